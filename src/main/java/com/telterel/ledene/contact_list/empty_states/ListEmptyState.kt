/*
 * Names each empty, loading or error state a list can show; ListEmptyStateComponent maps each one
 * to a controller.
 */
package com.telterel.ledene.contact_list.empty_states

enum class ListEmptyState {
    Synchronizing,
    MyListEmpty,
    MyListEmptyTag,
    CardScansEmpty,
    SigExDisabled,
    TeamsLoadingFirstPage,
    TeamsEnded,
    TeamsNoConnection,
    TeamsNoResults,
    TeamsServerError,
    TeamsSyncingFirstUse
}
