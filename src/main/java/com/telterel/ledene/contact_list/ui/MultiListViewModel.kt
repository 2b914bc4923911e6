/*
 * Exposes list-screen state through use-case queries and actions. The last identifier and search
 * string are read and written through these use cases on each access rather than stored here. The
 * search token follows the current identifier, and the analytics tag type follows the identifier's
 * kind. Sort order, name format and button visibility come from preferences, the formatter, the
 * workspace query and feature flags.
 */
package com.telterel.ledene.contact_list.ui

import com.telterel.ledene.analytics.TagType
import com.telterel.ledene.common.model.Identifier
import com.telterel.ledene.common.model.SortOrder
import com.telterel.ledene.common.preferences.lastSearchContextOrder
import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.common.util.ContactLikeFormatter
import com.telterel.ledene.common.util.FeatureFlags
import com.telterel.ledene.common.util.NameFormat
import com.telterel.ledene.common.view.actionbar.search.SearchToken
import com.telterel.ledene.contact_list.usecases.GetLastIdentifierQuery
import com.telterel.ledene.contact_list.usecases.GetLastSearchStringQuery
import com.telterel.ledene.contact_list.usecases.GetSearchTokenQuery
import com.telterel.ledene.contact_list.usecases.IsBusinessCardIdentifierQuery
import com.telterel.ledene.contact_list.usecases.IsSigExIdentifierQuery
import com.telterel.ledene.contact_list.usecases.SetLastIdentifierAction
import com.telterel.ledene.contact_list.usecases.SetLastSearchStringAction
import com.telterel.ledene.model.workspace.Workspace
import com.telterel.ledene.preferences.PreferenceProvider
import com.telterel.ledene.workspaces.usecases.IsInSharedWorkspaceQuery

import io.reactivex.Maybe

class MultiListViewModel(
        private val setLastIdentifierAction: SetLastIdentifierAction,
        private val getLastIdentifierQuery: GetLastIdentifierQuery,
        private val setLastSearchStringAction: SetLastSearchStringAction,
        private val getLastSearchStringQuery: GetLastSearchStringQuery,
        private val getSearchTokenQuery: GetSearchTokenQuery,
        private val isSigExIdentifierQuery: IsSigExIdentifierQuery,
        private val isBCIdentifierQuery: IsBusinessCardIdentifierQuery,
        private val preferenceProvider: PreferenceProvider,
        private val contactFormatter: ContactLikeFormatter,
        private val isInSharedWorkspaceQuery: IsInSharedWorkspaceQuery,
        private val featureFlags: FeatureFlags
) : BaseViewModel() {

    /**
     * Not cached: every get calls the query and every set forwards to the action, so two reads can
     * differ.
     */
    var identifier: Identifier?
        get() = getLastIdentifierQuery.invoke()
        set(newId) {
            setLastIdentifierAction.invoke(newId)
        }

    /**
     * Reads identifier again on each access, so the token follows the latest stored identifier,
     * including null.
     */
    val token: Maybe<out SearchToken>
        get() = getSearchTokenQuery.invoke(identifier)

    var query: String
        get() = getLastSearchStringQuery.invoke()
        set(newValue) {
            setLastSearchStringAction(newValue)
        }

    /**
     * Starts null; nothing in this class assigns it.
     */
    var workspace: Workspace? = null

    fun getListAnalyticsType(identifier: Identifier?): TagType =
      when {
          identifier == null -> TagType.None
          // The business-card and SigEx checks run before the class checks, so a matching
          // identifier is Smart whatever its class. For example, a LocalTag that the SigEx query
          // accepts gives Smart, not Private. Unified, Team and SmartTag identifiers that match
          // neither check fall through to None.
          isBCIdentifierQuery.invoke(identifier) || isSigExIdentifierQuery.invoke(identifier) -> TagType.Smart
          identifier is Identifier.LocalTag -> TagType.Private
          identifier is Identifier.TeamTag -> TagType.Team
          identifier is Identifier.SharedSmartTag-> TagType.Smart
          else -> TagType.None
      }

    fun getCurrentSortOrder(): SortOrder {
        // Falls back to NAME_SURNAME when no order has been saved.
        return preferenceProvider.lastSearchContextOrder ?: SortOrder.NAME_SURNAME
    }

    fun getCurrentNameFormat(): NameFormat {
        return contactFormatter.nameFormat
    }

    val shouldShowAddAddressBookButton: Boolean
        get() {
            // Can only add address books in a personal workspace
            return !isInSharedWorkspaceQuery.invoke()
        }

    val canAddSyncSource: Boolean
        get() {
            // Can add sync source if user is not over usage limits.
            return !featureFlags.isOverFreeLimit
        }
}
