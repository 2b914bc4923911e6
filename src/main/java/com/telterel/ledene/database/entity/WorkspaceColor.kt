/*
 * Pairs a workspace id with a color string; equality compares both fields.
 */
package com.telterel.ledene.database.entity

data class WorkspaceColor(val workspaceId: String,
                          val color: String)
