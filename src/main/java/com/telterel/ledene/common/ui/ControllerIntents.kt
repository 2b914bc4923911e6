/*
 * Builds the Intents that open ControllerActivity with a chosen RootController screen and, where
 * that screen needs input, a Bundle from the target controller's makeExtras (or makeArgs). A few
 * methods return the Intent so the caller decides how to launch it; the rest launch it at once
 * with start or startForResult. Every contact create and edit variant goes through one private
 * helper, so those screens share a single request code. The consent screen is the one exception:
 * it is launched through the ConsentActivity_ builder rather than ControllerActivity. The class
 * keeps no state, so calls need no particular order and any instance gives the same results.
 */
package com.telterel.ledene.common.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.garnezo.store.data.StoreMode
import com.telterel.ledene.R
import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.bottom_tabs.ui.BottomTab
import com.telterel.ledene.bottom_tabs.ui.TabbedController
import com.telterel.ledene.card_reader.ui.ai.TranscribedCardAiController
import com.telterel.ledene.common.account.ConsentActivity_
import com.telterel.ledene.common.account.ConsentedFeature
import com.telterel.ledene.common.model.ContactRef
import com.telterel.ledene.common.model.FlockRef
import com.telterel.ledene.common.system.Permission
import com.telterel.ledene.common.system.start
import com.telterel.ledene.common.system.startForResult
import com.telterel.ledene.common.util.fromNewTask
import com.telterel.ledene.contact_edit.ui.ContactEditController
import com.telterel.ledene.contact_list.empty_states.MissingPermissionStateController
import com.telterel.ledene.contact_view.company.CompanyRootController
import com.telterel.ledene.contact_view.failed_card.FailedCardController
import com.telterel.ledene.contact_view.photo.PhotoController
import com.telterel.ledene.contact_view.ui.ContactReadController
import com.telterel.ledene.contact_view.ui.FlockReadController
import com.telterel.ledene.duplicate.ui.DuplicatesGroupController
import com.telterel.ledene.login.ui.ReauthHeader
import com.telterel.ledene.login.ui.form.ReauthFormController
import com.telterel.ledene.model.contact.FCPhoto
import com.telterel.ledene.model.list.FCContactList
import com.telterel.ledene.model.network.Scope
import com.telterel.ledene.multi_rw.MultiRwController
import com.telterel.ledene.settings.ui.syncsource.SyncSourceSettingsController
import com.telterel.ledene.store.ui.StoreController
import com.telterel.ledene.support.ui.SupportTicketController
import com.telterel.ledene.tags_list.ui.picker.PersonalTagPickerController
import com.telterel.ledene.teams.tags.TeamTagPickerController
import com.telterel.ledene.teams.ui.TeamController
import com.telterel.ledene.teams.ui.knownby.KnownByController
import com.telterel.ledene.updates.ui.ContactUpdateController

class ControllerIntents {


    /**
     * Returns the Intent without launching it, so the caller chooses how and when to start it.
     */
    fun failedCardIntent(from: Context, clusterId: String): Intent {
        return ControllerActivity.intent(from, RootController.FailedCard, FailedCardController.makeExtras(clusterId))
    }

    /**
     * Overload for a single contact. It is picked when the argument is statically a ContactRef;
     * the FlockRef overload below opens FlockRead instead.
     */
    fun startContactViewIntent(from: Context, contact: ContactRef, origin: Origin): Intent {
        return ControllerActivity.intent(from, RootController.ContactRead, ContactReadController.makeExtras(contact, origin))
    }

    fun startContactViewIntent(from: Context, flock: FlockRef, origin: Origin): Intent {
        return ControllerActivity.intent(from, RootController.FlockRead, FlockReadController.makeExtras(flock, origin))
    }

    /**
     * Of the Intent builders here, only this one passes the result through fromNewTask. With no
     * tab given it selects BottomTab.CONTACTS.
     */
    fun tabbedScreenIntent(from: Context, tab: BottomTab = BottomTab.CONTACTS): Intent {
        return ControllerActivity.intent(from, RootController.Tabbed, TabbedController.makeExtra(tab)).fromNewTask()
    }

    /**
     * Unlike the builders above, this launches the screen at once and returns nothing.
     */
    fun startTeamTagAssignerIntent(from: Context, flockRef: FlockRef) {
        ControllerActivity.intent(from, RootController.TeamTagAssigner, TeamTagPickerController.makeExtras(flockRef)).start(from)
    }

    fun startTagPicker(from: Context, tagIds: List<String>) {
        ControllerActivity.intent(from, RootController.TagPicker, PersonalTagPickerController.makeExtras(tagIds)).start(from)
    }

    /**
     * These no-extras variants pass only the RootController, so the screen gets no Bundle from
     * this class.
     */
    fun startSyncSources(from: Activity) {
        ControllerActivity.intent(from, RootController.SyncSources).start(from)
    }

    fun startManageSubscription(from: Activity) {
        ControllerActivity.intent(from, RootController.ManageSubscription).start(from)
    }

    fun startReauthPrompt(from: Activity, scope: Scope, header: ReauthHeader) {
        // FLAG_ACTIVITY_SINGLE_TOP does not keep a second prompt started for a result from being
        // stacked on this one; ShowReauthScreenAction asks for one prompt per reauth.
        val intent = ControllerActivity.intent(from, RootController.Reauth, ReauthFormController.makeExtras(scope, header))
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // Request code 313 is used only by this screen here. Each result-returning launch in this
        // class uses its own code: 313, 523, 236, 278 and 4541.
        intent.startForResult(from, 313)
    }

    fun startMultiRwScreen(from: Context, list: FCContactList, origin: Origin) {
        ControllerActivity.intent(from, RootController.MultiRw, MultiRwController.makeExtras(list, origin)).start(from)
    }

    fun startDabSettings(from: Activity) {
        ControllerActivity.intent(from, RootController.DabSettings).start(from)
    }

    fun startDcPermissionScreen(from: Activity) {
        // The layout and the permission are fixed, so this screen always asks about
        // Permission.ReadContacts whatever the caller's context.
        ControllerActivity.intent(from, RootController.MissingPermissions, MissingPermissionStateController.makeExtras(R.layout.view_empty_missing_permission, Permission.ReadContacts)).start(from)
    }

    /**
     * A null title is forwarded unchanged to SupportTicketController.makeExtras; no default text
     * is supplied here.
     */
    fun startSupportTicket(from: Activity, title: String? = null) {
        ControllerActivity.intent(from, RootController.SupportTicket, SupportTicketController.makeExtras(title)).start(from)
    }

    fun startSyncSourceSettings(from: Activity, list: FCContactList) {
        // Only the list's id and its getFriendlyName(false) result are bundled, not the
        // FCContactList itself.
        ControllerActivity.intent(from, RootController.SyncSourceSettings, SyncSourceSettingsController.makeExtras(list.id, list.getFriendlyName(false))).start(from)
    }

    fun startAccountScreen(from: Context) {
        ControllerActivity.intent(from, RootController.Account).start(from)
    }

    fun startAccountEditScreen(from: Context) {
        ControllerActivity.intent(from, RootController.AccountEdit).start(from)
    }

    fun startSelectMode(from: Activity) {
        ControllerActivity.intent(from, RootController.SelectMode).start(from)
    }

    fun startTeamBulkSelect(from: Activity) {
        ControllerActivity.intent(from, RootController.TeamBulkList).start(from)
    }

    fun startStore(from: Activity, origin: Origin) {
        // The store always opens in StoreMode.SUBSCRIPTIONS; origin only travels along as an
        // extra.
        ControllerActivity.intent(from, RootController.Store, StoreController.makeExtras(StoreMode.SUBSCRIPTIONS, origin)).start(from)
    }

    fun startPrivacySettingsScreen(from: Activity) {
        ControllerActivity.intent(from, RootController.PrivacySettings).start(from)
    }

    fun startCompanyScreen(from: Context, domain: String) {
        ControllerActivity.intent(from, RootController.Company, CompanyRootController.makeExtras(domain)).start(from)
    }

    /**
     * Shared launcher for all seven create and edit methods below. They all start ContactEdit for
     * a result with code 523, so a result cannot tell which variant started it except through what
     * the extras carried back. The extras are nullable and handed to ControllerActivity.intent as
     * given.
     */
    private fun startContactEdit(from: Activity, extras: Bundle?) {
        ControllerActivity.intent(from, RootController.ContactEdit, extras).startForResult(from, 523)
    }

    fun startContactCreatePersonal(from: Activity, origin: Origin?, tagId: String? = null) {
        // The name argument is left out and tagId is passed by name; the WithName variant below
        // supplies both positionally.
        startContactEdit(from, ContactEditController.makeExtrasCreatePersonal(origin, tagId = tagId))
    }

    fun startContactCreatePersonalWithName(from: Activity, origin: Origin?, name: String, tagId: String? = null) {
        startContactEdit(from, ContactEditController.makeExtrasCreatePersonal(origin, name, tagId))
    }

    fun startContactCreateShared(from: Activity, origin: Origin?, teamId: String) {
        // Passes null for the name, which is the only difference from
        // startContactCreateSharedWithName.
        startContactEdit(from, ContactEditController.makeExtrasCreateShared(origin, teamId, null))
    }

    fun startContactCreateSharedWithName(from: Activity, origin: Origin?, teamId: String, name: String) {
        startContactEdit(from, ContactEditController.makeExtrasCreateShared(origin, teamId, name))
    }

    fun startContactEditPersonal(from: Activity, origin: Origin?, contactRef: ContactRef) {
        // The edit variants differ only in the makeExtras factory: personal and
        // business-card-in-progress take a ContactRef, while shared takes a FlockRef.
        startContactEdit(from, ContactEditController.makeExtrasEditPersonal(origin, contactRef))
    }

    fun startContactEditBcInProgress(from: Activity, origin: Origin?, contactRef: ContactRef) {
        startContactEdit(from, ContactEditController.makeExtrasEditBcInProgress(origin, contactRef))
    }

    fun startContactEditShared(from: Activity, origin: Origin?, flockRef: FlockRef) {
        startContactEdit(from, ContactEditController.makeExtrasEditShared(origin, flockRef))
    }

    fun startUpdates(from: Activity, clusterId: String, origin: Origin) {
        // Uses ContactUpdateController.makeArgs rather than a makeExtras factory, and starts the
        // screen for a result with code 236.
        ControllerActivity.intent(from, RootController.ContactUpdates, ContactUpdateController.makeArgs(clusterId, origin)).startForResult(from, 236)
    }

    fun startTranscribedAiCardView(from: Activity, cardId: String, contactRef: ContactRef, responseStatusCode: Int, origin: Origin) {
        // responseStatusCode is passed through as-is into the extras; no checking happens here.
        ControllerActivity.intent(from, RootController.TranscribedAiCardView, TranscribedCardAiController.makeExtras(cardId, contactRef, responseStatusCode, origin)).start(from)
    }

    fun startDuplicatesGroup(from: Activity, clusterIds: List<String>) {
        // The cluster id list goes to DuplicatesGroupController.makeExtras unchanged, so an empty
        // list is not rejected at this point.
        ControllerActivity.intent(from, RootController.DuplicatesGroup, DuplicatesGroupController.makeExtras(clusterIds)).start(from)
    }

    fun startCardCapturePreview(from: Activity) {
        ControllerActivity.intent(from, RootController.CardCapturePreview).start(from)
    }

    fun startReferralScreen(from: Activity) {
        ControllerActivity.intent(from, RootController.Referral).start(from)
    }

    fun startCameraForSingleCapture(from: Activity) {
        // Started for a result with code 278 and no extras. Any capture data must therefore come
        // back through the result, not from this call.
        ControllerActivity.intent(from, RootController.CameraSingle).startForResult(from, 278)
    }

    /**
     * Team and KnownBy take the same two ids in the same order and differ only in the
     * RootController and controller factory.
     */
    fun startTeamView(from: Activity, flockId: String, teamId: String) {
        ControllerActivity.intent(from, RootController.Team, TeamController.makeExtras(flockId, teamId)).start(from)
    }

    fun startKnownByView(from: Activity, flockId: String, teamId: String) {
        ControllerActivity.intent(from, RootController.KnownBy, KnownByController.makeExtras(flockId, teamId)).start(from)
    }

    fun startContactFieldOrderView(from: Activity) {
        ControllerActivity.intent(from, RootController.ContactFieldOrder).start(from)
    }

    fun startDebugView(from: Activity) {
        // Launched like any other screen. No build-type or flag check happens in this method.
        ControllerActivity.intent(from, RootController.Debug).start(from)
    }

    fun startPhotoView(from: Activity, photos: List<FCPhoto>) {
        ControllerActivity.intent(from, RootController.Photo, PhotoController.makeExtras(photos)).start(from)
    }

    fun startConsentScreen(from: Context, source: String? = null, consentedFeature: ConsentedFeature? = null) {
        // Uses the ConsentActivity_ builder instead of ControllerActivity and accepts any Context
        // rather than an Activity. The feature travels as its toString value, so a null
        // consentedFeature gives a null requested flow. A null source is passed through unchanged.
        ConsentActivity_.intent(from)
                .source(source)
                .setRequestedFlow(consentedFeature?.toString())
                .startForResult(4541)
    }

}
