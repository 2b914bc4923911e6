package com.telterel.ledene.common.dagger;
import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.analytics.impl.AppAnalyticsTracker;
import com.telterel.ledene.card_reader.camera.CameraController_MembersInjector;
import com.telterel.ledene.card_reader.camera.single.CameraSingleController;
import com.telterel.ledene.card_reader.camera.single.CameraSingleController_MembersInjector;
import com.telterel.ledene.card_reader.camera.single.CameraSingleViewModel;
import com.telterel.ledene.card_reader.ui.ai.CardAiController;
import com.telterel.ledene.card_reader.ui.ai.CardAiController_MembersInjector;
import com.telterel.ledene.card_reader.ui.ai.TranscribedCardAiController;
import com.telterel.ledene.card_reader.ui.ai.TranscribedCardAiController_MembersInjector;
import com.telterel.ledene.card_reader.ui.preview.CardCapturePreviewController;
import com.telterel.ledene.card_reader.ui.preview.CardCapturePreviewController_MembersInjector;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.common.ui.ControllerIntents;
import com.telterel.ledene.common.util.InitialsExtractor;
import com.telterel.ledene.contact_view.photo.PhotoController;
import com.telterel.ledene.contact_view.ui.BaseReadController_MembersInjector;
import com.telterel.ledene.contact_view.ui.ContactReadController;
import com.telterel.ledene.contact_view.ui.ContactReadController_MembersInjector;
import com.telterel.ledene.contact_view.ui.FlockReadController;
import com.telterel.ledene.contact_view.ui.FlockReadController_MembersInjector;
import com.telterel.ledene.login.TermsDialog;
import com.telterel.ledene.login.TermsDialog_MembersInjector;
import com.telterel.ledene.login.ui.SignSuccessDialog;
import com.telterel.ledene.login.ui.SignSuccessDialog_MembersInjector;
import com.telterel.ledene.login.ui.view.OnboardingScreenHeader;
import com.telterel.ledene.login.ui.view.OnboardingScreenHeader_MembersInjector;
import com.telterel.ledene.preferences.PreferenceProvider;
import com.telterel.ledene.settings.ui.contactfieldorder.ContactFieldOrderController;
import com.telterel.ledene.settings.ui.contactfieldorder.ContactFieldOrderController_MembersInjector;
import com.telterel.ledene.settings.ui.debug.DebugController;
import com.telterel.ledene.settings.ui.debug.DebugController_MembersInjector;
import com.telterel.ledene.tags_list.adapter.TagContainerAdapter;
import com.telterel.ledene.tags_list.ui.picker.BulkTagPickerController;
import com.telterel.ledene.tags_list.ui.picker.BulkTagPickerController_MembersInjector;
import com.telterel.ledene.tags_list.ui.picker.PersonalTagPickerController;
import com.telterel.ledene.tags_list.ui.picker.PersonalTagPickerController_MembersInjector;
import com.telterel.ledene.tags_list.ui.picker.TagPickerController_MembersInjector;
import com.telterel.ledene.teams.ui.TeamController;
import com.telterel.ledene.teams.ui.TeamController_MembersInjector;
import com.telterel.ledene.teams.ui.knownby.KnownByController;
import com.telterel.ledene.teams.ui.knownby.KnownByController_MembersInjector;
import com.telterel.ledene.ui.contact_view.sections.StringProvider;
import com.telterel.ledene.updates.ui.BaseContactUpdateController_MembersInjector;
import com.telterel.ledene.workspaces.WorkspaceKeeper;
import com.telterel.ledene.workspaces.ui.WorkspaceSwitcherController;
import com.telterel.ledene.workspaces.ui.WorkspaceSwitcherController_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Silences unchecked and raw-type warnings from the Provider fields and casts used across this
 * component.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Modules are final and set once per component. The three required ones always come from the
  // caller. The rest may be defaults made in Builder.build().
  private final AndroidModule androidModule;

  private final RoomModule roomModule;

  private final StorageModule storageModule;

  private final ClientModule clientModule;

  // Provider fields are not final. Whether get() returns a shared or a fresh object depends on how
  // each provider is bound, not on these call sites.
  private Provider<PreferenceProvider> providePreferenceProvider$app_prodReleaseProvider;

  private final MiscModule miscModule;

  private Provider<EventBus> provideEventBus$app_prodReleaseProvider;

  private Provider<AnalyticsTracker> provideBusboyAnalytics$app_prodReleaseProvider;

  private Provider<AnalyticsTracker> provideAmplitudeAnalytics$app_prodReleaseProvider;

  private Provider<StringProvider> provideStringProvider$app_prodReleaseProvider;

  private Provider<AppAnalyticsTracker> appAnalyticsTrackerProvider;

  private Provider<WorkspaceKeeper> workspaceKeeperProvider;

  // Members are set from the base class down: BaseController first, then BaseReadController, then
  // ContactReadController. Keeping this order means a subclass member is set after the inherited
  // ones.
  private ContactReadController injectContactReadController(
      ContactReadController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    // The app-tracker slot is filled from the Amplitude provider, not from
    // appAnalyticsTrackerProvider. Only the dialogs below take AppAnalyticsTracker directly.
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    BaseReadController_MembersInjector.injectViewModel(instance, contactReadViewModel());
    BaseReadController_MembersInjector.injectContactFormatter(instance, contactLikeFormatter());
    BaseReadController_MembersInjector.injectStringProvider(instance, provideStringProvider$app_prodReleaseProvider.get());
    // ControllerIntents and InitialsExtractor are created new on every injection, so no two
    // controllers share one.
    BaseReadController_MembersInjector.injectControllerIntents(instance, new ControllerIntents());
    BaseReadController_MembersInjector.injectContactSharer(instance, contactSharer());
    BaseReadController_MembersInjector.injectSectionActionsComponent(instance, sectionActionComponent());
    BaseReadController_MembersInjector.injectInitialsExtractor(instance, new InitialsExtractor());
    ContactReadController_MembersInjector.injectGetContactReadSectionsQuery(instance, getContactReadSectionsQuery());
    ContactReadController_MembersInjector.injectUpdateNewContactCountAction(instance, updateNewContactCountAction());
    return instance;
  }

  // Same wiring as injectContactReadController. Only the view model and the sections query differ,
  // so a change to the shared read members must go into both methods.
  private FlockReadController injectFlockReadController(FlockReadController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    BaseReadController_MembersInjector.injectViewModel(instance, flockReadViewModel());
    BaseReadController_MembersInjector.injectContactFormatter(instance, contactLikeFormatter());
    BaseReadController_MembersInjector.injectStringProvider(instance, provideStringProvider$app_prodReleaseProvider.get());
    BaseReadController_MembersInjector.injectControllerIntents(instance, new ControllerIntents());
    BaseReadController_MembersInjector.injectContactSharer(instance, contactSharer());
    BaseReadController_MembersInjector.injectSectionActionsComponent(instance, sectionActionComponent());
    BaseReadController_MembersInjector.injectInitialsExtractor(instance, new InitialsExtractor());
    FlockReadController_MembersInjector.injectGetFlockReadSectionsQuery(instance, getFlockReadSectionsQuery());
    FlockReadController_MembersInjector.injectUpdateNewContactCountAction(instance, updateNewContactCountAction());
    return instance;
  }

  // CameraSingleController gets the CameraController members between the BaseController members
  // and its own.
  private CameraSingleController injectCameraSingleController(
      CameraSingleController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    // This is the same preference provider that ContactFieldOrderController receives.
    CameraController_MembersInjector.injectPreferenceProvider(instance, providePreferenceProvider$app_prodReleaseProvider.get());
    CameraController_MembersInjector.injectImageCropAction(instance, cropImageAction());
    CameraController_MembersInjector.injectSaveImageAction(instance, saveCompressedImageAction());
    CameraController_MembersInjector.injectResizeImageAction(instance, resizeImageAction());
    CameraController_MembersInjector.injectNewPhotoPathQuery(instance, newPhotoPathQuery());
    CameraController_MembersInjector.injectStringProvider(instance, provideStringProvider$app_prodReleaseProvider.get());
    // Each injection creates a new CameraSingleViewModel, so no earlier camera state carries over.
    CameraSingleController_MembersInjector.injectViewModel(instance, new CameraSingleViewModel());
    CameraSingleController_MembersInjector.injectStartSingleImagePickerAction(instance, startSingleImagePickerAction());
    return instance;
  }

  private CardCapturePreviewController injectCardCapturePreviewController(
      CardCapturePreviewController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    CardCapturePreviewController_MembersInjector.injectViewModel(instance, previewViewModel());
    CardCapturePreviewController_MembersInjector.injectStartSingleCaptureAction(instance, startSingleCaptureAction());
    CardCapturePreviewController_MembersInjector.injectRotateImageAction(instance, rotateImageAction());
    CardCapturePreviewController_MembersInjector.injectVerifyExportCardsEnabledQuery(instance, verifyExportCardsEnabledQuery());
    return instance;
  }

  // CardAiController has no BaseReadController-style middle layer. After the BaseController
  // members it only receives its own members.
  private CardAiController injectCardAiController(CardAiController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    CardAiController_MembersInjector.injectViewModel(instance, cardAiViewModel());
    CardAiController_MembersInjector.injectControllerIntents(instance, new ControllerIntents());
    CardAiController_MembersInjector.injectSaveFcContactAction(instance, saveFcContactAction());
    CardAiController_MembersInjector.injectTranscribeCardAction(instance, transcribeCardAction());
    CardAiController_MembersInjector.injectContactRepo(instance, contactRepo());
    CardAiController_MembersInjector.injectUploadCardAiStatusAction(instance, uploadCardAiStatusAction());
    return instance;
  }

  // The middle layer here is BaseContactUpdateController. contactRepo is the only member specific
  // to TranscribedCardAiController.
  private TranscribedCardAiController injectTranscribedCardAiController(
      TranscribedCardAiController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    BaseContactUpdateController_MembersInjector.injectViewModel(instance, transcribedCardAiViewModel());
    BaseContactUpdateController_MembersInjector.injectContactFormatter(instance, contactLikeFormatter());
    BaseContactUpdateController_MembersInjector.injectGetUpdatesSectionsQuery(instance, getUpdatesSectionsQuery());
    BaseContactUpdateController_MembersInjector.injectImageFetcher(instance, imageFetcher());
    BaseContactUpdateController_MembersInjector.injectStringProvider(instance, provideStringProvider$app_prodReleaseProvider.get());
    BaseContactUpdateController_MembersInjector.injectControllerIntents(instance, new ControllerIntents());
    TranscribedCardAiController_MembersInjector.injectContactRepo(instance, contactRepo());
    return instance;
  }

  // The three tag adapters must be separate instances, one each for added, partial and
  // search-result tags. If one adapter were shared, all three lists would show the same items.
  private PersonalTagPickerController injectPersonalTagPickerController(
      PersonalTagPickerController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    TagPickerController_MembersInjector.injectAddedTagAdapter(instance, new TagContainerAdapter());
    TagPickerController_MembersInjector.injectPartialTagAdapter(instance, new TagContainerAdapter());
    TagPickerController_MembersInjector.injectSearchResultAdapter(instance, new TagContainerAdapter());
    PersonalTagPickerController_MembersInjector.injectViewModel(instance, personalTagPickerViewModel());
    return instance;
  }

  // Wired like the personal picker and also gets three separate adapters. Only the view model type
  // differs.
  private BulkTagPickerController injectBulkTagPickerController(
      BulkTagPickerController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    TagPickerController_MembersInjector.injectAddedTagAdapter(instance, new TagContainerAdapter());
    TagPickerController_MembersInjector.injectPartialTagAdapter(instance, new TagContainerAdapter());
    TagPickerController_MembersInjector.injectSearchResultAdapter(instance, new TagContainerAdapter());
    BulkTagPickerController_MembersInjector.injectViewModel(instance, bulkTagPickerViewModel());
    return instance;
  }

  private WorkspaceSwitcherController injectWorkspaceSwitcherController(
      WorkspaceSwitcherController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    WorkspaceSwitcherController_MembersInjector.injectControllerIntents(instance, new ControllerIntents());
    // The workspace keeper comes from a provider field, while the workspace action is built by a
    // method call on each injection.
    WorkspaceSwitcherController_MembersInjector.injectWorkspaceKeeper(instance, workspaceKeeperProvider.get());
    WorkspaceSwitcherController_MembersInjector.injectSetCurrentWorkspaceAction(instance, setCurrentWorkspaceAction());
    return instance;
  }

  private TeamController injectTeamController(TeamController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    TeamController_MembersInjector.injectViewModel(instance, teamViewModel());
    TeamController_MembersInjector.injectControllerIntents(instance, new ControllerIntents());
    TeamController_MembersInjector.injectStringProvider(instance, provideStringProvider$app_prodReleaseProvider.get());
    TeamController_MembersInjector.injectCopyTextToClipboardAction(instance, copyTextToClipboardAction());
    TeamController_MembersInjector.injectImageFetcher(instance, imageFetcher());
    return instance;
  }

  private KnownByController injectKnownByController(KnownByController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    KnownByController_MembersInjector.injectViewModel(instance, knownByViewModel());
    KnownByController_MembersInjector.injectImageFetcher(instance, imageFetcher());
    KnownByController_MembersInjector.injectInitialsExtractor(instance, new InitialsExtractor());
    return instance;
  }

  private ContactFieldOrderController injectContactFieldOrderController(
      ContactFieldOrderController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    ContactFieldOrderController_MembersInjector.injectViewModel(instance, contactFieldViewModel());
    ContactFieldOrderController_MembersInjector.injectPreferences(instance, providePreferenceProvider$app_prodReleaseProvider.get());
    return instance;
  }

  private DebugController injectDebugController(DebugController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    DebugController_MembersInjector.injectDebugPreferences(instance, debugPreferences());
    return instance;
  }

  // PhotoController receives only the BaseController members: event bus and both trackers.
  private PhotoController injectPhotoController(PhotoController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    return instance;
  }

  // The dialogs and the header view are not BaseController subclasses, so they get no
  // BaseController members. Each gets only what its own injector sets.
  private TermsDialog injectTermsDialog(TermsDialog instance) {
    // TermsDialog takes AppAnalyticsTracker from appAnalyticsTrackerProvider, not the
    // Amplitude-backed AnalyticsTracker that controllers receive.
    TermsDialog_MembersInjector.injectTracker(instance, appAnalyticsTrackerProvider.get());
    return instance;
  }

  private SignSuccessDialog injectSignSuccessDialog(SignSuccessDialog instance) {
    SignSuccessDialog_MembersInjector.injectAppAnalyticsTracker(instance, appAnalyticsTrackerProvider.get());
    SignSuccessDialog_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    return instance;
  }

  private OnboardingScreenHeader injectOnboardingScreenHeader(OnboardingScreenHeader instance) {
    OnboardingScreenHeader_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    return instance;
  }

  // Collects modules before the component is built. Every setter returns this, so calls can be
  // chained.
  public static final class Builder {
    private AndroidModule androidModule;

    private StorageModule storageModule;

    private ClientModule clientModule;

    private FCClientModule fCClientModule;

    private RoomModule roomModule;

    private BillingModule billingModule;

    private MiscModule miscModule;

    /**
     * The constructor is private, so a Builder can only be created from inside this class.
     */
    private Builder() {
    }

    /**
     * Passing null throws at once from checkNotNull instead of failing later in build(). This
     * holds for every setter below.
     */
    public Builder androidModule(AndroidModule androidModule) {
      this.androidModule = Preconditions.checkNotNull(androidModule);
      return this;
    }

    public Builder storageModule(StorageModule storageModule) {
      this.storageModule = Preconditions.checkNotNull(storageModule);
      return this;
    }

    public Builder clientModule(ClientModule clientModule) {
      this.clientModule = Preconditions.checkNotNull(clientModule);
      return this;
    }

    public Builder fCClientModule(FCClientModule fCClientModule) {
      this.fCClientModule = Preconditions.checkNotNull(fCClientModule);
      return this;
    }

    public Builder roomModule(RoomModule roomModule) {
      this.roomModule = Preconditions.checkNotNull(roomModule);
      return this;
    }

    public Builder billingModule(BillingModule billingModule) {
      this.billingModule = Preconditions.checkNotNull(billingModule);
      return this;
    }

    public Builder miscModule(MiscModule miscModule) {
      this.miscModule = Preconditions.checkNotNull(miscModule);
      return this;
    }

    /**
     * Throws if androidModule, storageModule or clientModule was never set. The other four modules
     * fall back to new no-arg instances when not supplied.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(androidModule, AndroidModule.class);
      Preconditions.checkBuilderRequirement(storageModule, StorageModule.class);
      Preconditions.checkBuilderRequirement(clientModule, ClientModule.class);
      // A module passed in by the caller always wins. A default is made only when the field is
      // still null.
      if (fCClientModule == null) {
        this.fCClientModule = new FCClientModule();
      }
      if (roomModule == null) {
        this.roomModule = new RoomModule();
      }
      if (billingModule == null) {
        this.billingModule = new BillingModule();
      }
      if (miscModule == null) {
        this.miscModule = new MiscModule();
      }
      // The argument order must match the DaggerAppComponent constructor.
      return new DaggerAppComponent(androidModule, storageModule, clientModule, fCClientModule, roomModule, billingModule, miscModule);
    }
  }
}
