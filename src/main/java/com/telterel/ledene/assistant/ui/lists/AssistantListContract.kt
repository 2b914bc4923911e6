/*
 * Defines the states that an assistant list view accepts through setState.
 */
package com.telterel.ledene.assistant.ui.lists

interface AssistantListContract {
    enum class State {
        Startup,
        HasItems,
        NoConsent,
        NoItems,
        DoneAll,
        NoNetwork,
    }

    fun setState(state: State)
}
