/*
 * Builds reauthorization banners for contact lists that have lost access, and starts the right
 * sign-in flow when one is tapped. getBanners asks for deauthorized lists only while no search
 * text is set, and wraps each one as a Deauth banner item. reauthorize turns the banner data back
 * into a stored list and routes it by type to one of three flows. Two flows start an activity for
 * a result from the caller's activity; the third goes through the sync-source settings and posts a
 * list-changed event on success.
 */
package com.telterel.ledene.contact_list.banner

import android.app.Activity
import android.widget.Toast
import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.common.storage.notifications.ContactsInListChangedEvent
import com.telterel.ledene.common.util.toast
import com.telterel.ledene.contact_list.adapter.ContactListItem
import com.telterel.ledene.contact_list.usecases.GetDeauthListsQuery
import com.telterel.ledene.contact_list.usecases.GetLastSearchStringQuery
import com.telterel.ledene.database.repo.ListRepo
import com.telterel.ledene.model.FcException
import com.telterel.ledene.model.list.FCContactList
import com.telterel.ledene.oauth_connector.OAuthConnectionActivity
import com.telterel.ledene.signature_extraction.usecases.GetContactListForInboxInfoQuery
import com.telterel.ledene.sync.InboxInfoKeeper
import com.telterel.ledene.syncmodes.SyncSourcesSettings
import com.telterel.ledene.utils.mapList
import com.telterel.util.ActivityRef
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import mu.KLogging
import org.greenrobot.eventbus.EventBus

class ReauthHelper(
    private val abSettings: SyncSourcesSettings,
    private val listRepo: ListRepo,
    private val eventBus: EventBus,
    private val getDeauthListsQuery: GetDeauthListsQuery,
    private val getLastSearchStringQuery: GetLastSearchStringQuery,
    private val inboxInfoKeeper: InboxInfoKeeper,
    private val contactListForInfo: GetContactListForInboxInfoQuery) : BannerComponent {

    /**
     * While a search string is present, this emits an empty list, so reauth banners are hidden
     * during any search.
     */
    private fun deauthedLists(): Single<List<DeauthBannerData>> {
        return when {
            getLastSearchStringQuery().isEmpty() -> getDeauthListsQuery()
            else -> Single.just(listOf())
        }
    }

    /**
     * Each DeauthBannerData becomes exactly one Deauth banner, so three deauthorized lists give
     * three banners.
     */
    override fun getBanners(): Single<List<ContactListItem.Banner>> {
        return deauthedLists().mapList { list ->
            logger.debug { "Showing reauth banner for ${list.trackingName}" }
            ContactListItem.Banner.Deauth(list)
        }
    }

    /**
     * Returns null when the reference no longer holds an activity; if the list id is not in the
     * repo, no flow starts but the activity is still returned.
     */
    fun reauthorize(data: DeauthBannerData, activityRef: ActivityRef): Activity? {
        val activity = activityRef.nullableActivity()
        if (activity == null) {
            return activity
        }
        val list = listRepo.getList(data.listId) ?: return activity
        // The match is on the exact type string: "google" and "mail" each get their own flow, and
        // every other type, including unknown ones, goes to the connectors.
        when (list.type) {
            "google" -> reauthWithActivity(activity, list)
            "mail" -> reauthSigexWithActivity(activity, list)
            else -> reauthWithConnectors(activity, data, list)
        }
        return activity
    }

    private fun reauthWithActivity(activity: Activity, list: FCContactList) {
        // Request code 123 is shared with the mail flow, so the caller's result handling must
        // expect this code.
        activity.startActivityForResult(
            OAuthConnectionActivity.createReauthIntent(activity, list.type, list.id, Origin.ContactList),
            123
        )
    }

    /**
     * The intent is built for the contact list resolved from the inbox info, not for the tapped
     * list's id; failures along the chain are only logged.
     */
    private fun reauthSigexWithActivity(activity: Activity, sigexList: FCContactList): Disposable {
        return inboxInfoKeeper.getInboxInfo(sigexList.id)
            .map { contactListForInfo(it) }
            .map {
                OAuthConnectionActivity.createSigexAuthIntent(
                    activity,
                    "mail",
                    it.id,
                    Origin.ContactList
                )
            }
            .subscribe(
                { intent -> activity.startActivityForResult(intent, 123) },
                { err -> logger.error("Failed to launch sigex reauth", err) })
    }

    private fun reauthWithConnectors(
        activity: Activity,
        data: DeauthBannerData,
        list: FCContactList
    ) {
        logger.debug { "Tapped reauth banner for ${data.trackingName}" }
        // reauthList may return null, in which case nothing is subscribed and no event or error
        // follows.
        abSettings.reauthList(list, Origin.ContactList, activity)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                // Posting this event lets listeners reload the list's contacts after a successful
                // reauth.
                eventBus.post(ContactsInListChangedEvent())
            }, { err -> onReauthError(err, activity) })
    }

    private fun onReauthError(e: Throwable, activity: Activity) {
        // A user cancellation ends silently; any other failure shows its message in a long toast.
        if (!FcException.isFcExceptionWithCode(e, FcException.Code.UserCancelled)) {
            activity.toast(e.message.toString(), Toast.LENGTH_LONG)
        }
    }

    companion object : KLogging()
}
