/*
 * Models the workspace a user can be in as a sealed class with three kinds: the personal
 * workspace, shared workspaces keyed by team id, and a None placeholder. Each instance builds its
 * matching WorkspaceIdentifier from id and color, and the abstract copy lets callers change fields
 * without knowing the kind. Equality and hashing use only id and color, so workspaces that differ
 * only in name or initials are equal.
 */
package com.telterel.ledene.model.workspace

sealed class Workspace(
    val id: String,
    val name: String,
    val initials: String?,
    val color: String = defaultColor
) {

    /**
     * Each subclass sets this once, from the id and color it was constructed with; copy makes a
     * new object with its own identifier.
     */
    abstract val identifier: WorkspaceIdentifier

    companion object {
        const val defaultColor: String = "#269CE2"
        // Personal workspace sorts first, the rest by id
        val comparator: Comparator<Workspace> = compareByDescending<Workspace> { it is Workspace.Personal }.thenBy { it.id }
    }

    override fun equals(other: Any?): Boolean {
        val another = other as? Workspace ?: return false
        return id == another.id && color == another.color
    }

    override fun hashCode(): Int = 31 * id.hashCode() + color.hashCode()

    class Personal(name: String, initials: String? = null, color: String = defaultColor) :
        Workspace("personal", name, initials, color) {

        override val identifier: WorkspaceIdentifier.Personal =
            WorkspaceIdentifier.Personal(
                id,
                color
            )

        // The id argument is ignored, so a copied Personal always keeps id "personal".
        override fun copy(
            id: String,
            name: String,
            initials: String?,
            color: String
        ): Personal = Personal(name, initials, color)
    }

    class Shared(teamId: String, name: String, initials: String? = null, color: String = defaultColor) :
        Workspace(teamId, name, initials, color) {

        override val identifier: WorkspaceIdentifier.Shared =
            WorkspaceIdentifier.Shared(
                id,
                color
            )

        override fun copy(
            id: String,
            name: String,
            initials: String?,
            color: String
        ): Shared = Shared(id, name, initials, color)
    }

    class None : Workspace("none", "", null) {

        override val identifier: WorkspaceIdentifier.None =
            WorkspaceIdentifier.None(id, color)

        /**
         * All arguments are ignored, so the copy always has an empty name, null initials and the
         * default color.
         */
        override fun copy(
            id: String,
            name: String,
            initials: String?,
            color: String
        ): None = None()
    }

    abstract fun copy(
        id: String = this.id,
        name: String = this.name,
        initials: String? = this.initials,
        color: String = this.color
    ): Workspace
}
