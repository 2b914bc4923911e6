/*
 * Maps each named screen constant to a factory that builds a new Conductor Controller from a
 * Bundle of arguments. A caller picks a constant and invokes makeController with a Bundle, and
 * that constant's lambda decides whether the bundle reaches the controller's constructor. Some
 * entries pass the bundle on, either as the named args parameter or positionally, while others
 * drop it and build the controller with no arguments. A constant can be turned back from its name
 * with valueOf, so it can stand in for a screen wherever only a string can be kept.
 */
package com.telterel.ledene.common.ui

import android.os.Bundle
import com.bluelinelabs.conductor.Controller
import com.telterel.ledene.account.ui.AccountEditController
import com.telterel.ledene.account.ui.AccountReadController
import com.telterel.ledene.bottom_tabs.ui.TabbedController
import com.telterel.ledene.card_reader.camera.single.CameraSingleController
import com.telterel.ledene.card_reader.ui.ai.TranscribedCardAiController
import com.telterel.ledene.card_reader.ui.preview.CardCapturePreviewController
import com.telterel.ledene.contact_edit.ui.ContactEditController
import com.telterel.ledene.contact_list.empty_states.MissingPermissionStateController
import com.telterel.ledene.contact_list.ui.BulkListController
import com.telterel.ledene.contact_list.ui.TeamBulkListController
import com.telterel.ledene.contact_view.company.CompanyRootController
import com.telterel.ledene.contact_view.failed_card.FailedCardController
import com.telterel.ledene.contact_view.photo.PhotoController
import com.telterel.ledene.contact_view.ui.ContactReadController
import com.telterel.ledene.contact_view.ui.FlockReadController
import com.telterel.ledene.duplicate.ui.DuplicatesGroupController
import com.telterel.ledene.login.ui.form.ReauthFormController
import com.telterel.ledene.multi_rw.MultiRwController
import com.telterel.ledene.settings.ui.contactfieldorder.ContactFieldOrderController
import com.telterel.ledene.settings.ui.debug.DebugController
import com.telterel.ledene.settings.ui.dabs.DeviceAddressBooksController
import com.telterel.ledene.settings.ui.privacy.PrivacySettingsController
import com.telterel.ledene.settings.ui.referral.ReferralController
import com.telterel.ledene.settings.ui.syncsource.SyncSourceSettingsController
import com.telterel.ledene.settings.ui.syncsources.SyncSourcesController
import com.telterel.ledene.store.manage.ManageSubscriptionController
import com.telterel.ledene.store.ui.StoreController
import com.telterel.ledene.support.ui.SupportTicketController
import com.telterel.ledene.tags_list.ui.picker.PersonalTagPickerController
import com.telterel.ledene.teams.tags.TeamTagPickerController
import com.telterel.ledene.teams.ui.TeamController
import com.telterel.ledene.teams.ui.knownby.KnownByController
import com.telterel.ledene.updates.ui.ContactUpdateController

/**
 * makeController is a function rather than a stored instance, so each call builds a fresh
 * controller. Every caller must supply a Bundle, even for entries that ignore it, where any bundle
 * gives the same result.
 */
enum class RootController(val makeController: (args: Bundle) -> Controller) {
    /**
     * Tabbed is the first constant, so its ordinal is 0. Adding, removing or reordering constants
     * shifts the ordinals of later entries, but names stay the same, so values persisted by name
     * survive reordering.
     */
    Tabbed({
        TabbedController(args = it)
    }),
    Reauth({
        ReauthFormController(args = it)
    }),
    /**
     * This entry ignores the bundle, so any extras a caller puts in it are dropped. This screen
     * takes no per-call input through this path.
     */
    SyncSources({
        SyncSourcesController()
    }),
    SyncSourceSettings({
        SyncSourceSettingsController(args = it)
    }),
    /**
     * The bundle is passed positionally here, so it goes to whatever the constructor's first
     * parameter is.
     */
    MultiRw({
        MultiRwController(it)
    }),
    ManageSubscription({
        ManageSubscriptionController()
    }),
    DabSettings({
        DeviceAddressBooksController()
    }),
    MissingPermissions({
        MissingPermissionStateController(it)
    }),
    SupportTicket({
        SupportTicketController(args = it)
    }),
    Account({
        AccountReadController()
    }),
    AccountEdit({
        AccountEditController()
    }),
    /**
     * The constant name SelectMode differs from the class it builds, BulkListController, so trace
     * this entry by the class name.
     */
    SelectMode({
        BulkListController()
    }),
    TeamBulkList({
        TeamBulkListController()
    }),
    Store({
        StoreController(args = it)
    }),
    TeamTagAssigner({
        TeamTagPickerController(it)
    }),
    TagPicker({
        PersonalTagPickerController(it)
    }),
    PrivacySettings({
        PrivacySettingsController()
    }),
    Company({
        CompanyRootController(it)
    }),
    ContactEdit({
        ContactEditController(args = it)
    }),
    CardCapturePreview({
        CardCapturePreviewController(args = it)
    }),
    ContactUpdates({
        ContactUpdateController(args = it)
    }),
    TranscribedAiCardView({
        TranscribedCardAiController(it)
    }),
    FailedCard({
        FailedCardController(args = it)
    }),
    ContactRead({
        ContactReadController(args = it)
    }),
    FlockRead({
        FlockReadController(args = it)
    }),
    Referral({
        ReferralController()
    }),
    CameraSingle({
        CameraSingleController(args = it)
    }),
    Team({
        TeamController(args = it)
    }),
    KnownBy({
        KnownByController(args = it)
    }),
    DuplicatesGroup({
        DuplicatesGroupController(args = it)
    }),
    /**
     * Like Debug below, this entry drops the bundle and always builds a controller with no
     * arguments.
     */
    ContactFieldOrder({
        ContactFieldOrderController()
    }),
    Debug({
        DebugController()
    }),
    /**
     * This entry hands the bundle straight to PhotoController as its only argument.
     */
    Photo({
        PhotoController(
            it
        )
    })
}
