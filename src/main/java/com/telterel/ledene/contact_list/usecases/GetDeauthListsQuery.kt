package com.telterel.ledene.contact_list.usecases

import com.telterel.ledene.contact_list.banner.DeauthBannerData
import com.telterel.ledene.database.repo.ListRepo
import com.telterel.ledene.model.FcException
import com.telterel.ledene.model.list.FCContactList
import com.telterel.ledene.signature_extraction.usecases.GetSigexListForContactListQuery
import com.telterel.ledene.sync.InboxInfoKeeper
import com.telterel.ledene.utils.toMaybe

import io.reactivex.Maybe
import io.reactivex.rxkotlin.toObservable

class GetDeauthListsQuery(
    private val listRepo: ListRepo,
    private val inboxInfoKeeper: InboxInfoKeeper,
    private val getSigexListForContactListQuery: GetSigexListForContactListQuery
) {
    /**
     * Mail-sourced lists never produce a banner. Emits one list holding a banner for each
     * remaining list found deauthed; an empty list means none.
     */
    operator fun invoke() = listRepo.getLists()
        .toObservable()
        .flatMapMaybe { list ->
            if (list.isMail) {
                // Mail source list
                Maybe.empty()
            } else {
                // A deauthed sigex list ends this list's check with its banner. Any error (none
                // found, not deauthed, or a failed lookup) falls back to the list's own check,
                // which is built here for every list.
                checkIfHasDeauthSigexList(list)
                    .flatMap {
                        Maybe.just<DeauthBannerData>(it)
                    }
                    .onErrorResumeNext(
                        checkIfListIsDeauth(list)
                    )
            }
        }
        .toList()

    /** Attempts to find the sigex list for a given contact list, and returns a banner data object
     * with info about the linked sigex list if it requires reauthentication.
     * Errors if no sigex list is found, or one is found but not-deauthed
     */
    private fun checkIfHasDeauthSigexList(list: FCContactList) =
        Maybe.defer { getSigexListForContactListQuery(list).toMaybe() }
            .flatMap {
                // Missing inbox info, or info not needing reauth, ends as the NotFound error
                // below.
                inboxInfoKeeper.getInboxInfo(it.id)
            }
            .filter { it.needsReauth() }
            .map {
                // A null bookId becomes an empty listId. Passing null gives the fixed
                // "sigex-google" tracking name.
                DeauthBannerData(
                    listName = list.getFriendlyName(false),
                    listId = it.bookId.orEmpty(),
                    email = it.email,
                    trackingName = getTrackingName(null),
                    isEmail = true
                )
            }
            .switchIfEmpty(Maybe.error(FcException(FcException.Code.NotFound)))

    /** Checks if the contact list itself is deauthed, and returns a corresponding banner data
     * object if it is
     */
    private fun checkIfListIsDeauth(list: FCContactList) = list.run {
        // Both conditions must hold; otherwise no banner is emitted for this list.
        list.takeIf {
            // only when the list needs reauth and its type allows reauth
            needsReauth && typeInfo.canReauth()
        }
    }.toMaybe().map {
        DeauthBannerData(
            listName = it.getFriendlyName(false),
            listId = it.id,
            email = it.alias,
            trackingName = getTrackingName(it)
        )
    }

    /**
     * Sigex banners pass null and get the fixed name, as does a list whose trackingName is null.
     */
    private fun getTrackingName(list: FCContactList?) = list?.trackingName ?: "sigex-google"
}
