/*
 * Classifies a plan as business or team from its name and id.
 */
package com.telterel.ledene.model.team

data class Plan(
        val id: String = "",
        val name: String = ""
) {
    /**
     * Checks are case-sensitive, so id "SMB1" with an unrelated name counts as team.
     */
    val isBusiness = name.contains("SMB")
            || name.contains("Small Business")
            || id.startsWith("smb")
    val isTeam = !isBusiness
}
