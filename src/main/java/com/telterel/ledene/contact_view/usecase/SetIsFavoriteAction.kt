/*
 * Marks or unmarks a cluster's contact as a favorite by setting its favorite index, saving it, and
 * notifying listeners of the contact's list. The favorite index carries the order, and clearing it
 * unmarks the contact.
 */
package com.telterel.ledene.contact_view.usecase

import com.telterel.ledene.common.storage.notifications.StoredItemChangeNotificationHelper
import com.telterel.ledene.common.system.TimeProvider
import com.telterel.ledene.common.usecase.contacts.GetUabContactForClusterQuery
import com.telterel.ledene.common.usecase.contacts.SaveFcContactAction
import com.telterel.ledene.utils.forEachCompletable
import com.telterel.ledene.utils.toMaybe

import io.reactivex.Completable

class SetIsFavoriteAction(
        private val timeProvider: TimeProvider,
        private val getUabContactForClusterQuery: GetUabContactForClusterQuery,
        private val saveFcContactAction: SaveFcContactAction,
        private val storedItemChangeNotificationHelper: StoredItemChangeNotificationHelper
) {

    operator fun invoke(clusterId: String, isFavorite: Boolean): Completable {
        // Zero-padding to 11 digits makes shorter timestamps sort as text in numeric order; for
        // example, 42 becomes "00000000042".
        val favIndex = if (isFavorite) String.format("%011d", timeProvider.currentTimeMillis()) else null

        return getUabContactForClusterQuery(clusterId)
                ?.takeUnless { isFavorite == it.isFavorite }
                .toMaybe()
                .forEachCompletable {
                    it.favoriteIndex = favIndex
                    saveFcContactAction(it, true)
                }
                .doOnSuccess { contact ->
                    storedItemChangeNotificationHelper.notifyContactsInListChanged(contact.listId)
                }
                .ignoreElement()
    }

}
