/*
 * Turns a deep-link URI into an Intent for the tabbed screen, after ParseDeepLinkUriQuery has
 * reduced the URI to a DeepLinkActions value. Every branch returns an intent for that one screen:
 * the default tab, or the assistant or settings tab. Some actions also leave a request outside the
 * intent, either as a search-context preference or as a sticky EventBus event. That request is
 * made while the intent is being built, so it already exists before the caller starts the intent.
 */
package com.telterel.ledene.deeplinks

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.assistant.duplicates.events.SwitchToDuplicatesTabEvent
import com.telterel.ledene.bottom_tabs.ui.BottomTab
import com.telterel.ledene.common.model.Identifier
import com.telterel.ledene.common.navigation.events.OpenContactActivityEvent
import com.telterel.ledene.common.navigation.events.OpenContactEditActivityEvent
import com.telterel.ledene.common.navigation.events.OpenNewContactCreationEvent
import com.telterel.ledene.common.preferences.lastSearchContextIdentifier
import com.telterel.ledene.common.preferences.lastSearchContextQueryString
import com.telterel.ledene.common.ui.ControllerIntents
import com.telterel.ledene.preferences.PreferenceProvider

import mu.KLogging

import org.greenrobot.eventbus.EventBus

class GetIntentForUriQuery(
    private val appContext: Context,
    private val parseDeepLinkUriQuery: ParseDeepLinkUriQuery,
    private val eventBus: EventBus,
    private val preferences: PreferenceProvider,
    private val controllerIntents: ControllerIntents
) {

    /**
     * The when is exhaustive over the sealed class, so a new action must get its own branch here.
     * Each also block runs after the intent is built and before it is returned.
     */
    fun invoke(uri: Uri): Intent {
        val action = parseDeepLinkUriQuery.invoke(uri)
        return when (action) {
            is DeepLinkActions.OpenContactList -> contactList()
            is DeepLinkActions.OpenTag -> {
                contactList().also {
                    // The tag goes into preferences, not into the intent, so the returned intent
                    // is the same one used for a plain contact-list link.
                    preferences.lastSearchContextIdentifier = Identifier.LocalTag(action.tagId)
                }
            }

            is DeepLinkActions.OpenSearch -> {
                contactList().also {
                    // The query is saved the same way as a tag, as the last search context, and
                    // persists beyond this call.
                    preferences.lastSearchContextQueryString = action.query
                }
            }

            is DeepLinkActions.OpenContact -> contactList().also {
                // A sticky event stays in EventBus after it is posted, so a subscriber that
                // registers later, such as a screen started from this intent, still receives it.
                eventBus.postSticky(
                    OpenContactActivityEvent(
                        contactRef = action.contactRef,
                        origin = Origin.Deeplink
                    )
                )
            }

            is DeepLinkActions.AddNewContact -> contactList().also {
                // Creating a new contact is requested through a sticky event on top of the
                // contact-list intent, not by opening a separate screen.
                eventBus.postSticky(OpenNewContactCreationEvent(origin = Origin.Deeplink))
            }

            is DeepLinkActions.OpenContactEdit -> contactList().also {
                eventBus.postSticky(
                    OpenContactEditActivityEvent(
                        contactRef = action.contactRef,
                        origin = Origin.Deeplink
                    )
                )
            }

            is DeepLinkActions.OpenUpdates -> assistant()
            is DeepLinkActions.OpenDuplicates -> assistant().also {
                // The duplicates request reaches the assistant tab as a sticky event. The
                // OpenUpdates branch posts nothing, so it only opens the tab.
                eventBus.postSticky(SwitchToDuplicatesTabEvent())
            }

            is DeepLinkActions.OpenSettings -> settings()
            is DeepLinkActions.OpenBusinessCards -> contactList().also {
                // Business cards open as the contact list filtered by a smart tag with this fixed
                // name, stored the same way as a local tag.
                preferences.lastSearchContextIdentifier = Identifier.SmartTag("BUSINESS CARDS")
            }
        }
    }

    /**
     * Calls tabbedScreenIntent with no tab argument.
     */
    private fun contactList(): Intent {
        return controllerIntents.tabbedScreenIntent(appContext)
    }

    private fun assistant(): Intent {
        return controllerIntents.tabbedScreenIntent(
            from = appContext,
            tab = BottomTab.ASSISTANT
        )
    }

    private fun settings(): Intent {
        return controllerIntents.tabbedScreenIntent(
            from = appContext,
            tab = BottomTab.SETTING
        )
    }

    /**
     * Gives the class a logger through KLogging's companion.
     */
    companion object : KLogging()
}
