package com.telterel.ledene.model.team

import java.io.Serializable

data class Team(
    val id: String,
    val name: String = "",
    val role: String = "",
    val config: Config = Config(),
    val subscription: Subscription = Subscription(),
    val plan: Plan = Plan(),
    // Sent by the server while the team's first contact sync has not begun; false when absent.
    val hasNotStartedFirstSync: Boolean = false
): Serializable {

    /**
     * Set once at construction by exact, case-sensitive match, so the default empty role is
     * neither admin nor user.
     */
    val isAdmin = role == ROLE_ADMIN

    val isUser = role == ROLE_USER

    companion object {
        const val ROLE_ADMIN = "admin"
        const val ROLE_USER = "user"

        private const val serialVersionUID: Long = -4778519837350604027
    }
}
