/*
 * Gives each workspace kind a tagged id-and-color value whose text form joins the tag, id and
 * color with slashes.
 */
package com.telterel.ledene.model.workspace

const val WORKSPACE_NONE = "NONE"
const val WORKSPACE_PERSONAL = "PERSONAL"
const val WORKSPACE_SHARED = "SHARED"

sealed class WorkspaceIdentifier(
    val id: String,
    val color: String,
    private val tag: String
) {
    /**
     * For example, Workspace.Personal with the default color yields PERSONAL/personal/#269CE2.
     */
    override fun toString() = "$tag/$id/$color"

    class Personal(id: String, color: String) :
        WorkspaceIdentifier(id, color, WORKSPACE_PERSONAL)

    class Shared(id: String, color: String) :
        WorkspaceIdentifier(id, color, WORKSPACE_SHARED)

    class None(id: String, color: String) :
        WorkspaceIdentifier(id, color, WORKSPACE_NONE)
}
