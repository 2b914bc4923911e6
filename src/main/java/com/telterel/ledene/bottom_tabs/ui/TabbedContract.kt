package com.telterel.ledene.bottom_tabs.ui

/**
 * Implemented by the view that TabbedViewModel drives between attachView and detachView.
 */
interface TabbedContract {
    /**
     * Update the activity badge to reflect the number of [updates] pending updates and
     * [duplicates] duplicate contacts.
     */
    fun updateActivityBadge(updates: Int, duplicates: Int)

    /**
     * Flip the sync indicator on or off.
     */
    fun updateSyncIndicator(isVisible: Boolean)

    /**
     * Display the consent activity.
     */
    fun requestConsent()

    /**
     * Display all of the bottom tabs.
     */
    fun showAllTabs()

    /**
     * Display only the shared workspace tabs.
     */
    fun showSharedWorkspaceOnlyTabs()
}
