/*
 * An empty class with no state, so only its type carries meaning.
 */
package com.telterel.ledene.workspaces.event

class OpenWorkspaceSwitcherEvent
