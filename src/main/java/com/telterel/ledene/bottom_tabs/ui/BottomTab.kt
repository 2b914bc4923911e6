/*
 * Ties each bottom navigation tab to its menu item id and to the controller it shows, so a
 * selected menu item can be matched back to a tab by comparing ids.
 */
package com.telterel.ledene.bottom_tabs.ui

import androidx.annotation.IdRes
import com.bluelinelabs.conductor.Controller
import com.telterel.ledene.R
import com.telterel.ledene.assistant.ui.AssistantController
import com.telterel.ledene.contact_list.ui.MultiListController
import com.telterel.ledene.settings.ui.settings.SettingsController

/**
 * A bottom navigation tab, identified by its menu item id.
 */
enum class BottomTab(@IdRes val id: Int) {
    CONTACTS(id = R.id.tab_contacts),
    ASSISTANT(id = R.id.tab_assistant),
    SETTING(id = R.id.tab_settings);

    val controller: Controller
        get() = when (this) {
            CONTACTS -> MultiListController()
            ASSISTANT -> AssistantController()
            SETTING -> SettingsController()
        }

    val position: Int
        get() = values().indexOfFirst { it == this }
}
