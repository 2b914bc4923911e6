/*
 * Builds the app's object graph with Dagger and holds it. The Builder collects seven modules. The
 * constructor runs initialize and then initialize2, which wire the Provider fields. The inject
 * methods and the two accessors then hand objects out. Providers wrapped in DoubleCheck create
 * their object on the first get() and return that same object for the life of the component, so
 * the database, API client, event bus, Synchronizer, CardQueue and similar objects are shared.
 * Private factory methods build unshared objects anew on each call, pulling the shared pieces from
 * those providers.
 */
package com.telterel.ledene.common.dagger;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.billingclient.api.BillingClient;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.picasso.Picasso;
import com.telterel.ledene.FCApp;
import com.telterel.ledene.FCApp_MembersInjector;
import com.telterel.ledene.account.ui.AccountEditController;
import com.telterel.ledene.account.ui.AccountEditController_MembersInjector;
import com.telterel.ledene.account.ui.AccountReadController;
import com.telterel.ledene.account.ui.AccountReadController_MembersInjector;
import com.telterel.ledene.account.ui.AccountViewModel;
import com.telterel.ledene.account.usecases.CloseAccountAction;
import com.telterel.ledene.account.usecases.DeleteTeamAction;
import com.telterel.ledene.account.usecases.IsLastAdminQuery;
import com.telterel.ledene.account.usecases.IsLogoutSafeQuery;
import com.telterel.ledene.account.usecases.SaveMasterContactAction;
import com.telterel.ledene.account.usecases.UploadImageAction;
import com.telterel.ledene.advanced_search.ui.AdvancedSearchController;
import com.telterel.ledene.advanced_search.ui.RnAdvancedSearchController;
import com.telterel.ledene.advanced_search.ui.RnAdvancedSearchResultsController;
import com.telterel.ledene.advanced_search.ui.RnAdvancedSearchResultsController_MembersInjector;
import com.telterel.ledene.analytics.AnalyticsTracker;
import com.telterel.ledene.analytics.impl.AppAnalyticsTracker;
import com.telterel.ledene.analytics.impl.AppAnalyticsTracker_Factory;
import com.telterel.ledene.analytics.usecase.UpdateContactEditsCountAction;
import com.telterel.ledene.analytics.usecase.UpdateDuplicateMergeCountAction;
import com.telterel.ledene.analytics.usecase.UpdateInvitesCountAction;
import com.telterel.ledene.analytics.usecase.UpdateNameFormatPropertyAction;
import com.telterel.ledene.analytics.usecase.UpdateNewContactCountAction;
import com.telterel.ledene.analytics.usecase.UpdatePermissionStateAction;
import com.telterel.ledene.analytics.usecase.UpdateSaveOriginalPhotosPropertyAction;
import com.telterel.ledene.analytics.usecase.UpdateSortOrderPropertyAction;
import com.telterel.ledene.assistant.duplicates.ui.DuplicatesListController;
import com.telterel.ledene.assistant.duplicates.ui.DuplicatesListController_MembersInjector;
import com.telterel.ledene.assistant.duplicates.ui.DuplicatesListViewModel;
import com.telterel.ledene.assistant.duplicates.usecases.DoAllClustersExistQuery;
import com.telterel.ledene.assistant.duplicates.usecases.ForceDuplicatesMergeAllSuccessAction;
import com.telterel.ledene.assistant.duplicates.usecases.GetDuplicatesQuery;
import com.telterel.ledene.assistant.duplicates.usecases.MergeAllDuplicatesAction;
import com.telterel.ledene.assistant.ui.AssistantController;
import com.telterel.ledene.assistant.ui.AssistantController_MembersInjector;
import com.telterel.ledene.assistant.ui.AssistantViewModel;
import com.telterel.ledene.assistant.ui.empty_states.AllDoneStateController_MembersInjector;
import com.telterel.ledene.assistant.ui.empty_states.AllDoneStateViewModel;
import com.telterel.ledene.assistant.ui.empty_states.AssitantNoConsentStateController;
import com.telterel.ledene.assistant.ui.empty_states.AssitantNoConsentStateController_MembersInjector;
import com.telterel.ledene.assistant.ui.empty_states.MergeAllDoneStateController;
import com.telterel.ledene.assistant.ui.empty_states.NoUpdatesStateController;
import com.telterel.ledene.assistant.ui.empty_states.NoUpdatesStateController_MembersInjector;
import com.telterel.ledene.assistant.ui.empty_states.NoUpdatesStateViewModel;
import com.telterel.ledene.assistant.ui.empty_states.UpdateAllDoneStateController;
import com.telterel.ledene.assistant.updates.ui.UpdatesController;
import com.telterel.ledene.assistant.updates.ui.UpdatesController_MembersInjector;
import com.telterel.ledene.assistant.updates.ui.UpdatesViewModel;
import com.telterel.ledene.assistant.updates.usecases.ApplyAllUpdatesAction;
import com.telterel.ledene.assistant.updates.usecases.GetUpdatesQuery;
import com.telterel.ledene.bottom_tabs.ui.TabbedController;
import com.telterel.ledene.bottom_tabs.ui.TabbedController_MembersInjector;
import com.telterel.ledene.bottom_tabs.ui.TabbedViewModel;
import com.telterel.ledene.card_reader.camera.CameraController_MembersInjector;
import com.telterel.ledene.card_reader.camera.single.CameraSingleController;
import com.telterel.ledene.card_reader.camera.single.CameraSingleController_MembersInjector;
import com.telterel.ledene.card_reader.camera.single.CameraSingleViewModel;
import com.telterel.ledene.card_reader.sync.CardQueue;
import com.telterel.ledene.card_reader.sync.CardQueue_Factory;
import com.telterel.ledene.card_reader.sync.CardSyncJob;
import com.telterel.ledene.card_reader.sync.CardSyncJob_MembersInjector;
import com.telterel.ledene.card_reader.sync.usecases.DeleteCardImagesAction;
import com.telterel.ledene.card_reader.sync.usecases.DeleteCardImagesAction_Factory;
import com.telterel.ledene.card_reader.sync.usecases.DownsizeCardImagesAction;
import com.telterel.ledene.card_reader.sync.usecases.DownsizeCardImagesAction_Factory;
import com.telterel.ledene.card_reader.sync.usecases.DownsizeImageAction;
import com.telterel.ledene.card_reader.sync.usecases.DownsizeImageAction_Factory;
import com.telterel.ledene.card_reader.sync.usecases.GetFileForPathQuery;
import com.telterel.ledene.card_reader.sync.usecases.GetFileForPathQuery_Factory;
import com.telterel.ledene.card_reader.sync.usecases.LoadBase64FromPathAction;
import com.telterel.ledene.card_reader.sync.usecases.LoadBase64FromPathAction_Factory;
import com.telterel.ledene.card_reader.sync.usecases.NewPhotoPathQuery;
import com.telterel.ledene.card_reader.sync.usecases.NewPhotoPathQuery_Factory;
import com.telterel.ledene.card_reader.sync.usecases.ReApplyCardsAi;
import com.telterel.ledene.card_reader.sync.usecases.ReApplyCardsAi_Factory;
import com.telterel.ledene.card_reader.sync.usecases.RefreshCardContactAction;
import com.telterel.ledene.card_reader.sync.usecases.RefreshCardContactAction_Factory;
import com.telterel.ledene.card_reader.sync.usecases.TranscribeCardAction;
import com.telterel.ledene.card_reader.sync.usecases.UploadCardAction;
import com.telterel.ledene.card_reader.sync.usecases.UploadCardAction_Factory;
import com.telterel.ledene.card_reader.sync.usecases.UploadCardAiAction;
import com.telterel.ledene.card_reader.sync.usecases.UploadCardAiStatusAction;
import com.telterel.ledene.card_reader.sync.usecases.UploadCardAiStatusAction_Factory;
import com.telterel.ledene.card_reader.ui.RnCardInfoController;
import com.telterel.ledene.card_reader.ui.RnCardInfoController_MembersInjector;
import com.telterel.ledene.card_reader.ui.RnCardInfoViewModel;
import com.telterel.ledene.card_reader.ui.ai.CardAiController;
import com.telterel.ledene.card_reader.ui.ai.CardAiController_MembersInjector;
import com.telterel.ledene.card_reader.ui.ai.CardAiViewModel;
import com.telterel.ledene.card_reader.ui.ai.TranscribedCardAiController;
import com.telterel.ledene.card_reader.ui.ai.TranscribedCardAiController_MembersInjector;
import com.telterel.ledene.card_reader.ui.ai.TranscribedCardAiViewModel;
import com.telterel.ledene.card_reader.ui.preview.CardCapturePreviewController;
import com.telterel.ledene.card_reader.ui.preview.CardCapturePreviewController_MembersInjector;
import com.telterel.ledene.card_reader.ui.preview.PreviewViewModel;
import com.telterel.ledene.card_reader.usecases.ApplyCardAiAction;
import com.telterel.ledene.card_reader.usecases.ApplyCardAiAction_Factory;
import com.telterel.ledene.card_reader.usecases.BuildCardQuery;
import com.telterel.ledene.card_reader.usecases.CropImageAction;
import com.telterel.ledene.card_reader.usecases.DeleteFileAction;
import com.telterel.ledene.card_reader.usecases.DeleteFileAction_Factory;
import com.telterel.ledene.card_reader.usecases.ExportCardsAction;
import com.telterel.ledene.card_reader.usecases.GetCardForContactQuery;
import com.telterel.ledene.card_reader.usecases.GetCardQuotaQuery;
import com.telterel.ledene.card_reader.usecases.GetCardQuotaQuery_Factory;
import com.telterel.ledene.card_reader.usecases.GetCropBoundsQuery;
import com.telterel.ledene.card_reader.usecases.GetQuotaReachedDialogContractQuery;
import com.telterel.ledene.card_reader.usecases.GetQuotaReachedDialogQuery;
import com.telterel.ledene.card_reader.usecases.GetQuotaReachedDialogTypeQuery;
import com.telterel.ledene.card_reader.usecases.RotateImageAction;
import com.telterel.ledene.card_reader.usecases.StartCardReaderAction;
import com.telterel.ledene.card_reader.usecases.StartSingleCaptureAction;
import com.telterel.ledene.card_reader.usecases.VerifyExportCardsEnabledQuery;
import com.telterel.ledene.common.JobScheduleManager;
import com.telterel.ledene.common.JobScheduleManager_Factory;
import com.telterel.ledene.common.account.ConsentActivity;
import com.telterel.ledene.common.account.ConsentActivity_MembersInjector;
import com.telterel.ledene.common.account.ConsentKeeper;
import com.telterel.ledene.common.account.ConsentKeeper_Factory;
import com.telterel.ledene.common.account.ConsentSyncJob;
import com.telterel.ledene.common.account.ConsentSyncJob_MembersInjector;
import com.telterel.ledene.common.analytics.IdentityTracker;
import com.telterel.ledene.common.analytics.IdentityTracker_Factory;
import com.telterel.ledene.common.app_version.AppOutdatedStatusHelper;
import com.telterel.ledene.common.app_version.RefreshAppVersionStatusAction;
import com.telterel.ledene.common.client.FullContactClient;
import com.telterel.ledene.common.client.GetOkHttpCacheAction;
import com.telterel.ledene.common.client.GetOkHttpCacheAction_Factory;
import com.telterel.ledene.common.connectors.WebviewConnector;
import com.telterel.ledene.common.connectors.WebviewConnector_MembersInjector;
import com.telterel.ledene.common.imagefetcher.ImageFetcher;
import com.telterel.ledene.common.logging.CrashlyticsManager;
import com.telterel.ledene.common.logging.CrashlyticsManager_Factory;
import com.telterel.ledene.common.navigation.AppShortcutsComponent;
import com.telterel.ledene.common.preferences.RnPreferences;
import com.telterel.ledene.common.source_connector.AddSourceHelper;
import com.telterel.ledene.common.storage.AccountKeeper;
import com.telterel.ledene.common.storage.AccountKeeper_Factory;
import com.telterel.ledene.common.storage.AuthKeeper;
import com.telterel.ledene.common.storage.AuthKeeper_Factory;
import com.telterel.ledene.common.storage.ClusterCache;
import com.telterel.ledene.common.storage.ClusterCache_Factory;
import com.telterel.ledene.common.storage.ExternalStorageProvider;
import com.telterel.ledene.common.storage.StorageDirectory;
import com.telterel.ledene.common.storage.notifications.StoredItemChangeNotificationHelper;
import com.telterel.ledene.common.storage.notifications.StoredItemChangeNotificationHelper_Factory;
import com.telterel.ledene.common.system.CustomTabLauncher;
import com.telterel.ledene.common.system.CustomTabLauncher_Factory;
import com.telterel.ledene.common.system.TimeProvider;
import com.telterel.ledene.common.system.TimeProvider_Factory;
import com.telterel.ledene.common.ui.BaseController_MembersInjector;
import com.telterel.ledene.common.ui.BootstrapActivity;
import com.telterel.ledene.common.ui.BootstrapActivity_MembersInjector;
import com.telterel.ledene.common.ui.ControllerActivity;
import com.telterel.ledene.common.ui.ControllerActivity_MembersInjector;
import com.telterel.ledene.common.ui.ControllerIntents;
import com.telterel.ledene.common.ui.NoConnectionEmptyStateController;
import com.telterel.ledene.common.ui.NoConnectionEmptyStateController_MembersInjector;
import com.telterel.ledene.common.ui.StaticViewController;
import com.telterel.ledene.common.ui.sections.GetBaseReadSectionsQuery;
import com.telterel.ledene.common.ui.sections.GetOrderedSectionsQuery;
import com.telterel.ledene.common.ui.sections.SectionActionComponent;
import com.telterel.ledene.common.usecase.StartSingleImagePickerAction;
import com.telterel.ledene.common.usecase.account.HasConsentQuery;
import com.telterel.ledene.common.usecase.account.IsConsentImplicitlyDeniedQuery;
import com.telterel.ledene.common.usecase.account.IsInternalUserQuery;
import com.telterel.ledene.common.usecase.account.IsPremiumUserQuery;
import com.telterel.ledene.common.usecase.assistant.GetDuplicateCountQuery;
import com.telterel.ledene.common.usecase.assistant.GetUpdateCountQuery;
import com.telterel.ledene.common.usecase.client.GetAccessTokenAction;
import com.telterel.ledene.common.usecase.client.GetAccessTokenAction_Factory;
import com.telterel.ledene.common.usecase.client.GetFreshCredentialsQuery;
import com.telterel.ledene.common.usecase.client.GetFreshCredentialsQuery_Factory;
import com.telterel.ledene.common.usecase.client.LogoutAction;
import com.telterel.ledene.common.usecase.client.LogoutAction_Factory;
import com.telterel.ledene.common.usecase.clusters.DeleteClusterAction;
import com.telterel.ledene.common.usecase.clusters.GetClusterQuery;
import com.telterel.ledene.common.usecase.clusters.GetClusterQuery_Factory;
import com.telterel.ledene.common.usecase.clusters.GetClustersByIdsQuery;
import com.telterel.ledene.common.usecase.clusters.UpdateClusterAction;
import com.telterel.ledene.common.usecase.clusters.UpdateClusterAction_Factory;
import com.telterel.ledene.common.usecase.contacts.CreateContactsForQueuedCardsAction;
import com.telterel.ledene.common.usecase.contacts.CreateContactsForQueuedCardsAction_Factory;
import com.telterel.ledene.common.usecase.contacts.CreatePersonalContactQuery;
import com.telterel.ledene.common.usecase.contacts.DeleteContactAction;
import com.telterel.ledene.common.usecase.contacts.DeleteContactAction_Factory;
import com.telterel.ledene.common.usecase.contacts.ForceDeleteContactAction;
import com.telterel.ledene.common.usecase.contacts.ForceDeleteContactAction_Factory;
import com.telterel.ledene.common.usecase.contacts.GetBcContactForClusterQuery;
import com.telterel.ledene.common.usecase.contacts.GetBcContactForClusterQuery_Factory;
import com.telterel.ledene.common.usecase.contacts.GetContactForClusterQuery;
import com.telterel.ledene.common.usecase.contacts.GetContactForClusterQuery_Factory;
import com.telterel.ledene.common.usecase.contacts.GetContactNameQuery;
import com.telterel.ledene.common.usecase.contacts.GetContactQuery;
import com.telterel.ledene.common.usecase.contacts.GetContactQuery_Factory;
import com.telterel.ledene.common.usecase.contacts.GetFormattedAddressQuery;
import com.telterel.ledene.common.usecase.contacts.GetFormattedAddressQuery_Factory;
import com.telterel.ledene.common.usecase.contacts.GetRichContactFromFlockQuery;
import com.telterel.ledene.common.usecase.contacts.GetUabContactForClusterQuery;
import com.telterel.ledene.common.usecase.contacts.GetUabContactForClusterQuery_Factory;
import com.telterel.ledene.common.usecase.contacts.RefreshContactAction;
import com.telterel.ledene.common.usecase.contacts.RefreshContactAction_Factory;
import com.telterel.ledene.common.usecase.contacts.SaveFcContactAction;
import com.telterel.ledene.common.usecase.contacts.SaveFcContactAction_Factory;
import com.telterel.ledene.common.usecase.debug.IsDebugBuildQuery;
import com.telterel.ledene.common.usecase.debug.IsDebugEnabledQuery;
import com.telterel.ledene.common.usecase.device_contacts.GetAllDeviceAccountsQuery;
import com.telterel.ledene.common.usecase.device_contacts.GetAllDeviceAccountsQuery_Factory;
import com.telterel.ledene.common.usecase.device_contacts.GetDeviceAccountsQuery;
import com.telterel.ledene.common.usecase.device_contacts.GetDeviceContactsPermissionsStatusQuery;
import com.telterel.ledene.common.usecase.images.GetScaleFactorQuery;
import com.telterel.ledene.common.usecase.images.GetScaleFactorQuery_Factory;
import com.telterel.ledene.common.usecase.images.PickImageFileAction;
import com.telterel.ledene.common.usecase.images.ResizeImageAction;
import com.telterel.ledene.common.usecase.images.ResizeImageAction_Factory;
import com.telterel.ledene.common.usecase.images.SaveCompressedImageAction;
import com.telterel.ledene.common.usecase.images.SaveCompressedImageAction_Factory;
import com.telterel.ledene.common.usecase.images.SaveContactPhotoAction;
import com.telterel.ledene.common.usecase.intents.CallPhoneAction;
import com.telterel.ledene.common.usecase.intents.GetContactActivityIntentQuery;
import com.telterel.ledene.common.usecase.intents.GetEmailIntentQuery;
import com.telterel.ledene.common.usecase.intents.GetSmsIntentQuery;
import com.telterel.ledene.common.usecase.intents.GetStartupIntentQuery;
import com.telterel.ledene.common.usecase.intents.SendFeedbackEmailAction;
import com.telterel.ledene.common.usecase.intents.TryIntentAction;
import com.telterel.ledene.common.usecase.lists.DeleteListAndContactAction;
import com.telterel.ledene.common.usecase.lists.DeleteListAndContactAction_Factory;
import com.telterel.ledene.common.usecase.lists.EnsureUnifiedListIdAction;
import com.telterel.ledene.common.usecase.lists.GetBusinessCardListQuery;
import com.telterel.ledene.common.usecase.lists.GetBusinessCardListQuery_Factory;
import com.telterel.ledene.common.usecase.lists.GetConnectorForListTypeQuery_Factory;
import com.telterel.ledene.common.usecase.lists.GetIconForListTypeQuery;
import com.telterel.ledene.common.usecase.lists.GetListWithIdQuery;
import com.telterel.ledene.common.usecase.lists.GetSyncedRwBooksQuery;
import com.telterel.ledene.common.usecase.lists.GetUnifiedListIdQuery;
import com.telterel.ledene.common.usecase.lists.GetUnifiedListQuery;
import com.telterel.ledene.common.usecase.lists.GetUnifiedListQuery_Factory;
import com.telterel.ledene.common.usecase.lists.IsSigExListIdQuery;
import com.telterel.ledene.common.usecase.lists.IsUnifiedListIdQuery;
import com.telterel.ledene.common.usecase.permissions.AskPermissionAction;
import com.telterel.ledene.common.usecase.permissions.IsPermissionGivenQuery;
import com.telterel.ledene.common.usecase.permissions.OpenPermissionsSettingsAction;
import com.telterel.ledene.common.usecase.sync.InitialSyncAction;
import com.telterel.ledene.common.usecase.sync.SaveEnabledPushNotificationsAction;
import com.telterel.ledene.common.usecase.sync.ScheduleSyncAction;
import com.telterel.ledene.common.usecase.sync.ScheduleSyncAction_Factory;
import com.telterel.ledene.common.usecase.system.EncodeToBase64Action;
import com.telterel.ledene.common.usecase.system.EncodeToBase64Action_Factory;
import com.telterel.ledene.common.usecase.system.GetAllLogFileListQuery;
import com.telterel.ledene.common.usecase.system.GetLogArchiveQuery;
import com.telterel.ledene.common.usecase.system.GetLogcatLogsQuery;
import com.telterel.ledene.common.usecase.system.GetRandomUuidQuery;
import com.telterel.ledene.common.usecase.system.GetRandomUuidQuery_Factory;
import com.telterel.ledene.common.usecase.tags.GetOrCreateTagsAction;
import com.telterel.ledene.common.usecase.tags.GetTagsForIdsQuery;
import com.telterel.ledene.common.usecase.tags.SaveTagsWithNameAction;
import com.telterel.ledene.common.usecase.teams.GetActiveTeamsQuery;
import com.telterel.ledene.common.usecase.teams.GetCurrentTeamQuery;
import com.telterel.ledene.common.usecase.teams.GetFlockQuery;
import com.telterel.ledene.common.usecase.teams.GetTeamsQuery;
import com.telterel.ledene.common.usecase.teams.GetTeamsQuery_Factory;
import com.telterel.ledene.common.util.AppForegroundStateTracker;
import com.telterel.ledene.common.util.AppForegroundStateTracker_Factory;
import com.telterel.ledene.common.util.ContactLikeFormatter;
import com.telterel.ledene.common.util.ContactLikeFormatter_Factory;
import com.telterel.ledene.common.util.ExcessiveLogger;
import com.telterel.ledene.common.util.ExcessiveLogger_Factory;
import com.telterel.ledene.common.util.FeatureFlags;
import com.telterel.ledene.common.util.FeatureFlags_Factory;
import com.telterel.ledene.common.util.InitialsExtractor;
import com.telterel.ledene.common.util.NetworkHelper;
import com.telterel.ledene.common.util.NetworkHelper_Factory;
import com.telterel.ledene.contact_edit.ui.ContactEditController;
import com.telterel.ledene.contact_edit.ui.ContactEditController_MembersInjector;
import com.telterel.ledene.contact_edit.ui.ContactEditViewModel;
import com.telterel.ledene.contact_edit.ui.RnDatePickerController;
import com.telterel.ledene.contact_edit.usecase.GetEditContactSectionsQuery;
import com.telterel.ledene.contact_edit.usecase.StringToFcNameQuery;
import com.telterel.ledene.contact_list.action_dialog.ContactActionDialogController_MembersInjector;
import com.telterel.ledene.contact_list.action_dialog.cluster.ClusterActionDialogController;
import com.telterel.ledene.contact_list.action_dialog.cluster.ClusterActionDialogController_MembersInjector;
import com.telterel.ledene.contact_list.action_dialog.cluster.ClusterActionDialogViewModel;
import com.telterel.ledene.contact_list.action_dialog.flock.FlockActionDialogController;
import com.telterel.ledene.contact_list.action_dialog.flock.FlockActionDialogController_MembersInjector;
import com.telterel.ledene.contact_list.action_dialog.flock.FlockActionDialogViewModel;
import com.telterel.ledene.contact_list.banner.BillingBannerComponent;
import com.telterel.ledene.contact_list.banner.BillingBannerComponent_Factory;
import com.telterel.ledene.contact_list.banner.ContactLimitHelper;
import com.telterel.ledene.contact_list.banner.ReauthHelper;
import com.telterel.ledene.contact_list.banner.RebrandingBannerComponent;
import com.telterel.ledene.contact_list.data.ListDataComponent;
import com.telterel.ledene.contact_list.empty_states.EmptyCardsStateController;
import com.telterel.ledene.contact_list.empty_states.EmptyCardsStateController_MembersInjector;
import com.telterel.ledene.contact_list.empty_states.MissingPermissionStateController;
import com.telterel.ledene.contact_list.empty_states.MissingPermissionStateController_MembersInjector;
import com.telterel.ledene.contact_list.empty_states.MyListEmptyStateController;
import com.telterel.ledene.contact_list.empty_states.MyListEmptyStateController_MembersInjector;
import com.telterel.ledene.contact_list.empty_states.MyListEmptyStateViewModel;
import com.telterel.ledene.contact_list.empty_states.MyListEmptyTagStateController;
import com.telterel.ledene.contact_list.empty_states.MyListEmptyTagStateController_MembersInjector;
import com.telterel.ledene.contact_list.empty_states.SigExDisabledStateController;
import com.telterel.ledene.contact_list.empty_states.SigExDisabledStateController_MembersInjector;
import com.telterel.ledene.contact_list.empty_states.SigExDisabledStateViewModel;
import com.telterel.ledene.contact_list.empty_states.TeamsEndedEmptyStateController;
import com.telterel.ledene.contact_list.empty_states.TeamsEndedEmptyStateController_MembersInjector;
import com.telterel.ledene.contact_list.empty_states.TeamsEndedEmptyStateViewModel;
import com.telterel.ledene.contact_list.search_context.SearchContextResolver;
import com.telterel.ledene.contact_list.ui.BulkListController;
import com.telterel.ledene.contact_list.ui.BulkListController_MembersInjector;
import com.telterel.ledene.contact_list.ui.BulkListViewModel;
import com.telterel.ledene.contact_list.ui.MultiListController;
import com.telterel.ledene.contact_list.ui.MultiListController_MembersInjector;
import com.telterel.ledene.contact_list.ui.MultiListViewModel;
import com.telterel.ledene.contact_list.ui.MyListController;
import com.telterel.ledene.contact_list.ui.MyListController_MembersInjector;
import com.telterel.ledene.contact_list.ui.MyListViewModel;
import com.telterel.ledene.contact_list.ui.TeamBulkListController;
import com.telterel.ledene.contact_list.ui.TeamBulkListController_MembersInjector;
import com.telterel.ledene.contact_list.ui.TeamBulkListViewModel;
import com.telterel.ledene.contact_list.ui.TeamListController;
import com.telterel.ledene.contact_list.ui.TeamListController_MembersInjector;
import com.telterel.ledene.contact_list.ui.TeamListViewModel;
import com.telterel.ledene.contact_list.usecases.GetBannersQuery;
import com.telterel.ledene.contact_list.usecases.GetClusterItemDataQuery;
import com.telterel.ledene.contact_list.usecases.GetContactActionsQuery;
import com.telterel.ledene.contact_list.usecases.GetContactListItemDataForClusterQuery;
import com.telterel.ledene.contact_list.usecases.GetContactListItemDataForFlockQuery;
import com.telterel.ledene.contact_list.usecases.GetContactStorageLimitsQuery;
import com.telterel.ledene.contact_list.usecases.GetDeauthListsQuery;
import com.telterel.ledene.contact_list.usecases.GetFlockPageQuery;
import com.telterel.ledene.contact_list.usecases.GetLastIdentifierQuery;
import com.telterel.ledene.contact_list.usecases.GetLastSearchContextQuery;
import com.telterel.ledene.contact_list.usecases.GetLastSearchStringQuery;
import com.telterel.ledene.contact_list.usecases.GetRefsInSearchContextQuery;
import com.telterel.ledene.contact_list.usecases.GetSearchTokenQuery;
import com.telterel.ledene.contact_list.usecases.GetTeamAdminsQuery;
import com.telterel.ledene.contact_list.usecases.GetTeamsSearchContextQuery;
import com.telterel.ledene.contact_list.usecases.IsBusinessCardIdentifierQuery;
import com.telterel.ledene.contact_list.usecases.IsContactsRepoEmptyQuery;
import com.telterel.ledene.contact_list.usecases.IsSigExIdentifierQuery;
import com.telterel.ledene.contact_list.usecases.MergeContactsAction;
import com.telterel.ledene.contact_list.usecases.SetLastIdentifierAction;
import com.telterel.ledene.contact_list.usecases.SetLastSearchStringAction;
import com.telterel.ledene.contact_view.company.CompanyErrorStateController;
import com.telterel.ledene.contact_view.company.CompanyInfoController;
import com.telterel.ledene.contact_view.company.CompanyInfoController_MembersInjector;
import com.telterel.ledene.contact_view.company.CompanyRootController;
import com.telterel.ledene.contact_view.company.CompanyRootController_MembersInjector;
import com.telterel.ledene.contact_view.company.CompanyRootViewModel;
import com.telterel.ledene.contact_view.company.sections.GetCompanyLimitedSectionsQuery;
import com.telterel.ledene.contact_view.company.sections.GetCompanySectionsQuery;
import com.telterel.ledene.contact_view.failed_card.FailedCardController;
import com.telterel.ledene.contact_view.failed_card.FailedCardController_MembersInjector;
import com.telterel.ledene.contact_view.failed_card.FailedCardViewModel;
import com.telterel.ledene.contact_view.photo.PhotoController;
import com.telterel.ledene.contact_view.sections.usecases.GetContactReadSectionsQuery;
import com.telterel.ledene.contact_view.sections.usecases.GetFlockReadSectionsQuery;
import com.telterel.ledene.contact_view.ui.BaseReadController_MembersInjector;
import com.telterel.ledene.contact_view.ui.ContactReadController;
import com.telterel.ledene.contact_view.ui.ContactReadController_MembersInjector;
import com.telterel.ledene.contact_view.ui.ContactReadViewModel;
import com.telterel.ledene.contact_view.ui.FlockReadController;
import com.telterel.ledene.contact_view.ui.FlockReadController_MembersInjector;
import com.telterel.ledene.contact_view.ui.FlockReadViewModel;
import com.telterel.ledene.contact_view.usecase.GetCompanyDomainFromEmailsQuery;
import com.telterel.ledene.contact_view.usecase.GetCompanyDomainFromEmailsQuery_Factory;
import com.telterel.ledene.contact_view.usecase.GetCompanyInfoQuery;
import com.telterel.ledene.contact_view.usecase.SetIsFavoriteAction;
import com.telterel.ledene.database.ClearReposAction;
import com.telterel.ledene.database.ClearReposAction_Factory;
import com.telterel.ledene.database.FcDatabase;
import com.telterel.ledene.database.repo.CardRepo;
import com.telterel.ledene.database.repo.ClusterRepo;
import com.telterel.ledene.database.repo.ContactBatchDbHelper;
import com.telterel.ledene.database.repo.ContactRepo;
import com.telterel.ledene.database.repo.CredentialsRepo;
import com.telterel.ledene.database.repo.DabSyncRepo;
import com.telterel.ledene.database.repo.InboxInfoRepo;
import com.telterel.ledene.database.repo.ListRepo;
import com.telterel.ledene.database.repo.QueuedEventRepo;
import com.telterel.ledene.database.repo.SearchServiceRepo;
import com.telterel.ledene.database.repo.TableSyncRepo;
import com.telterel.ledene.database.repo.TagRepo;
import com.telterel.ledene.database.repo.TeamMemberRepo;
import com.telterel.ledene.database.repo.TeamRepo;
import com.telterel.ledene.database.repo.TeamTagRepo;
import com.telterel.ledene.database.repo.UpdateRepo;
import com.telterel.ledene.database.repo.WorkspaceColorRepo;
import com.telterel.ledene.deeplinks.GetIntentForUriQuery;
import com.telterel.ledene.deeplinks.ParseDeepLinkUriQuery;
import com.telterel.ledene.doper.DoperJobTracker;
import com.telterel.ledene.doper.DoperJobTracker_Factory;
import com.telterel.ledene.duplicate.ui.DuplicatesGroupController;
import com.telterel.ledene.duplicate.ui.DuplicatesGroupController_MembersInjector;
import com.telterel.ledene.duplicate.ui.DuplicatesGroupViewModel;
import com.telterel.ledene.duplicate.usecase.GetContactMergePreviewQuery;
import com.telterel.ledene.duplicate.usecase.MergeDuplicatesAction;
import com.telterel.ledene.login.TermsDialog;
import com.telterel.ledene.login.TermsDialog_MembersInjector;
import com.telterel.ledene.login.integrations.GoogleSsoManager;
import com.telterel.ledene.login.integrations.GoogleSsoManager_Factory;
import com.telterel.ledene.login.integrations.SmartLockManager;
import com.telterel.ledene.login.ui.LoginActivity;
import com.telterel.ledene.login.ui.LoginActivity_MembersInjector;
import com.telterel.ledene.login.ui.SignSuccessDialog;
import com.telterel.ledene.login.ui.SignSuccessDialog_MembersInjector;
import com.telterel.ledene.login.ui.WelcomeController;
import com.telterel.ledene.login.ui.WelcomeController_MembersInjector;
import com.telterel.ledene.login.ui.form.BaseLoginFormController;
import com.telterel.ledene.login.ui.form.BaseLoginFormController_MembersInjector;
import com.telterel.ledene.login.ui.form.BaseLoginFormViewModel;
import com.telterel.ledene.login.ui.form.BaseSignInController;
import com.telterel.ledene.login.ui.form.BaseSignInController_MembersInjector;
import com.telterel.ledene.login.ui.form.ReauthFormController;
import com.telterel.ledene.login.ui.form.ReauthFormController_MembersInjector;
import com.telterel.ledene.login.ui.form.RegistrationFormController;
import com.telterel.ledene.login.ui.form.RegistrationFormController_MembersInjector;
import com.telterel.ledene.login.ui.view.OnboardingScreenHeader;
import com.telterel.ledene.login.ui.view.OnboardingScreenHeader_MembersInjector;
import com.telterel.ledene.login.usecases.GetAttributionDataAction;
import com.telterel.ledene.login.usecases.ImpersonationAction;
import com.telterel.ledene.login.usecases.IsEmailValidForReauthQuery;
import com.telterel.ledene.login.usecases.IsValidEmailQuery;
import com.telterel.ledene.login.usecases.LoginWithEmailAction;
import com.telterel.ledene.login.usecases.LoginWithSsoAction;
import com.telterel.ledene.login.usecases.ParseReferrerDetailsQuery;
import com.telterel.ledene.login.usecases.RegisterWithEmailAction;
import com.telterel.ledene.login.usecases.RegisterWithSsoAction;
import com.telterel.ledene.login.usecases.SaveOAuthResponseAction;
import com.telterel.ledene.login.usecases.ShowReauthScreenAction;
import com.telterel.ledene.login.usecases.ShowReauthScreenAction_Factory;
import com.telterel.ledene.login.usecases.TrackingInitialSyncAction;
import com.telterel.ledene.login.usecases.ValidatePasswordAction;
import com.telterel.ledene.migration.MigrationManager;
import com.telterel.ledene.migration.migrations.MigrationReactNativeRemoval;
import com.telterel.ledene.migration.usecases.ReindexClustersAction;
import com.telterel.ledene.multi_rw.MultiRwController;
import com.telterel.ledene.multi_rw.MultiRwController_MembersInjector;
import com.telterel.ledene.multi_rw.MultiRwViewModel;
import com.telterel.ledene.multi_rw.usecases.GetListsForMultiRwScreenQuery;
import com.telterel.ledene.oauth_connector.OAuthConnectionActivity;
import com.telterel.ledene.oauth_connector.OAuthConnectionActivity_MembersInjector;
import com.telterel.ledene.onboarding.ui.RnOnboardingController;
import com.telterel.ledene.onboarding.ui.RnOnboardingController_MembersInjector;
import com.telterel.ledene.onboarding.ui.RnOnboardingViewModel;
import com.telterel.ledene.onboarding.usecase.GetAllDeviceContactCountQuery;
import com.telterel.ledene.onboarding.usecase.GetDabImagesQuery;
import com.telterel.ledene.onboarding.usecase.SetOnboardingFinishedAction;
import com.telterel.ledene.onboarding.usecase.SetOnboardingSavedStepAction;
import com.telterel.ledene.onboarding.usecase.SyncOnboardingCompletedQuery;
import com.telterel.ledene.preferences.PreferenceProvider;
import com.telterel.ledene.privacy_notice.PrivacyNoticeController;
import com.telterel.ledene.push.jobs.PushSettingsUploadJob;
import com.telterel.ledene.push.jobs.PushSettingsUploadJob_MembersInjector;
import com.telterel.ledene.push.notifications.EnsureNotificationChannelsAction;
import com.telterel.ledene.push.notifications.NotificationDispatcher;
import com.telterel.ledene.push.push_settings.PushSettingsController;
import com.telterel.ledene.push.push_settings.PushSettingsController_MembersInjector;
import com.telterel.ledene.push.push_settings.PushSettingsViewModel;
import com.telterel.ledene.push.receiver.DeferredNotificationReceiver;
import com.telterel.ledene.push.receiver.DeferredNotificationReceiver_MembersInjector;
import com.telterel.ledene.push.services.FirebaseMessageService;
import com.telterel.ledene.push.services.FirebaseMessageService_MembersInjector;
import com.telterel.ledene.push.token.GetFirebaseTokenQuery;
import com.telterel.ledene.push.token.RefreshFirebaseTokenAction;
import com.telterel.ledene.push.usecases.CreateNotificationAction;
import com.telterel.ledene.push.usecases.DeferNotificationAction;
import com.telterel.ledene.push.usecases.GetLocalPushSettingsQuery;
import com.telterel.ledene.push.usecases.HandleBirthdayMessageAction;
import com.telterel.ledene.push.usecases.HandleCardTranscriptionMessageAction;
import com.telterel.ledene.push.usecases.HandleFirebaseMessageAction;
import com.telterel.ledene.push.usecases.IsSameAccountQuery;
import com.telterel.ledene.push.usecases.SaveLocalPushSettingsAction;
import com.telterel.ledene.push.usecases.SaveLocalPushSettingsAction_Factory;
import com.telterel.ledene.push.usecases.SyncPushSettingsAction;
import com.telterel.ledene.push.usecases.SyncPushSettingsAction_Factory;
import com.telterel.ledene.push.usecases.UploadPushSettingsAction;
import com.telterel.ledene.react.handler.AbsRnHandler;
import com.telterel.ledene.react.handler.AbsRnHandler_Factory;
import com.telterel.ledene.react.handler.AccountHandler;
import com.telterel.ledene.react.handler.AccountHandler_Factory;
import com.telterel.ledene.react.handler.AnalyticsRnHandler;
import com.telterel.ledene.react.handler.AnalyticsRnHandler_Factory;
import com.telterel.ledene.react.handler.HttpRnHandler;
import com.telterel.ledene.react.handler.HttpRnHandler_Factory;
import com.telterel.ledene.react.handler.LocalSettingsRnHandler;
import com.telterel.ledene.react.handler.LocalSettingsRnHandler_Factory;
import com.telterel.ledene.react.handler.RnRequestRouter;
import com.telterel.ledene.react.handler.SettingsRnHandler;
import com.telterel.ledene.react.handler.SettingsRnHandler_Factory;
import com.telterel.ledene.react.ui.ReactController_MembersInjector;
import com.telterel.ledene.search.IndexDataBuilder;
import com.telterel.ledene.search.IndexDataBuilder_Factory;
import com.telterel.ledene.search.RelevanceSorter_Factory;
import com.telterel.ledene.search.SearchNormalizer;
import com.telterel.ledene.search.SearchNormalizer_Factory;
import com.telterel.ledene.search.SearchService;
import com.telterel.ledene.search.SearchService_Factory;
import com.telterel.ledene.settings.ui.consent.RnConsentController;
import com.telterel.ledene.settings.ui.consent.RnConsentController_MembersInjector;
import com.telterel.ledene.settings.ui.contactfieldorder.ContactFieldOrderController;
import com.telterel.ledene.settings.ui.contactfieldorder.ContactFieldOrderController_MembersInjector;
import com.telterel.ledene.settings.ui.contactfieldorder.ContactFieldViewModel;
import com.telterel.ledene.settings.ui.dabs.DeviceAddressBooksController;
import com.telterel.ledene.settings.ui.dabs.DeviceAddressBooksController_MembersInjector;
import com.telterel.ledene.settings.ui.dabs.DeviceAddressBooksViewModel;
import com.telterel.ledene.settings.ui.debug.DebugController;
import com.telterel.ledene.settings.ui.debug.DebugController_MembersInjector;
import com.telterel.ledene.settings.ui.debug.DebugPreferences;
import com.telterel.ledene.settings.ui.privacy.PrivacySettingsController;
import com.telterel.ledene.settings.ui.privacy.PrivacySettingsController_MembersInjector;
import com.telterel.ledene.settings.ui.privacy.PrivacySettingsViewModel;
import com.telterel.ledene.settings.ui.referral.ReferralController;
import com.telterel.ledene.settings.ui.referral.ReferralController_MembersInjector;
import com.telterel.ledene.settings.ui.referral.ReferralViewModel;
import com.telterel.ledene.settings.ui.settings.SettingsController;
import com.telterel.ledene.settings.ui.settings.SettingsController_MembersInjector;
import com.telterel.ledene.settings.ui.settings.SettingsViewModel;
import com.telterel.ledene.settings.ui.syncsource.SyncSourceSettingsController;
import com.telterel.ledene.settings.ui.syncsource.SyncSourceSettingsController_MembersInjector;
import com.telterel.ledene.settings.ui.syncsource.SyncSourceSettingsViewModel;
import com.telterel.ledene.settings.ui.syncsources.SyncSourcesController;
import com.telterel.ledene.settings.ui.syncsources.SyncSourcesController_MembersInjector;
import com.telterel.ledene.settings.ui.syncsources.SyncSourcesViewModel;
import com.telterel.ledene.settings.usecase.CopyTextToClipboardAction;
import com.telterel.ledene.settings.usecase.GetAbSyncStateForSyncModeQuery;
import com.telterel.ledene.settings.usecase.GetAccountContactCountQuery;
import com.telterel.ledene.settings.usecase.GetAddressBookForMailListQuery;
import com.telterel.ledene.settings.usecase.GetInviteFriendsIntentQuery;
import com.telterel.ledene.settings.usecase.GetListsWithSyncSettingsQuery;
import com.telterel.ledene.settings.usecase.GetMaxWritableSourceCountQuery;
import com.telterel.ledene.settings.usecase.GetMinimalCurrentUserRepresentationQuery;
import com.telterel.ledene.settings.usecase.GetPrivacySettingsRowsQuery;
import com.telterel.ledene.settings.usecase.GetReferralDataQuery;
import com.telterel.ledene.settings.usecase.GetReferralLinkQuery;
import com.telterel.ledene.settings.usecase.GetSettingsRowsQuery;
import com.telterel.ledene.settings.usecase.GetSystemNotificationsEnabledQuery;
import com.telterel.ledene.settings.usecase.GetVersionStringQuery;
import com.telterel.ledene.settings.usecase.IsExternalStorageAvailableQuery;
import com.telterel.ledene.settings.usecase.IsSigexPossibleForListQuery;
import com.telterel.ledene.settings.usecase.IsSyncBlockedQuery;
import com.telterel.ledene.settings.usecase.ShareInviteLinkAction;
import com.telterel.ledene.settings.usecase.UpdatePrivacyDataAction;
import com.telterel.ledene.signature_extraction.usecases.GetContactListForInboxInfoQuery;
import com.telterel.ledene.signature_extraction.usecases.GetInboxInfoForListQuery;
import com.telterel.ledene.signature_extraction.usecases.GetInboxInfoForListQuery_Factory;
import com.telterel.ledene.signature_extraction.usecases.GetSigexListForContactListQuery;
import com.telterel.ledene.signature_extraction.usecases.PauseSigexListQuery;
import com.telterel.ledene.signature_extraction.usecases.ResumeSigexListQuery;
import com.telterel.ledene.signature_extraction.usecases.UpdateSigexStatusAction;
import com.telterel.ledene.store.PurchaseResponseListener;
import com.telterel.ledene.store.Store;
import com.telterel.ledene.store.Store_Factory;
import com.telterel.ledene.store.manage.ManageSubscriptionController;
import com.telterel.ledene.store.manage.ManageSubscriptionController_MembersInjector;
import com.telterel.ledene.store.manage.ManageSubscriptionViewModel;
import com.telterel.ledene.store.manage.OpenSubscriptionManagerAction;
import com.telterel.ledene.store.manage.OpenSubscriptionManagerAction_Factory;
import com.telterel.ledene.store.ui.ProductPagerAdapter;
import com.telterel.ledene.store.ui.RnCardPackStoreController;
import com.telterel.ledene.store.ui.RnCardPackStoreController_MembersInjector;
import com.telterel.ledene.store.ui.RnPremiumStoreController;
import com.telterel.ledene.store.ui.RnStoreController_MembersInjector;
import com.telterel.ledene.store.ui.StoreController;
import com.telterel.ledene.store.ui.StoreController_MembersInjector;
import com.telterel.ledene.store.ui.StoreViewModel;
import com.telterel.ledene.store.ui.StoreViewModel_Factory;
import com.telterel.ledene.store.ui.StoreViewModel_MembersInjector;
import com.telterel.ledene.store.usecase.SyncBillingBannerDataAction;
import com.telterel.ledene.store.usecase.SyncBillingBannerDataAction_Factory;
import com.telterel.ledene.store.usecase.ValidateConsumableAction;
import com.telterel.ledene.store.usecase.ValidateConsumableAction_Factory;
import com.telterel.ledene.store.usecase.ValidateSubscriptionAction;
import com.telterel.ledene.store.usecase.ValidateSubscriptionAction_Factory;
import com.telterel.ledene.support.ui.SupportTicketController;
import com.telterel.ledene.support.ui.SupportTicketController_MembersInjector;
import com.telterel.ledene.support.ui.SupportTicketViewModel;
import com.telterel.ledene.support.usecase.CreateSupportTicketAction;
import com.telterel.ledene.support.usecase.SendSupportTicketAction;
import com.telterel.ledene.sync.ContactBatchImporter;
import com.telterel.ledene.sync.ContactBatchImporter_Factory;
import com.telterel.ledene.sync.InboxInfoKeeper;
import com.telterel.ledene.sync.InboxInfoKeeper_Factory;
import com.telterel.ledene.sync.StopSyncAction;
import com.telterel.ledene.sync.StopSyncAction_Factory;
import com.telterel.ledene.sync.SyncJob;
import com.telterel.ledene.sync.SyncJobRescheduler;
import com.telterel.ledene.sync.SyncJobRescheduler_Factory;
import com.telterel.ledene.sync.SyncJob_MembersInjector;
import com.telterel.ledene.sync.Synchronizer;
import com.telterel.ledene.sync.Synchronizer_Factory;
import com.telterel.ledene.sync.device_contacts.DeviceContactUploadJob;
import com.telterel.ledene.sync.device_contacts.DeviceContactUploadJobStatusTracker;
import com.telterel.ledene.sync.device_contacts.DeviceContactUploadJobStatusTracker_Factory;
import com.telterel.ledene.sync.device_contacts.DeviceContactUploadJob_MembersInjector;
import com.telterel.ledene.sync.device_contacts.usecase.BulkUploadContactsAction;
import com.telterel.ledene.sync.device_contacts.usecase.ContactsContentUriQuery;
import com.telterel.ledene.sync.device_contacts.usecase.CreateDeviceContactListAction;
import com.telterel.ledene.sync.device_contacts.usecase.DabInfoListFromStringSetQuery;
import com.telterel.ledene.sync.device_contacts.usecase.DeviceContactFullDetailsQuery;
import com.telterel.ledene.sync.device_contacts.usecase.EnabledDabsSelectionParamsQuery;
import com.telterel.ledene.sync.device_contacts.usecase.GetDeviceContactListIdQuery;
import com.telterel.ledene.sync.device_contacts.usecase.GetUnsyncedDeviceContactsQuery;
import com.telterel.ledene.sync.device_contacts.usecase.NewFcContactFromDeviceContactDataQuery;
import com.telterel.ledene.sync.device_contacts.usecase.ResolveContentQuery;
import com.telterel.ledene.sync.device_contacts.usecase.SaveDeviceContactPictureAction;
import com.telterel.ledene.sync.device_contacts.usecase.SyncDeviceContactsAction;
import com.telterel.ledene.sync.usecases.AwaitListUnificationAction;
import com.telterel.ledene.sync.usecases.AwaitListUnificationAction_Factory;
import com.telterel.ledene.sync.usecases.EnsureLocalPhotosUploadedAction;
import com.telterel.ledene.sync.usecases.EnsureLocalPhotosUploadedAction_Factory;
import com.telterel.ledene.sync.usecases.GetContactListsQuery;
import com.telterel.ledene.sync.usecases.GetContactListsQuery_Factory;
import com.telterel.ledene.sync.usecases.SyncAccountAction;
import com.telterel.ledene.sync.usecases.SyncAccountAction_Factory;
import com.telterel.ledene.sync.usecases.SyncConsentsAction;
import com.telterel.ledene.sync.usecases.SyncConsentsAction_Factory;
import com.telterel.ledene.sync.usecases.SyncPersonalWorkspaceStateAction;
import com.telterel.ledene.sync.usecases.SyncPersonalWorkspaceStateAction_Factory;
import com.telterel.ledene.sync.usecases.SyncTeamAction;
import com.telterel.ledene.sync.usecases.SyncTeamAction_Factory;
import com.telterel.ledene.sync.usecases.SyncUnifiedMetricsAction;
import com.telterel.ledene.sync.usecases.SyncUnifiedMetricsAction_Factory;
import com.telterel.ledene.sync.usecases.SyncUpdatesAction;
import com.telterel.ledene.sync.usecases.SyncUpdatesAction_Factory;
import com.telterel.ledene.sync.usecases.SyncUserPropertiesAction;
import com.telterel.ledene.sync.usecases.SyncUserPropertiesAction_Factory;
import com.telterel.ledene.sync.usecases.SyncWorkspacesAction;
import com.telterel.ledene.sync.usecases.SyncWorkspacesAction_Factory;
import com.telterel.ledene.sync.usecases.contacts.BatchImportContactsAction;
import com.telterel.ledene.sync.usecases.contacts.BatchImportContactsAction_Factory;
import com.telterel.ledene.sync.usecases.contacts.ClearInvalidContactsAction;
import com.telterel.ledene.sync.usecases.contacts.ClearInvalidContactsAction_Factory;
import com.telterel.ledene.sync.usecases.contacts.ExportAllContactsAction;
import com.telterel.ledene.sync.usecases.contacts.ExportAllContactsAction_Factory;
import com.telterel.ledene.sync.usecases.contacts.ExportContactAction;
import com.telterel.ledene.sync.usecases.contacts.ExportContactAction_Factory;
import com.telterel.ledene.sync.usecases.contacts.FetchContactsInListQuery;
import com.telterel.ledene.sync.usecases.contacts.FetchContactsInListQuery_Factory;
import com.telterel.ledene.sync.usecases.contacts.ImportContactAction;
import com.telterel.ledene.sync.usecases.contacts.ImportContactAction_Factory;
import com.telterel.ledene.sync.usecases.contacts.ImportContactsInListAction;
import com.telterel.ledene.sync.usecases.contacts.ImportContactsInListAction_Factory;
import com.telterel.ledene.sync.usecases.contacts.SyncContactsAction;
import com.telterel.ledene.sync.usecases.contacts.SyncContactsAction_Factory;
import com.telterel.ledene.sync.usecases.contacts.SyncUnifiedListContactsAction;
import com.telterel.ledene.sync.usecases.contacts.SyncUnifiedListContactsAction_Factory;
import com.telterel.ledene.sync.usecases.contacts.UpdateReposAction;
import com.telterel.ledene.sync.usecases.contacts.UpdateReposAction_Factory;
import com.telterel.ledene.sync.usecases.lists.DeleteDisconnectedListsAction;
import com.telterel.ledene.sync.usecases.lists.DeleteDisconnectedListsAction_Factory;
import com.telterel.ledene.sync.usecases.lists.SaveContactListsAction;
import com.telterel.ledene.sync.usecases.lists.SaveContactListsAction_Factory;
import com.telterel.ledene.sync.usecases.lists.SyncInboxInfoAction;
import com.telterel.ledene.sync.usecases.lists.SyncInboxInfoAction_Factory;
import com.telterel.ledene.sync.usecases.lists.SyncListsAction;
import com.telterel.ledene.sync.usecases.lists.SyncListsAction_Factory;
import com.telterel.ledene.sync.usecases.tags.ExportTagsAction;
import com.telterel.ledene.sync.usecases.tags.ExportTagsAction_Factory;
import com.telterel.ledene.sync.usecases.tags.ImportTagsAction;
import com.telterel.ledene.sync.usecases.tags.ImportTagsAction_Factory;
import com.telterel.ledene.sync.usecases.tags.SyncTagsAction;
import com.telterel.ledene.sync.usecases.tags.SyncTagsAction_Factory;
import com.telterel.ledene.syncmodes.SyncSourcesSettings;
import com.telterel.ledene.syncmodes.SyncSourcesSettings_Factory;
import com.telterel.ledene.tags_list.adapter.TagContainerAdapter;
import com.telterel.ledene.tags_list.ui.TagAssignerController;
import com.telterel.ledene.tags_list.ui.TagAssignerController_MembersInjector;
import com.telterel.ledene.tags_list.ui.TagAssignerViewModel;
import com.telterel.ledene.tags_list.ui.TagListController;
import com.telterel.ledene.tags_list.ui.TagListController_MembersInjector;
import com.telterel.ledene.tags_list.ui.TagListViewModel;
import com.telterel.ledene.tags_list.ui.picker.BulkTagPickerController;
import com.telterel.ledene.tags_list.ui.picker.BulkTagPickerController_MembersInjector;
import com.telterel.ledene.tags_list.ui.picker.BulkTagPickerViewModel;
import com.telterel.ledene.tags_list.ui.picker.PersonalTagPickerController;
import com.telterel.ledene.tags_list.ui.picker.PersonalTagPickerController_MembersInjector;
import com.telterel.ledene.tags_list.ui.picker.PersonalTagPickerViewModel;
import com.telterel.ledene.tags_list.ui.picker.RnTagPickerController;
import com.telterel.ledene.tags_list.ui.picker.RnTagPickerController_MembersInjector;
import com.telterel.ledene.tags_list.ui.picker.RnTagPickerViewModel;
import com.telterel.ledene.tags_list.ui.picker.RnTagsBulkAssignViewModel;
import com.telterel.ledene.tags_list.ui.picker.RnTagsBulkAssignerController;
import com.telterel.ledene.tags_list.ui.picker.RnTagsBulkAssignerController_MembersInjector;
import com.telterel.ledene.tags_list.ui.picker.TagPickerController_MembersInjector;
import com.telterel.ledene.tags_list.usecase.GetPersonalSmartTagsQuery;
import com.telterel.ledene.tags_list.usecase.GetSharedSmartTagsQuery;
import com.telterel.ledene.tags_list.usecase.GetSmartTagNameQuery;
import com.telterel.ledene.tags_list.usecase.GetTagsQuery;
import com.telterel.ledene.tags_list.usecase.GetTeamQuery;
import com.telterel.ledene.tags_list.usecase.GetTeamQuery_Factory;
import com.telterel.ledene.tags_list.usecase.GetTeamTagsQuery;
import com.telterel.ledene.tags_list.usecase.RemoveTagsWithIdAction;
import com.telterel.ledene.tags_list.usecase.RenameTagsWithIdAction;
import com.telterel.ledene.tags_list.usecase.SaveTagWithNameAction;
import com.telterel.ledene.team_onboarding.RnTeamOnboardingController;
import com.telterel.ledene.team_onboarding.RnTeamOnboardingController_MembersInjector;
import com.telterel.ledene.teams.TeamsSynchronizer;
import com.telterel.ledene.teams.TeamsSynchronizer_Factory;
import com.telterel.ledene.teams.tags.RnTeamTagAssignerController;
import com.telterel.ledene.teams.tags.TeamTagPickerController;
import com.telterel.ledene.teams.tags.TeamTagPickerController_MembersInjector;
import com.telterel.ledene.teams.tags.TeamTagPickerViewModel;
import com.telterel.ledene.teams.ui.TeamController;
import com.telterel.ledene.teams.ui.TeamController_MembersInjector;
import com.telterel.ledene.teams.ui.TeamViewModel;
import com.telterel.ledene.teams.ui.knownby.KnownByController;
import com.telterel.ledene.teams.ui.knownby.KnownByController_MembersInjector;
import com.telterel.ledene.teams.ui.knownby.KnownByViewModel;
import com.telterel.ledene.teams.usecases.AddContactToTeamAction;
import com.telterel.ledene.teams.usecases.AddFlockNoteAction;
import com.telterel.ledene.teams.usecases.AddToMyContactsAction;
import com.telterel.ledene.teams.usecases.BulkAddToMyContactsAction;
import com.telterel.ledene.teams.usecases.BulkDeleteTeamContactsAction;
import com.telterel.ledene.teams.usecases.CreateTeamContactQuery;
import com.telterel.ledene.teams.usecases.DeleteFlockNoteAction;
import com.telterel.ledene.teams.usecases.DeleteTeamContactAction;
import com.telterel.ledene.teams.usecases.GetFlockKnownByMembersQuery;
import com.telterel.ledene.teams.usecases.GetFlockTagsQuery;
import com.telterel.ledene.teams.usecases.GetTeamMembersQuery;
import com.telterel.ledene.teams.usecases.GetTeamTagCountsQuery;
import com.telterel.ledene.teams.usecases.MergeTeamContactsAction;
import com.telterel.ledene.teams.usecases.SaveTeamContactAction;
import com.telterel.ledene.teams.usecases.UpdateFlockTagsAction;
import com.telterel.ledene.ui.BaseActivity_MembersInjector;
import com.telterel.ledene.ui.contact_view.ContactSharer;
import com.telterel.ledene.ui.contact_view.sections.StringProvider;
import com.telterel.ledene.updates.sections.GetUpdatesSectionsQuery;
import com.telterel.ledene.updates.ui.BaseContactUpdateController_MembersInjector;
import com.telterel.ledene.updates.ui.ContactUpdateController;
import com.telterel.ledene.updates.ui.ContactUpdateViewModel;
import com.telterel.ledene.updates.usecases.ApplyUpdateAction;
import com.telterel.ledene.updates.usecases.GetContactDiffQuery;
import com.telterel.ledene.updates.usecases.GetUpdatesForClusterQuery;
import com.telterel.ledene.updates.usecases.RejectUpdateAction;
import com.telterel.ledene.updates.usecases.RemoveUpdateAction;
import com.telterel.ledene.util.IntentWrapper;
import com.telterel.ledene.util.IntentWrapper_MembersInjector;
import com.telterel.ledene.workspaces.WorkspaceComponentHelper;
import com.telterel.ledene.workspaces.WorkspaceKeeper;
import com.telterel.ledene.workspaces.WorkspaceKeeper_Factory;
import com.telterel.ledene.workspaces.ui.WorkspaceSwitcherController;
import com.telterel.ledene.workspaces.ui.WorkspaceSwitcherController_MembersInjector;
import com.telterel.ledene.workspaces.usecases.GetCurrentWorkspaceQuery;
import com.telterel.ledene.workspaces.usecases.GetCurrentWorkspaceQuery_Factory;
import com.telterel.ledene.workspaces.usecases.GetPersonalWorkspaceColorQuery;
import com.telterel.ledene.workspaces.usecases.GetPersonalWorkspaceColorQuery_Factory;
import com.telterel.ledene.workspaces.usecases.GetPersonalWorkspaceQuery;
import com.telterel.ledene.workspaces.usecases.GetPersonalWorkspaceQuery_Factory;
import com.telterel.ledene.workspaces.usecases.GetSharedWorkspaceColorQuery;
import com.telterel.ledene.workspaces.usecases.GetSharedWorkspaceColorQuery_Factory;
import com.telterel.ledene.workspaces.usecases.GetWorkspaceTextColorQuery;
import com.telterel.ledene.workspaces.usecases.GetWorkspacesQuery;
import com.telterel.ledene.workspaces.usecases.GetWorkspacesQuery_Factory;
import com.telterel.ledene.workspaces.usecases.HasPersonalWorkspaceQuery;
import com.telterel.ledene.workspaces.usecases.HasPersonalWorkspaceQuery_Factory;
import com.telterel.ledene.workspaces.usecases.IsInPersonalWorkspaceQuery;
import com.telterel.ledene.workspaces.usecases.IsInSharedWorkspaceQuery;
import com.telterel.ledene.workspaces.usecases.SetCurrentWorkspaceAction;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

/**
 * Unchecked and raw-type warnings are silenced for the whole class. A wrongly typed Provider added
 * here is therefore not flagged by those two warning kinds, though ordinary type errors still stop
 * compilation.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Unscoped, so each get() asks androidModule for the Context again. Factories wired in
  // initialize and initialize2 take this provider, while the private methods call the module's
  // static provide method directly; both routes end in the same module method.
  private Provider<Context> provideContext$app_prodReleaseProvider;

  // Scoped in initialize. LoginActivity, ConsentActivity, TermsDialog, SignSuccessDialog and
  // ConsentKeeper therefore all receive one AppAnalyticsTracker. It needs the workspace keeper,
  // team query and context providers, which must already be assigned when it is wired.
  private Provider<AppAnalyticsTracker> appAnalyticsTrackerProvider;

  // Assigned only in initialize2 and read only by the scoped GetCompanyDomainFromEmailsQuery
  // provider. Every other consumer of Resources calls the module's static method directly.
  private Provider<Resources> provideResources$app_prodReleaseProvider;

  // Unscoped provider whose only reader is jobScheduleManagerProvider. The private jobScheduler()
  // method makes its own lookup and does not use this field.
  private Provider<JobScheduler> provideJobScheduler$app_prodReleaseProvider;

  // Scoped, so FCApp and every BaseActivity subclass see the same tracker. Activities receive it
  // wrapped in a Lazy, so injecting an activity does not by itself force the tracker into
  // existence.
  private Provider<AppForegroundStateTracker> appForegroundStateTrackerProvider;

  // Scoped FcDatabase. Every Room repo, whether reached through a provider field or a private
  // method, is built over this one database, even though the repo wrappers themselves are rebuilt
  // on each request.
  private Provider<FcDatabase> provideAppDatabaseProvider;

  // Scoped AccountKeeper. FeatureFlags, GetCardQuotaQuery, CardQueue, Store, IdentityTracker and
  // many queries read it, so they all see one account state object.
  private Provider<AccountKeeper> accountKeeperProvider;

  // Assigned only in initialize2, and BaseController injection passes it in as the app tracker.
  // Java passes the field's current value when a factory is wired, so any factory in initialize
  // that took this field would hold null; none does, and new code must keep it that way.
  private Provider<AnalyticsTracker> provideAmplitudeAnalytics$app_prodReleaseProvider;

  // Starts in initialize as an empty DelegateFactory so the API client can be wired against it.
  // The real scoped tracker is plugged in with setDelegate only after the client exists, and a
  // get() before that point fails.
  private Provider<AnalyticsTracker> provideBusboyAnalytics$app_prodReleaseProvider;

  // Unscoped, so each get() builds a new IdentityTracker. Only logoutActionProvider reads this
  // field; the private identityTracker() method builds trackers for the other consumers.
  private Provider<IdentityTracker> identityTrackerProvider;

  // Scoped Picasso built from the context and the OkHttp cache action. imageFetcher() and
  // contactSharer() wrap this one instance in new objects on every call.
  private Provider<Picasso> providePicasso$app_prodReleaseProvider;

  // Unscoped repo over the shared database, read by AuthKeeper and ClearReposAction.
  private Provider<CredentialsRepo> provideCredentialsRepoProvider;

  // Scoped ObjectMapper shared by the API client, the busboy tracker, AccountKeeper, the contact
  // and batch repos and the HTTP React handler.
  private Provider<ObjectMapper> provideObjectMapper$app_prodReleaseProvider;

  private Provider<ClusterRepo> provideClusterRepoProvider;

  // Scoped ClusterCache over the cluster repo. List and bulk view models, UpdateClusterAction, the
  // batch importer and LogoutAction all reach the same cache.
  private Provider<ClusterCache> clusterCacheProvider;

  private Provider<FeatureFlags> featureFlagsProvider;

  // Scoped EventBus, so controllers, activities and the many actions that take a bus all hold the
  // same bus instance.
  private Provider<EventBus> provideEventBus$app_prodReleaseProvider;

  private Provider<LocalBroadcastManager> provideLocalBroadcastManager$app_prodReleaseProvider;

  // Scoped, so settings, privacy settings and the subscription-manager action share one launcher.
  private Provider<CustomTabLauncher> customTabLauncherProvider;

  // Scoped StringProvider from androidModule, handed to dozens of queries, view models and
  // controllers.
  private Provider<StringProvider> provideStringProvider$app_prodReleaseProvider;

  // Unscoped provider feeding syncInboxInfoActionProvider. Each get() builds a fresh
  // InboxInfoKeeper, and the private inboxInfoKeeper() builds others, so no two consumers receive
  // the same keeper object.
  private Provider<InboxInfoKeeper> inboxInfoKeeperProvider;

  private Provider<ExcessiveLogger> excessiveLoggerProvider;

  // Wired against the API client placeholder before that placeholder has a delegate. The query
  // only calls get() later, so the cycle from client to access-token action to this query and back
  // to the client closes without recursion during wiring.
  private Provider<GetFreshCredentialsQuery> getFreshCredentialsQueryProvider;

  private Provider<LoadBase64FromPathAction> loadBase64FromPathActionProvider;

  // Passed to the API client factory together with the reauth action. The client and this action
  // depend on each other through getFreshCredentialsQueryProvider.
  private Provider<GetAccessTokenAction> getAccessTokenActionProvider;

  // Unscoped and only ever wrapped with DoubleCheck.lazy. Each activity or reauth form therefore
  // gets its own LogoutAction, built on first use together with its repos and keepers.
  private Provider<LogoutAction> logoutActionProvider;

  private Provider<GetInboxInfoForListQuery> getInboxInfoForListQueryProvider;

  private Provider<ExternalStorageProvider> provideExternalStorageManager$app_prodReleaseProvider;

  private Provider<StorageDirectory> provideStorageDirectory$app_prodReleaseProvider;

  // Scoped SharedPreferences. PreferenceProvider wraps it, and LocalSettingsRnHandler and
  // DebugPreferences also read it directly, bypassing that wrapper.
  private Provider<SharedPreferences> provideSharedPreferences$app_prodReleaseProvider;

  private Provider<PreferenceProvider> providePreferenceProvider$app_prodReleaseProvider;

  private Provider<GetOkHttpCacheAction> getOkHttpCacheActionProvider;

  // Scoped OkHttpClient whose only reader is the API client factory.
  private Provider<OkHttpClient> provideHttpClient$app_prodReleaseProvider;

  private Provider<NewPhotoPathQuery> newPhotoPathQueryProvider;

  private Provider<DoperJobTracker> doperJobTrackerProvider;

  private Provider<InboxInfoRepo> provideInboxInfoRepoProvider;

  private Provider<SyncInboxInfoAction> syncInboxInfoActionProvider;

  private Provider<ContactLikeFormatter> contactLikeFormatterProvider;

  // Scoped, so the access-token action and the API client share one reauth trigger.
  private Provider<ShowReauthScreenAction> showReauthScreenActionProvider;

  // Unscoped; each get() builds a new JobScheduleManager. The ScheduleSyncAction, StopSyncAction,
  // CardQueue and ConsentKeeper factories read it, while the private methods build managers
  // through jobScheduleManager() instead.
  private Provider<JobScheduleManager> jobScheduleManagerProvider;

  // Scoped AuthKeeper over the credentials repo and preferences. It must be assigned before the
  // access-token action and the busboy tracker are wired, because both of their factories take it.
  private Provider<AuthKeeper> authKeeperProvider;

  private Provider<SyncPushSettingsAction> syncPushSettingsActionProvider;

  private Provider<SaveLocalPushSettingsAction> saveLocalPushSettingsActionProvider;

  private Provider<SyncUserPropertiesAction> syncUserPropertiesActionProvider;

  private Provider<UpdateRepo> provideUpdateRepoProvider;

  private Provider<PurchaseResponseListener> providePurchaseResponseListenerProvider;

  private Provider<BillingClient> provideBillingClientProvider;

  // Scoped Store wired only in initialize2 from the billing client, purchase listener, validation
  // actions and keepers. SettingsViewModel, StoreViewModel and the React store controllers share
  // it.
  private Provider<Store> storeProvider;

  // DelegateFactory placeholder for the API client. It exists because GetFreshCredentialsQuery
  // needs the client, while the client needs GetAccessTokenAction, which needs that query.
  // fcClient() returns the scoped instance behind the placeholder.
  private Provider<FullContactClient> provideFullContactClient$app_prodReleaseProvider;

  private Provider<NetworkHelper> networkHelperProvider;

  private Provider<ScheduleSyncAction> scheduleSyncActionProvider;

  // Scoped SyncSourcesSettings, shared by the settings screens, OAuthConnectionActivity,
  // AddSourceHelper, the sync-status queries and the React list handler.
  private Provider<SyncSourcesSettings> syncSourcesSettingsProvider;

  private Provider<TeamRepo> provideTeamRepoProvider;

  private Provider<QueuedEventRepo> provideQueuedEventRepoProvider;

  // Wired with ten repo providers. The contact, list and tag repos are not among them;
  // LogoutAction receives those separately.
  private Provider<ClearReposAction> clearReposActionProvider;

  private Provider<TeamMemberRepo> provideTeamMemberRepoProvider;

  private Provider<GetTeamsQuery> getTeamsQueryProvider;

  private Provider<StoredItemChangeNotificationHelper> storedItemChangeNotificationHelperProvider;

  private Provider<SyncTeamAction> syncTeamActionProvider;

  // Scoped Synchronizer wired in initialize2 from the event bus, the auth keeper and sixteen sync
  // step providers. SyncJob and many view models share this one instance.
  private Provider<Synchronizer> synchronizerProvider;

  private Provider<TableSyncRepo> provideTableSyncRepoProvider;

  private Provider<DabSyncRepo> provideDabSyncRepoProvider;

  private Provider<CrashlyticsManager> crashlyticsManagerProvider;

  private Provider<TeamTagRepo> provideTeamTagRepoProvider;

  private Provider<TagRepo> provideTagRepoProvider;

  private Provider<ExportTagsAction> exportTagsActionProvider;

  private Provider<ImportTagsAction> importTagsActionProvider;

  private Provider<SyncTagsAction> syncTagsActionProvider;

  private Provider<SyncWorkspacesAction> syncWorkspacesActionProvider;

  private Provider<GetCurrentWorkspaceQuery> getCurrentWorkspaceQueryProvider;

  private Provider<HasPersonalWorkspaceQuery> hasPersonalWorkspaceQueryProvider;

  private Provider<GetWorkspacesQuery> getWorkspacesQueryProvider;

  private Provider<GetPersonalWorkspaceQuery> getPersonalWorkspaceQueryProvider;

  private Provider<GetSharedWorkspaceColorQuery> getSharedWorkspaceColorQueryProvider;

  private Provider<GetPersonalWorkspaceColorQuery> getPersonalWorkspaceColorQueryProvider;

  private Provider<SyncPersonalWorkspaceStateAction> syncPersonalWorkspaceStateActionProvider;

  private Provider<WorkspaceColorRepo> provideWorkspaceColorRepoProvider;

  private Provider<StopSyncAction> stopSyncActionProvider;

  private Provider<DeviceContactUploadJobStatusTracker> deviceContactUploadJobStatusTrackerProvider;

  private Provider<CardRepo> provideCardRepoProvider;

  // Scoped CardQueue, so CardSyncJob, DeleteClusterAction and TranscribeCardAction all act on the
  // same queue object.
  private Provider<CardQueue> cardQueueProvider;

  // Scoped, so GetBannersQuery, MyListController and LogoutAction hold one billing banner
  // component between them.
  private Provider<BillingBannerComponent> billingBannerComponentProvider;

  private Provider<OpenSubscriptionManagerAction> openSubscriptionManagerActionProvider;

  private Provider<SyncBillingBannerDataAction> syncBillingBannerDataActionProvider;

  private Provider<ConnectivityManager> provideConnectivityManager$app_prodReleaseProvider;

  private Provider<DeleteContactAction> deleteContactActionProvider;

  private Provider<ForceDeleteContactAction> forceDeleteContactActionProvider;

  private Provider<SyncConsentsAction> syncConsentsActionProvider;

  // Scoped ConsentKeeper. Its factory needs the app analytics tracker, so
  // appAnalyticsTrackerProvider is assigned before it in initialize.
  private Provider<ConsentKeeper> consentKeeperProvider;

  private Provider<ImportContactsInListAction> importContactsInListActionProvider;

  private Provider<SyncUnifiedListContactsAction> syncUnifiedListContactsActionProvider;

  private Provider<GoogleSsoManager> googleSsoManagerProvider;

  private Provider<SaveFcContactAction> saveFcContactActionProvider;

  private Provider<ResizeImageAction> resizeImageActionProvider;

  private Provider<GetContactQuery> getContactQueryProvider;

  private Provider<GetContactForClusterQuery> getContactForClusterQueryProvider;

  private Provider<GetUabContactForClusterQuery> getUabContactForClusterQueryProvider;

  private Provider<GetBcContactForClusterQuery> getBcContactForClusterQueryProvider;

  private Provider<DownsizeImageAction> downsizeImageActionProvider;

  private Provider<ImportContactAction> importContactActionProvider;

  private Provider<SearchNormalizer> searchNormalizerProvider;

  private Provider<IndexDataBuilder> indexDataBuilderProvider;

  // Scoped SearchService, so UpdateClusterAction and GetRefsInSearchContextQuery read and change
  // the same index object.
  private Provider<SearchService> searchServiceProvider;

  // Unscoped contact repo provider. Its factory also needs the table-sync repo and mapper
  // providers, which must be assigned first.
  private Provider<ContactRepo> provideContactRepoProvider;

  private Provider<ListRepo> provideListRepoProvider;

  private Provider<BatchImportContactsAction> batchImportContactsActionProvider;

  private Provider<ContactBatchDbHelper> provideContactBatchRepoProvider;

  private Provider<SyncAccountAction> syncAccountActionProvider;

  private Provider<AwaitListUnificationAction> awaitListUnificationActionProvider;

  private Provider<SyncListsAction> syncListsActionProvider;

  private Provider<SyncUnifiedMetricsAction> syncUnifiedMetricsActionProvider;

  private Provider<ExportContactAction> exportContactActionProvider;

  private Provider<RefreshCardContactAction> refreshCardContactActionProvider;

  private Provider<DownsizeCardImagesAction> downsizeCardImagesActionProvider;

  private Provider<DeleteCardImagesAction> deleteCardImagesActionProvider;

  private Provider<ApplyCardAiAction> applyCardAiActionProvider;

  private Provider<CreateContactsForQueuedCardsAction> createContactsForQueuedCardsActionProvider;

  private Provider<ReApplyCardsAi> reApplyCardsAiProvider;

  private Provider<GetCardQuotaQuery> getCardQuotaQueryProvider;

  private Provider<RefreshContactAction> refreshContactActionProvider;

  private Provider<SaveContactListsAction> saveContactListsActionProvider;

  private Provider<GetContactListsQuery> getContactListsQueryProvider;

  private Provider<DeleteListAndContactAction> deleteListAndContactActionProvider;

  private Provider<FetchContactsInListQuery> fetchContactsInListQueryProvider;

  private Provider<ClearInvalidContactsAction> clearInvalidContactsActionProvider;

  private Provider<SyncContactsAction> syncContactsActionProvider;

  private Provider<EnsureLocalPhotosUploadedAction> ensureLocalPhotosUploadedActionProvider;

  private Provider<ExportAllContactsAction> exportAllContactsActionProvider;

  private Provider<DeleteDisconnectedListsAction> deleteDisconnectedListsActionProvider;

  private Provider<GetScaleFactorQuery> getScaleFactorQueryProvider;

  private Provider<SaveCompressedImageAction> saveCompressedImageActionProvider;

  private Provider<SyncUpdatesAction> syncUpdatesActionProvider;

  private Provider<ContactBatchImporter> contactBatchImporterProvider;

  private Provider<GetTeamQuery> getTeamQueryProvider;

  private Provider<SearchServiceRepo> provideSearchServiceRepoProvider;

  private Provider<SyncJobRescheduler> syncJobReschedulerProvider;

  private Provider<GetClusterQuery> getClusterQueryProvider;

  private Provider<GetUnifiedListQuery> getUnifiedListQueryProvider;

  private Provider<GetBusinessCardListQuery> getBusinessCardListQueryProvider;

  private Provider<GetCompanyDomainFromEmailsQuery> getCompanyDomainFromEmailsQueryProvider;

  private Provider<GetAllDeviceAccountsQuery> getAllDeviceAccountsQueryProvider;

  // This module and the four after it are kept because private factory methods call their static
  // provide methods at request time. The constructor does not store fcClientModule and
  // billingModule, which are used only while wiring.
  private final AndroidModule androidModule;

  private final ClientModule clientModule;

  private final StorageModule storageModule;

  private final RoomModule roomModule;

  private final MiscModule miscModule;

  private final DaggerAppComponent appComponent = this;

  // Scoped WorkspaceKeeper shared by both analytics trackers, LogoutAction,
  // SetCurrentWorkspaceAction, TabbedViewModel and the list and switcher controllers.
  private Provider<WorkspaceKeeper> workspaceKeeperProvider;

  private Provider<UpdateClusterAction> updateClusterActionProvider;

  private Provider<UpdateReposAction> updateReposActionProvider;

  private Provider<TeamsSynchronizer> teamsSynchronizerProvider;

  private Provider<ValidateSubscriptionAction> validateSubscriptionActionProvider;

  private Provider<ValidateConsumableAction> validateConsumableActionProvider;

  private Provider<UploadCardAction> uploadCardActionProvider;

  private Provider<UploadCardAiStatusAction> uploadCardAiStatusActionProvider;

  // This handler provider and the five after it are unscoped. rnRequestRouter() wraps each one in
  // a new Lazy, so every router builds its own handler on first use.
  private Provider<AbsRnHandler> absRnHandlerProvider;

  private Provider<AccountHandler> accountHandlerProvider;

  private Provider<AnalyticsRnHandler> analyticsRnHandlerProvider;

  private Provider<HttpRnHandler> httpRnHandlerProvider;

  private Provider<LocalSettingsRnHandler> localSettingsRnHandlerProvider;

  private Provider<SettingsRnHandler> settingsRnHandlerProvider;

  // Takes every module, including the two it does not keep. The Builder has already replaced
  // absent optional modules with defaults, so none of the parameters is null.
  private DaggerAppComponent(AndroidModule androidModuleParam,
      StorageModule storageModuleParam, ClientModule clientModuleParam,
      FCClientModule fcClientModuleParam, RoomModule roomModuleParam,
      BillingModule billingModuleParam, MiscModule miscModuleParam) {
    // Module fields are stored before wiring. The wiring itself reads the parameters, but the
    // private factory methods that run later need these fields.
    this.androidModule = androidModuleParam;
    this.roomModule = roomModuleParam;
    this.clientModule = clientModuleParam;
    this.storageModule = storageModuleParam;
    this.miscModule = miscModuleParam;
    // initialize must run before initialize2. The second half passes providers that only the first
    // half assigns, such as inboxInfoKeeperProvider, workspaceKeeperProvider and the client
    // placeholder, and a field passed before its assignment would be null.
    initialize(androidModuleParam, storageModuleParam, clientModuleParam, fcClientModuleParam, roomModuleParam, billingModuleParam, miscModuleParam);
    initialize2(androidModuleParam, storageModuleParam, clientModuleParam, fcClientModuleParam, roomModuleParam, billingModuleParam, miscModuleParam);
  }

  // Entry point for building the component. Callers must set androidModule, storageModule and
  // clientModule before build(); the other four modules are optional.
  public static Builder builder() {
    return new Builder();
  }

  // Builds a NotificationManager on every call, first asking androidModule for the Context;
  // nothing here is cached.
  private NotificationManager notificationManager() {
    return AndroidModule_ProvideNotificationManager$app_prodReleaseFactory.provideNotificationManager$app_prodRelease(androidModule, AndroidModule_ProvideContext$app_prodReleaseFactory.provideContext$app_prodRelease(androidModule));
  }

  // FCApp receives this action when it is injected. The action pairs a fresh NotificationManager
  // with the shared StringProvider.
  private EnsureNotificationChannelsAction ensureNotificationChannelsAction() {
    return new EnsureNotificationChannelsAction(notificationManager(), provideStringProvider$app_prodReleaseProvider.get());
  }

  // Built from the two scoped keepers, so each new query reads the same account and auth state as
  // the rest of the app.
  private IsSameAccountQuery isSameAccountQuery() {
    return new IsSameAccountQuery(accountKeeperProvider.get(), authKeeperProvider.get());
  }

  // A new JobScheduler lookup per call, used by jobScheduleManager().
  private JobScheduler jobScheduler() {
    return AndroidModule_ProvideJobScheduler$app_prodReleaseFactory.provideJobScheduler$app_prodRelease(androidModule, AndroidModule_ProvideContext$app_prodReleaseFactory.provideContext$app_prodRelease(androidModule));
  }

  // Builds the rescheduler directly instead of through syncJobReschedulerProvider. Both routes
  // read the single PreferenceProvider, so the values they read are the same.
  private SyncJobRescheduler syncJobRescheduler() {
    return new SyncJobRescheduler(providePreferenceProvider$app_prodReleaseProvider.get());
  }

  // Unscoped twin of deviceContactUploadJobStatusTrackerProvider. DeviceContactUploadJob and
  // jobScheduleManager() each get their own tracker over the shared preferences.
  private DeviceContactUploadJobStatusTracker deviceContactUploadJobStatusTracker() {
    return new DeviceContactUploadJobStatusTracker(providePreferenceProvider$app_prodReleaseProvider.get());
  }

  // Each call builds a new JobScheduleManager from a new scheduler lookup, rescheduler and status
  // tracker. Callers such as scheduleSyncAction(), stopSyncAction() and LoginActivity never share
  // a manager object, only what lies behind the shared preferences.
  private JobScheduleManager jobScheduleManager() {
    return new JobScheduleManager(AndroidModule_ProvideContext$app_prodReleaseFactory.provideContext$app_prodRelease(androidModule), jobScheduler(), syncJobRescheduler(), deviceContactUploadJobStatusTracker());
  }

  // Called from many places, so each caller gets its own ScheduleSyncAction and therefore its own
  // JobScheduleManager chain.
  private ScheduleSyncAction scheduleSyncAction() {
    return new ScheduleSyncAction(jobScheduleManager());
  }

  // A new repo wrapper per call around the scoped database. Many queries call this, so one screen
  // can hold several ListRepo objects over a single FcDatabase.
  private ListRepo listRepo() {
    return RoomModule_ProvideListRepoFactory.provideListRepo(roomModule, provideAppDatabaseProvider.get());
  }

  // Reads the business-card list through a fresh ListRepo. The card-transcription handler and
  // TranscribeCardAction use this path, while the BC contact query uses the provider version.
  private GetBusinessCardListQuery getBusinessCardListQuery() {
    return new GetBusinessCardListQuery(listRepo());
  }

  // Shared by notificationDispatcher() and getSystemNotificationsEnabledQuery(), but rebuilt on
  // every call rather than cached.
  private NotificationManagerCompat notificationManagerCompat() {
    return AndroidModule_ProvideNotificationManagerCompat$app_prodReleaseFactory.provideNotificationManagerCompat$app_prodRelease(androidModule, AndroidModule_ProvideContext$app_prodReleaseFactory.provideContext$app_prodRelease(androidModule));
  }

  // Needs only the context, so it is rebuilt cheaply for each dispatcher or birthday handler that
  // asks for it.
  private CreateNotificationAction createNotificationAction() {
    return new CreateNotificationAction(AndroidModule_ProvideContext$app_prodReleaseFactory.provideContext$app_prodRelease(androidModule));
  }

  // Used by the push message handlers, DeferredNotificationReceiver and DebugPreferences. Each
  // caller gets its own dispatcher with a new TimeProvider and a new CreateNotificationAction.
  private NotificationDispatcher notificationDispatcher() {
    return new NotificationDispatcher(notificationManagerCompat(), provideStringProvider$app_prodReleaseProvider.get(), new TimeProvider(), createNotificationAction());
  }

  // A fresh table-sync repo per call. contactRepo() and tagRepo() each build one for the repo they
  // wrap.
  private TableSyncRepo tableSyncRepo() {
    return RoomModule_ProvideTableSyncRepoFactory.provideTableSyncRepo(roomModule, provideAppDatabaseProvider.get());
  }

  // Needs a TableSyncRepo, built here anew from the same database, and the scoped ObjectMapper.
  // Each call therefore creates two repo wrappers.
  private ContactRepo contactRepo() {
    return RoomModule_ProvideContactRepoFactory.provideContactRepo(roomModule, provideAppDatabaseProvider.get(), tableSyncRepo(), provideObjectMapper$app_prodReleaseProvider.get());
  }

  // Wraps a fresh ContactRepo. getContactQueryProvider is the provider-based version that
  // CardQueue uses.
  private GetContactQuery getContactQuery() {
    return new GetContactQuery(contactRepo());
  }

  private ContactLikeFormatter contactLikeFormatter() {
    return new ContactLikeFormatter(providePreferenceProvider$app_prodReleaseProvider.get(), provideStringProvider$app_prodReleaseProvider.get(), new TimeProvider());
  }

  // Combines a contact lookup with a formatter that reads the name settings from preferences. Only
  // the card-transcription handler uses it here.
  private GetContactNameQuery getContactNameQuery() {
    return new GetContactNameQuery(getContactQuery(), contactLikeFormatter());
  }

  // Built for the Firebase message path. It finds the business-card list, parses payloads with the
  // shared mapper, resolves a contact name and notifies through its own dispatcher.
  private HandleCardTranscriptionMessageAction handleCardTranscriptionMessageAction() {
    return new HandleCardTranscriptionMessageAction(getBusinessCardListQuery(), provideObjectMapper$app_prodReleaseProvider.get(), provideStringProvider$app_prodReleaseProvider.get(), notificationDispatcher(), getContactNameQuery());
  }

  // Gets the AlarmManager through the module's compat provide method on each call.
  private AlarmManager alarmManager() {
    return AndroidModule_ProvideAlarmManagerCompat$app_prodReleaseFactory.provideAlarmManagerCompat$app_prodRelease(androidModule, AndroidModule_ProvideContext$app_prodReleaseFactory.provideContext$app_prodRelease(androidModule));
  }

  // Pairs the context with a fresh AlarmManager. The birthday handler uses it when a notification
  // is to be shown later.
  private DeferNotificationAction deferNotificationAction() {
    return new DeferNotificationAction(AndroidModule_ProvideContext$app_prodReleaseFactory.provideContext$app_prodRelease(androidModule), alarmManager());
  }

  // Receives both an immediate CreateNotificationAction and a DeferNotificationAction, so it can
  // show a notification now or through the AlarmManager later.
  private HandleBirthdayMessageAction handleBirthdayMessageAction() {
    return new HandleBirthdayMessageAction(provideObjectMapper$app_prodReleaseProvider.get(), provideStringProvider$app_prodReleaseProvider.get(), createNotificationAction(), deferNotificationAction());
  }

  // Incoming push messages enter here. It is assembled from the account check, sync scheduling,
  // preferences, the card-transcription and birthday handlers and a dispatcher;
  // FirebaseMessageService receives it when injected.
  private HandleFirebaseMessageAction handleFirebaseMessageAction() {
    return new HandleFirebaseMessageAction(isSameAccountQuery(), scheduleSyncAction(), providePreferenceProvider$app_prodReleaseProvider.get(), handleCardTranscriptionMessageAction(), handleBirthdayMessageAction(), notificationDispatcher());
  }

  // Builds a fresh GetFirebaseTokenQuery around the scoped auth keeper and client.
  // FirebaseMessageService and LoginActivity each receive their own instance.
  private RefreshFirebaseTokenAction refreshFirebaseTokenAction() {
    return new RefreshFirebaseTokenAction(new GetFirebaseTokenQuery(), authKeeperProvider.get(), provideFullContactClient$app_prodReleaseProvider.get());
  }

  // Unscoped twin of getContactListsQueryProvider; this one serves only the device-contact list
  // lookup.
  private GetContactListsQuery getContactListsQuery() {
    return new GetContactListsQuery(provideFullContactClient$app_prodReleaseProvider.get());
  }

  private CreateDeviceContactListAction createDeviceContactListAction() {
    return new CreateDeviceContactListAction(provideFullContactClient$app_prodReleaseProvider.get(), provideStringProvider$app_prodReleaseProvider.get());
  }

  // Checks the local list repo, can fetch the remote lists and can create the device-contact list.
  // Each call builds all three collaborators anew.
  private GetDeviceContactListIdQuery getDeviceContactListIdQuery() {
    return new GetDeviceContactListIdQuery(listRepo(), getContactListsQuery(), createDeviceContactListAction());
  }

  private ResolveContentQuery resolveContentQuery() {
    return new ResolveContentQuery(AndroidModule_ProvideContext$app_prodReleaseFactory.provideContext$app_prodRelease(androidModule));
  }

  // Uses the same content resolver query type as the unsynced-contacts query but a separate
  // instance, plus Resources from the module.
  private DeviceContactFullDetailsQuery deviceContactFullDetailsQuery() {
    return new DeviceContactFullDetailsQuery(resolveContentQuery(), AndroidModule_ProvideResources$app_prodReleaseFactory.provideResources$app_prodRelease(androidModule));
  }

  // Builds two ResolveContentQuery objects, one direct and one inside
  // DeviceContactFullDetailsQuery, along with two stateless selection and URI queries.
  private GetUnsyncedDeviceContactsQuery getUnsyncedDeviceContactsQuery() {
    return new GetUnsyncedDeviceContactsQuery(resolveContentQuery(), deviceContactFullDetailsQuery(), new EnabledDabsSelectionParamsQuery(), new ContactsContentUriQuery());
  }

  // A new GetScaleFactorQuery per call over the context; resizeImageAction() and
  // saveContactPhotoAction() each take their own.
  private GetScaleFactorQuery getScaleFactorQuery() {
    return new GetScaleFactorQuery(AndroidModule_ProvideContext$app_prodReleaseFactory.provideContext$app_prodRelease(androidModule));
  }

  private ResizeImageAction resizeImageAction() {
    return new ResizeImageAction(AndroidModule_ProvideContext$app_prodReleaseFactory.provideContext$app_prodRelease(androidModule), getScaleFactorQuery());
  }

  // Creates its own GetScaleFactorQuery and a ResizeImageAction that holds another one, so one
  // photo action carries two scale-factor queries.
  private SaveContactPhotoAction saveContactPhotoAction() {
    return new SaveContactPhotoAction(provideExternalStorageManager$app_prodReleaseProvider.get(), new GetRandomUuidQuery(), resizeImageAction(), getScaleFactorQuery(), AndroidModule_ProvideContext$app_prodReleaseFactory.provideContext$app_prodRelease(androidModule));
  }

  private SaveDeviceContactPictureAction saveDeviceContactPictureAction() {
    return new SaveDeviceContactPictureAction(saveContactPhotoAction());
  }

  // Converts device data into a new contact. It takes random ids from a fresh UUID query and saves
  // pictures through a full photo-saving chain built for it alone.
  private NewFcContactFromDeviceContactDataQuery newFcContactFromDeviceContactDataQuery() {
    return new NewFcContactFromDeviceContactDataQuery(new GetRandomUuidQuery(), saveDeviceContactPictureAction(), provideStringProvider$app_prodReleaseProvider.get());
  }

  // Unscoped twin of ensureLocalPhotosUploadedActionProvider, built over the same scoped client
  // and external storage.
  private EnsureLocalPhotosUploadedAction ensureLocalPhotosUploadedAction() {
    return new EnsureLocalPhotosUploadedAction(provideFullContactClient$app_prodReleaseProvider.get(), provideExternalStorageManager$app_prodReleaseProvider.get());
  }

  private BulkUploadContactsAction bulkUploadContactsAction() {
    return new BulkUploadContactsAction(provideFullContactClient$app_prodReleaseProvider.get(), ensureLocalPhotosUploadedAction());
  }

  // Built over the scoped database and a fresh TableSyncRepo. The tag queries and actions below
  // each build their own TagRepo through this method.
  private TagRepo tagRepo() {
    return RoomModule_ProvideTagRepoFactory.provideTagRepo(roomModule, provideAppDatabaseProvider.get(), tableSyncRepo());
  }

  private SaveTagsWithNameAction saveTagsWithNameAction() {
    return new SaveTagsWithNameAction(tagRepo(), provideBusboyAnalytics$app_prodReleaseProvider.get());
  }

  private GetTagsQuery getTagsQuery() {
    return new GetTagsQuery(tagRepo());
  }

  // Gets or creates tags by combining a save action and a read query, each over its own TagRepo.
  private GetOrCreateTagsAction getOrCreateTagsAction() {
    return new GetOrCreateTagsAction(saveTagsWithNameAction(), getTagsQuery());
  }

  private DabSyncRepo dabSyncRepo() {
    return RoomModule_ProvideDabSyncRepoFactory.provideDabSyncRepo(roomModule, provideAppDatabaseProvider.get());
  }

  // The deepest device-contacts chain in this class. Listing, reading, converting, uploading,
  // tagging and sync scheduling are all built fresh for each DeviceContactUploadJob injection,
  // sharing only the scoped client, preferences, storage and database.
  private SyncDeviceContactsAction syncDeviceContactsAction() {
    return new SyncDeviceContactsAction(new TimeProvider(), getDeviceContactListIdQuery(), getUnsyncedDeviceContactsQuery(), newFcContactFromDeviceContactDataQuery(), bulkUploadContactsAction(), scheduleSyncAction(), getOrCreateTagsAction(), new DabInfoListFromStringSetQuery(), dabSyncRepo());
  }

  private GetLocalPushSettingsQuery getLocalPushSettingsQuery() {
    return new GetLocalPushSettingsQuery(providePreferenceProvider$app_prodReleaseProvider.get());
  }

  // Reads local push settings from preferences and sends them through the client.
  // PushSettingsUploadJob receives a new instance per injection.
  private UploadPushSettingsAction uploadPushSettingsAction() {
    return new UploadPushSettingsAction(getLocalPushSettingsQuery(), providePreferenceProvider$app_prodReleaseProvider.get(), provideFullContactClient$app_prodReleaseProvider.get());
  }

  // Built directly, not through identityTrackerProvider. Its two trackers, account keeper and
  // crash manager are all scoped, so every IdentityTracker reports through the same objects.
  private IdentityTracker identityTracker() {
    return new IdentityTracker(provideBusboyAnalytics$app_prodReleaseProvider.get(), provideAmplitudeAnalytics$app_prodReleaseProvider.get(), accountKeeperProvider.get(), crashlyticsManagerProvider.get());
  }

  private NetworkHelper networkHelper() {
    return new NetworkHelper(provideConnectivityManager$app_prodReleaseProvider.get());
  }

  // A new manager per call. LoginWithSsoAction, RegisterWithSsoAction and logoutAction() each get
  // their own, while googleSsoManagerProvider serves logoutActionProvider.
  private GoogleSsoManager googleSsoManager() {
    return new GoogleSsoManager(provideEventBus$app_prodReleaseProvider.get(), providePreferenceProvider$app_prodReleaseProvider.get(), provideBusboyAnalytics$app_prodReleaseProvider.get(), networkHelper(), provideStringProvider$app_prodReleaseProvider.get(), AndroidModule_ProvideContext$app_prodReleaseFactory.provideContext$app_prodRelease(androidModule));
  }

  // Builds a fresh JobScheduleManager chain, used only by logoutAction(); logoutActionProvider
  // uses stopSyncActionProvider instead.
  private StopSyncAction stopSyncAction() {
    return new StopSyncAction(jobScheduleManager());
  }

  private WorkspaceColorRepo workspaceColorRepo() {
    return RoomModule_ProvideWorkspaceColorRepoFactory.provideWorkspaceColorRepo(roomModule, provideAppDatabaseProvider.get());
  }

  private TeamRepo teamRepo() {
    return RoomModule_ProvideTeamRepoFactory.provideTeamRepo(roomModule, provideAppDatabaseProvider.get());
  }

  private TeamMemberRepo teamMemberRepo() {
    return RoomModule_ProvideTeamMemberRepoFactory.provideTeamMemberRepo(roomModule, provideAppDatabaseProvider.get());
  }

  private TeamTagRepo teamTagRepo() {
    return RoomModule_ProvideTeamTagRepoFactory.provideTeamTagRepo(roomModule, provideAppDatabaseProvider.get());
  }

  private ClusterRepo clusterRepo() {
    return RoomModule_ProvideClusterRepoFactory.provideClusterRepo(roomModule, provideAppDatabaseProvider.get());
  }

  private UpdateRepo updateRepo() {
    return RoomModule_ProvideUpdateRepoFactory.provideUpdateRepo(roomModule, provideAppDatabaseProvider.get());
  }

  // Wraps the scoped AccountKeeper; it is rebuilt for every view model, helper and query that asks
  // for it.
  private IsPremiumUserQuery isPremiumUserQuery() {
    return new IsPremiumUserQuery(accountKeeperProvider.get());
  }

  // Combines a fresh FeatureFlags over the account keeper with a build-type check.
  private IsDebugEnabledQuery isDebugEnabledQuery() {
    return new IsDebugEnabledQuery(featureFlags(), new IsDebugBuildQuery());
  }

  private GetMinimalCurrentUserRepresentationQuery
      getMinimalCurrentUserRepresentationQuery() {
    return new GetMinimalCurrentUserRepresentationQuery(accountKeeperProvider.get());
  }

  // The clipboard service is fetched on every call through the module's static provide method.
  private ClipboardManager clipboardManager() {
    return AndroidModule_ProvideClipboardManager$app_prodReleaseFactory
        .provideClipboardManager$app_prodRelease(
            androidModule,
            AndroidModule_ProvideContext$app_prodReleaseFactory.provideContext$app_prodRelease(
                androidModule));
  }

  // The Settings and Referral view models, ReferralController and TeamController each get their
  // own copy action over a fresh clipboard lookup.
  private CopyTextToClipboardAction copyTextToClipboardAction() {
    return new CopyTextToClipboardAction(clipboardManager());
  }

  private IsInternalUserQuery isInternalUserQuery() {
    return new IsInternalUserQuery(accountKeeperProvider.get());
  }

  // Reads the personal-workspace flag from the shared preferences, so every new query sees the
  // current stored value.
  private HasPersonalWorkspaceQuery hasPersonalWorkspaceQuery() {
    return new HasPersonalWorkspaceQuery(providePreferenceProvider$app_prodReleaseProvider.get());
  }

  private UpdateSortOrderPropertyAction updateSortOrderPropertyAction() {
    return new UpdateSortOrderPropertyAction(
        provideAmplitudeAnalytics$app_prodReleaseProvider.get());
  }

  private UpdateSaveOriginalPhotosPropertyAction updateSaveOriginalPhotosPropertyAction() {
    return new UpdateSaveOriginalPhotosPropertyAction(
        provideAmplitudeAnalytics$app_prodReleaseProvider.get());
  }

  private UpdateNameFormatPropertyAction updateNameFormatPropertyAction() {
    return new UpdateNameFormatPropertyAction(
        provideAmplitudeAnalytics$app_prodReleaseProvider.get());
  }

  // Gathers eighteen collaborators. Store, PreferenceProvider, Synchronizer and StringProvider
  // come from scoped providers; the rest are built for this view model only.
  private SettingsViewModel settingsViewModel() {
    return new SettingsViewModel(
        storeProvider.get(),
        providePreferenceProvider$app_prodReleaseProvider.get(),
        synchronizerProvider.get(),
        isPremiumUserQuery(),
        isDebugEnabledQuery(),
        new IsExternalStorageAvailableQuery(),
        getMinimalCurrentUserRepresentationQuery(),
        copyTextToClipboardAction(),
        provideStringProvider$app_prodReleaseProvider.get(),
        new GetVersionStringQuery(),
        isInternalUserQuery(),
        syncJobRescheduler(),
        isInPersonalWorkspaceQuery(),
        hasPersonalWorkspaceQuery(),
        contactLikeFormatter(),
        updateSortOrderPropertyAction(),
        updateSaveOriginalPhotosPropertyAction(),
        updateNameFormatPropertyAction());
  }

  // Needs only the context. RnOnboardingController and askPermissionAction() each receive their
  // own instance.
  private OpenPermissionsSettingsAction openPermissionsSettingsAction() {
    return new OpenPermissionsSettingsAction(
        AndroidModule_ProvideContext$app_prodReleaseFactory
            .provideContext$app_prodRelease(androidModule));
  }

  private UpdatePermissionStateAction updatePermissionStateAction() {
    return new UpdatePermissionStateAction(
        provideAmplitudeAnalytics$app_prodReleaseProvider.get());
  }

  // AskPermissionAction and IsPermissionGivenQuery each get a separate
  // UpdatePermissionStateAction, both reporting through the same app tracker.
  private AskPermissionAction askPermissionAction() {
    return new AskPermissionAction(
        providePreferenceProvider$app_prodReleaseProvider.get(),
        openPermissionsSettingsAction(),
        updatePermissionStateAction());
  }

  // Built again for SettingsController and again inside each
  // GetDeviceContactsPermissionsStatusQuery, so one settings screen holds two of these queries.
  private IsPermissionGivenQuery isPermissionGivenQuery() {
    return new IsPermissionGivenQuery(updatePermissionStateAction());
  }

  private GetDeviceContactsPermissionsStatusQuery getDeviceContactsPermissionsStatusQuery() {
    return new GetDeviceContactsPermissionsStatusQuery(isPermissionGivenQuery());
  }

  // Row building depends on premium state and on how the formatter reads name settings;
  // SettingsController alone uses it.
  private GetSettingsRowsQuery getSettingsRowsQuery() {
    return new GetSettingsRowsQuery(isPremiumUserQuery(), contactLikeFormatter());
  }

  // Sends privacy changes through the scoped client and account keeper. PrivacySettingsViewModel
  // and RnConsentController each get their own copy.
  private UpdatePrivacyDataAction updatePrivacyDataAction() {
    return new UpdatePrivacyDataAction(
        provideFullContactClient$app_prodReleaseProvider.get(), accountKeeperProvider.get());
  }

  // Both collaborators are built fresh. The consent query reads the scoped ConsentKeeper, so it
  // shares consent state with the login and assistant screens.
  private PrivacySettingsViewModel privacySettingsViewModel() {
    return new PrivacySettingsViewModel(hasConsentQuery(), updatePrivacyDataAction());
  }

  private GetSystemNotificationsEnabledQuery getSystemNotificationsEnabledQuery() {
    return new GetSystemNotificationsEnabledQuery(notificationManagerCompat());
  }

  // Writes through preferences and holds a fresh JobScheduleManager. The push settings, all-done
  // and card-info view models each get their own action.
  private SaveEnabledPushNotificationsAction saveEnabledPushNotificationsAction() {
    return new SaveEnabledPushNotificationsAction(
        providePreferenceProvider$app_prodReleaseProvider.get(), jobScheduleManager());
  }

  private PushSettingsViewModel pushSettingsViewModel() {
    return new PushSettingsViewModel(
        providePreferenceProvider$app_prodReleaseProvider.get(),
        getSystemNotificationsEnabledQuery(),
        saveEnabledPushNotificationsAction());
  }

  // Wraps a fresh TryIntentAction. The contact action dialogs and SectionActionComponent each
  // create their own.
  private CallPhoneAction callPhoneAction() {
    return new CallPhoneAction(new TryIntentAction());
  }

  // Pairs the formatter with the scoped Picasso. The action dialogs and read controllers each
  // receive a new sharer.
  private ContactSharer contactSharer() {
    return new ContactSharer(contactLikeFormatter(), providePicasso$app_prodReleaseProvider.get());
  }

  private GetContactActionsQuery getContactActionsQuery() {
    return new GetContactActionsQuery(hasPersonalWorkspaceQuery());
  }

  // A fresh CardRepo over the shared database, used only by getCardForContactQuery().
  private CardRepo cardRepo() {
    return RoomModule_ProvideCardRepoFactory
        .provideCardRepo(roomModule, provideAppDatabaseProvider.get());
  }

  private GetCardForContactQuery getCardForContactQuery() {
    return new GetCardForContactQuery(accountKeeperProvider.get(), cardRepo());
  }

  // Reaches the scoped CardQueue, so deleting a cluster can involve the same queue that
  // CardSyncJob receives. The other three collaborators are built anew.
  private DeleteClusterAction deleteClusterAction() {
    return new DeleteClusterAction(
        contactRepo(), updateClusterAction(), getCardForContactQuery(), cardQueueProvider.get());
  }

  // Builds a full UpdateClusterAction chain on every call, which itself builds a
  // contact-for-cluster query, a cluster repo and a change notifier.
  private SaveFcContactAction saveFcContactAction() {
    return new SaveFcContactAction(contactRepo(), updateClusterAction(), excessiveLogger());
  }

  // Each dialog gets new delete and save actions, each carrying its own UpdateClusterAction, and a
  // new InitialsExtractor.
  private ClusterActionDialogViewModel clusterActionDialogViewModel() {
    return new ClusterActionDialogViewModel(
        contactLikeFormatter(),
        new InitialsExtractor(),
        getContactForClusterQuery(),
        deleteClusterAction(),
        saveFcContactAction());
  }

  // A stateless wrapper over the scoped client, rebuilt for each flock-related consumer.
  private GetFlockQuery getFlockQuery() {
    return new GetFlockQuery(provideFullContactClient$app_prodReleaseProvider.get());
  }

  private GetRichContactFromFlockQuery getRichContactFromFlockQuery() {
    return new GetRichContactFromFlockQuery(getFlockQuery());
  }

  private DeleteTeamContactAction deleteTeamContactAction() {
    return new DeleteTeamContactAction(provideFullContactClient$app_prodReleaseProvider.get());
  }

  private AddToMyContactsAction addToMyContactsAction() {
    return new AddToMyContactsAction(
        provideFullContactClient$app_prodReleaseProvider.get(),
        provideBusboyAnalytics$app_prodReleaseProvider.get(),
        scheduleSyncAction());
  }

  // The team-side counterpart of the cluster dialog view model. It deletes and adds through the
  // client, and the add action schedules a sync through its own JobScheduleManager chain.
  private FlockActionDialogViewModel flockActionDialogViewModel() {
    return new FlockActionDialogViewModel(
        contactLikeFormatter(),
        new InitialsExtractor(),
        getRichContactFromFlockQuery(),
        deleteTeamContactAction(),
        addToMyContactsAction());
  }

  private UpdateNewContactCountAction updateNewContactCountAction() {
    return new UpdateNewContactCountAction(
        provideAmplitudeAnalytics$app_prodReleaseProvider.get());
  }

  // All three queries read state that is shared elsewhere: the two counts come from preferences
  // and the update repo, and consent comes from the scoped ConsentKeeper.
  private AssistantViewModel assistantViewModel() {
    return new AssistantViewModel(
        getDuplicateCountQuery(), getUpdateCountQuery(), hasConsentQuery());
  }

  // MergeAllDoneStateController and UpdateAllDoneStateController each get a separate copy of this
  // view model.
  private AllDoneStateViewModel allDoneStateViewModel() {
    return new AllDoneStateViewModel(
        providePreferenceProvider$app_prodReleaseProvider.get(),
        saveEnabledPushNotificationsAction());
  }

  private NoUpdatesStateViewModel noUpdatesStateViewModel() {
    return new NoUpdatesStateViewModel(isPremiumUserQuery());
  }

  // This query and the get and set queries below read and write the last search context,
  // identifier and string in the shared preferences, so separate instances still agree on the
  // stored values.
  private GetLastSearchContextQuery getLastSearchContextQuery() {
    return new GetLastSearchContextQuery(
        providePreferenceProvider$app_prodReleaseProvider.get());
  }

  private SetLastIdentifierAction setLastIdentifierAction() {
    return new SetLastIdentifierAction(
        providePreferenceProvider$app_prodReleaseProvider.get());
  }

  private GetLastIdentifierQuery getLastIdentifierQuery() {
    return new GetLastIdentifierQuery(
        providePreferenceProvider$app_prodReleaseProvider.get());
  }

  // Built for each list data component. It needs both a formatter and an initials extractor to
  // produce row data.
  private GetClusterItemDataQuery getClusterItemDataQuery() {
    return new GetClusterItemDataQuery(contactLikeFormatter(), new InitialsExtractor());
  }

  private GetContactListItemDataForClusterQuery
      getContactListItemDataForClusterQuery() {
    return new GetContactListItemDataForClusterQuery(
        getClusterItemDataQuery(), provideStringProvider$app_prodReleaseProvider.get());
  }

  // The scoped SearchService is wrapped here, so every list screen searches the same index.
  private GetRefsInSearchContextQuery getRefsInSearchContextQuery() {
    return new GetRefsInSearchContextQuery(searchServiceProvider.get());
  }

  private IsSigExListIdQuery isSigExListIdQuery() {
    return new IsSigExListIdQuery(listRepo());
  }

  // Wraps a separate IsSigExListIdQuery, which itself holds a fresh ListRepo.
  private IsSigExIdentifierQuery isSigExIdentifierQuery() {
    return new IsSigExIdentifierQuery(isSigExListIdQuery());
  }

  private IsBusinessCardIdentifierQuery isBusinessCardIdentifierQuery() {
    return new IsBusinessCardIdentifierQuery(listRepo());
  }

  private IsContactsRepoEmptyQuery isContactsRepoEmptyQuery() {
    return new IsContactsRepoEmptyQuery(contactRepo());
  }

  // Reads banner state from preferences. MyListController and GetBannersQuery each get a different
  // instance.
  private RebrandingBannerComponent rebrandingBannerComponent() {
    return new RebrandingBannerComponent(
        providePreferenceProvider$app_prodReleaseProvider.get());
  }

  private GetContactStorageLimitsQuery getContactStorageLimitsQuery() {
    return new GetContactStorageLimitsQuery(accountKeeperProvider.get());
  }

  // Combines limits, premium state, the busboy tracker, the bus and the account keeper.
  // MyListController and each banner query build separate helpers.
  private ContactLimitHelper contactLimitHelper() {
    return new ContactLimitHelper(
        getContactStorageLimitsQuery(),
        isPremiumUserQuery(),
        provideBusboyAnalytics$app_prodReleaseProvider.get(),
        provideEventBus$app_prodReleaseProvider.get(),
        accountKeeperProvider.get());
  }

  // Takes an inbox keeper and a sigex list query, each with its own ListRepo, in addition to the
  // ListRepo it receives directly.
  private GetDeauthListsQuery getDeauthListsQuery() {
    return new GetDeauthListsQuery(
        listRepo(), inboxInfoKeeper(), getSigexListForContactListQuery());
  }

  private GetLastSearchStringQuery getLastSearchStringQuery() {
    return new GetLastSearchStringQuery(
        providePreferenceProvider$app_prodReleaseProvider.get());
  }

  private GetContactListForInboxInfoQuery getContactListForInboxInfoQuery() {
    return new GetContactListForInboxInfoQuery(listRepo());
  }

  // Built with two separate InboxInfoKeepers, one passed directly and one inside
  // GetDeauthListsQuery, plus a scoped SyncSourcesSettings they share.
  private ReauthHelper reauthHelper() {
    return new ReauthHelper(
        syncSourcesSettingsProvider.get(),
        listRepo(),
        provideEventBus$app_prodReleaseProvider.get(),
        getDeauthListsQuery(),
        getLastSearchStringQuery(),
        inboxInfoKeeper(),
        getContactListForInboxInfoQuery());
  }

  // Mixes fresh helpers with the scoped billing banner component, so billing banner state is the
  // same object that MyListController and LogoutAction receive.
  private GetBannersQuery getBannersQuery() {
    return new GetBannersQuery(
        rebrandingBannerComponent(),
        appOutdatedStatusHelper(),
        contactLimitHelper(),
        reauthHelper(),
        billingBannerComponentProvider.get());
  }

  // Resolves search context against a fresh ListRepo and TagRepo; list data and search token
  // queries each get their own resolver.
  private SearchContextResolver searchContextResolver() {
    return new SearchContextResolver(listRepo(), tagRepo());
  }

  // Built per view model. MyListViewModel and BulkListViewModel each get their own component with
  // eleven collaborators, sharing only the scoped Synchronizer and what the fresh objects read
  // from scoped providers.
  private ListDataComponent listDataComponent() {
    return new ListDataComponent(
        getLastSearchContextQuery(),
        setLastIdentifierAction(),
        getLastIdentifierQuery(),
        getContactListItemDataForClusterQuery(),
        getRefsInSearchContextQuery(),
        isSigExIdentifierQuery(),
        isBusinessCardIdentifierQuery(),
        isContactsRepoEmptyQuery(),
        getBannersQuery(),
        searchContextResolver(),
        synchronizerProvider.get());
  }

  // The cluster query, ListDataComponent and shared ClusterCache together supply the personal list
  // screen; only the cache and the Synchronizer inside the component are shared.
  private MyListViewModel myListViewModel() {
    return new MyListViewModel(
        listDataComponent(), getContactForClusterQuery(), clusterCacheProvider.get());
  }

  // Unscoped twin of getPersonalWorkspaceQueryProvider, built over the scoped StringProvider and
  // AccountKeeper.
  private GetPersonalWorkspaceQuery getPersonalWorkspaceQuery() {
    return new GetPersonalWorkspaceQuery(
        provideStringProvider$app_prodReleaseProvider.get(), accountKeeperProvider.get());
  }

  // Decides the current workspace from stored preferences, the personal workspace and the team
  // repo; many team and tag queries build their own copy.
  private GetCurrentWorkspaceQuery getCurrentWorkspaceQuery() {
    return new GetCurrentWorkspaceQuery(
        providePreferenceProvider$app_prodReleaseProvider.get(),
        getPersonalWorkspaceQuery(),
        teamRepo());
  }

  // Combines the current workspace with preferences, so team list screens restore the search
  // context stored for that workspace.
  private GetTeamsSearchContextQuery getTeamsSearchContextQuery() {
    return new GetTeamsSearchContextQuery(
        getCurrentWorkspaceQuery(), providePreferenceProvider$app_prodReleaseProvider.get());
  }

  private SetLastSearchStringAction setLastSearchStringAction() {
    return new SetLastSearchStringAction(
        providePreferenceProvider$app_prodReleaseProvider.get());
  }

  // Holds a ListRepo and the StringProvider; the search token and tag list view models each get
  // their own.
  private GetSmartTagNameQuery getSmartTagNameQuery() {
    return new GetSmartTagNameQuery(
        listRepo(), provideStringProvider$app_prodReleaseProvider.get());
  }

  // Assembles a search token from list, tag and team tag repos, each built fresh, plus a new icon
  // query and resolver.
  private GetSearchTokenQuery getSearchTokenQuery() {
    return new GetSearchTokenQuery(new GetIconForListTypeQuery(), getSmartTagNameQuery(), listRepo(), tagRepo(), teamTagRepo(), searchContextResolver());
  }

  private GetFlockPageQuery getFlockPageQuery() {
    return new GetFlockPageQuery(provideFullContactClient$app_prodReleaseProvider.get());
  }

  // Pairs the team repo with a current-workspace query, which holds a second TeamRepo of its own.
  private GetCurrentTeamQuery getCurrentTeamQuery() {
    return new GetCurrentTeamQuery(teamRepo(), getCurrentWorkspaceQuery());
  }

  private GetContactListItemDataForFlockQuery getContactListItemDataForFlockQuery() {
    return new GetContactListItemDataForFlockQuery(new InitialsExtractor(), contactLikeFormatter());
  }

  // Team list screens page through the client, so the view model receives a NetworkHelper built
  // over the scoped ConnectivityManager.
  private TeamListViewModel teamListViewModel() {
    return new TeamListViewModel(getTeamsSearchContextQuery(), setLastSearchStringAction(), getLastSearchStringQuery(), getSearchTokenQuery(), getFlockPageQuery(), getCurrentTeamQuery(), networkHelper(), getContactListItemDataForFlockQuery());
  }

  private DoAllClustersExistQuery doAllClustersExistQuery() {
    return new DoAllClustersExistQuery(clusterRepo());
  }

  // Fetches duplicates through the client and checks that the returned clusters exist locally
  // through a fresh ClusterRepo.
  private GetDuplicatesQuery getDuplicatesQuery() {
    return new GetDuplicatesQuery(provideFullContactClient$app_prodReleaseProvider.get(), doAllClustersExistQuery(), getUnifiedListIdQuery());
  }

  private DoperJobTracker doperJobTracker() {
    return new DoperJobTracker(provideFullContactClient$app_prodReleaseProvider.get());
  }

  // Merges through the client and follows the result with a fresh DoperJobTracker. The update and
  // team-tag actions build trackers the same way.
  private MergeAllDuplicatesAction mergeAllDuplicatesAction() {
    return new MergeAllDuplicatesAction(provideFullContactClient$app_prodReleaseProvider.get(), doperJobTracker(), getUnifiedListIdQuery());
  }

  // Writes to the shared preferences, so the outcome it records is visible to any later reader of
  // those preferences.
  private ForceDuplicatesMergeAllSuccessAction forceDuplicatesMergeAllSuccessAction() {
    return new ForceDuplicatesMergeAllSuccessAction(providePreferenceProvider$app_prodReleaseProvider.get());
  }

  // Shares the ClusterCache and Synchronizer with other screens, while its merge, count and
  // consent pieces are built for this view model only.
  private DuplicatesListViewModel duplicatesListViewModel() {
    return new DuplicatesListViewModel(getDuplicatesQuery(), getDuplicateCountQuery(), clusterCacheProvider.get(), contactLikeFormatter(), new InitialsExtractor(), mergeAllDuplicatesAction(), hasConsentQuery(), forceDuplicatesMergeAllSuccessAction(), synchronizerProvider.get(), networkHelper());
  }

  private UpdateDuplicateMergeCountAction updateDuplicateMergeCountAction() {
    return new UpdateDuplicateMergeCountAction(provideAmplitudeAnalytics$app_prodReleaseProvider.get());
  }

  // Previews a merge by combining a local UAB contact lookup with the client.
  private GetContactMergePreviewQuery getContactMergePreviewQuery() {
    return new GetContactMergePreviewQuery(getUabContactForClusterQuery(), provideFullContactClient$app_prodReleaseProvider.get());
  }

  private MergeDuplicatesAction mergeDuplicatesAction() {
    return new MergeDuplicatesAction(provideFullContactClient$app_prodReleaseProvider.get(), providePreferenceProvider$app_prodReleaseProvider.get());
  }

  private GetClustersByIdsQuery getClustersByIdsQuery() {
    return new GetClustersByIdsQuery(clusterRepo());
  }

  // The group screen gets a fresh UAB contact query both directly and inside the preview query, so
  // it holds two separate instances.
  private DuplicatesGroupViewModel duplicatesGroupViewModel() {
    return new DuplicatesGroupViewModel(getContactMergePreviewQuery(), contactLikeFormatter(), new InitialsExtractor(), getUabContactForClusterQuery(), mergeDuplicatesAction(), getClustersByIdsQuery());
  }

  private GetUpdatesQuery getUpdatesQuery() {
    return new GetUpdatesQuery(provideFullContactClient$app_prodReleaseProvider.get(), updateRepo());
  }

  // Applies every update through the client, tracks the resulting job and works against a fresh
  // UpdateRepo and unified list id query.
  private ApplyAllUpdatesAction applyAllUpdatesAction() {
    return new ApplyAllUpdatesAction(provideFullContactClient$app_prodReleaseProvider.get(), doperJobTracker(), updateRepo(), getUnifiedListIdQuery());
  }

  // Mirrors the duplicates list view model: shared cache and Synchronizer, plus fetch, count,
  // consent and apply-all pieces built for it alone.
  private UpdatesViewModel updatesViewModel() {
    return new UpdatesViewModel(contactLikeFormatter(), new InitialsExtractor(), clusterCacheProvider.get(), getUpdatesQuery(), getUpdateCountQuery(), hasConsentQuery(), applyAllUpdatesAction(), synchronizerProvider.get(), networkHelper());
  }

  private GetPersonalSmartTagsQuery getPersonalSmartTagsQuery() {
    return new GetPersonalSmartTagsQuery(listRepo(), new GetIconForListTypeQuery());
  }

  private GetTeamQuery getTeamQuery() {
    return new GetTeamQuery(teamRepo());
  }

  private GetTeamTagsQuery getTeamTagsQuery() {
    return new GetTeamTagsQuery(teamTagRepo());
  }

  private RenameTagsWithIdAction renameTagsWithIdAction() {
    return new RenameTagsWithIdAction(tagRepo());
  }

  private RemoveTagsWithIdAction removeTagsWithIdAction() {
    return new RemoveTagsWithIdAction(tagRepo());
  }

  // Eleven collaborators; every repo-backed query here builds its own TagRepo, ListRepo or
  // TeamRepo over the shared database.
  private TagListViewModel tagListViewModel() {
    return new TagListViewModel(getTagsQuery(), getPersonalSmartTagsQuery(), new GetSharedSmartTagsQuery(), getTeamQuery(), getTeamTagsQuery(), saveTagsWithNameAction(), renameTagsWithIdAction(), removeTagsWithIdAction(), getSmartTagNameQuery(), isInPersonalWorkspaceQuery(), getCurrentWorkspaceQuery());
  }

  private IsInSharedWorkspaceQuery isInSharedWorkspaceQuery() {
    return new IsInSharedWorkspaceQuery(providePreferenceProvider$app_prodReleaseProvider.get());
  }

  // Singular counterpart of saveTagsWithNameAction(), with its own TagRepo and the busboy tracker;
  // only the tag assigner uses it.
  private SaveTagWithNameAction saveTagWithNameAction() {
    return new SaveTagWithNameAction(tagRepo(), provideBusboyAnalytics$app_prodReleaseProvider.get());
  }

  private TagAssignerViewModel tagAssignerViewModel() {
    return new TagAssignerViewModel(getContactQuery(), saveFcContactAction(), getTagsQuery(), saveTagWithNameAction());
  }

  // Among list view models, only this one takes FeatureFlags and the shared-workspace check
  // directly.
  private MultiListViewModel multiListViewModel() {
    return new MultiListViewModel(setLastIdentifierAction(), getLastIdentifierQuery(), setLastSearchStringAction(), getLastSearchStringQuery(), getSearchTokenQuery(), isSigExIdentifierQuery(), isBusinessCardIdentifierQuery(), providePreferenceProvider$app_prodReleaseProvider.get(), contactLikeFormatter(), isInSharedWorkspaceQuery(), featureFlags());
  }

  // Pairs the scoped WorkspaceKeeper with a stateless text-colour query; MultiListController
  // receives a new helper each time.
  private WorkspaceComponentHelper workspaceComponentHelper() {
    return new WorkspaceComponentHelper(workspaceKeeperProvider.get(), new GetWorkspaceTextColorQuery());
  }

  // Named with a 2 because two classes are called GetTeamTagsQuery. This one, from the teams
  // usecases package, reads through the client, while getTeamTagsQuery() builds the tags_list one
  // over TeamTagRepo; the fully qualified name avoids a clash with the import.
  private com.telterel.ledene.teams.usecases.GetTeamTagsQuery getTeamTagsQuery2() {
    return new com.telterel.ledene.teams.usecases.GetTeamTagsQuery(provideFullContactClient$app_prodReleaseProvider.get());
  }

  // Tracks the flock tag update job through its own DoperJobTracker over the shared client.
  private UpdateFlockTagsAction updateFlockTagsAction() {
    return new UpdateFlockTagsAction(doperJobTracker(), provideFullContactClient$app_prodReleaseProvider.get());
  }

  // Holds a TeamsSynchronizer built directly with three fresh repos, not one from
  // teamsSynchronizerProvider.
  private TeamTagPickerViewModel teamTagPickerViewModel() {
    return new TeamTagPickerViewModel(getCurrentTeamQuery(), getTeamTagsQuery2(), getFlockQuery(), updateFlockTagsAction(), teamsSynchronizer());
  }

  private MyListEmptyStateViewModel myListEmptyStateViewModel() {
    return new MyListEmptyStateViewModel(providePreferenceProvider$app_prodReleaseProvider.get());
  }

  private SigExDisabledStateViewModel sigExDisabledStateViewModel() {
    return new SigExDisabledStateViewModel(isPremiumUserQuery(), listRepo());
  }

  private GetTeamAdminsQuery getTeamAdminsQuery() {
    return new GetTeamAdminsQuery(teamMemberRepo());
  }

  // Combines the current team, its admins from a fresh TeamMemberRepo, the account keeper and
  // strings for the teams-ended empty state.
  private TeamsEndedEmptyStateViewModel teamsEndedEmptyStateViewModel() {
    return new TeamsEndedEmptyStateViewModel(getCurrentTeamQuery(), getTeamAdminsQuery(), accountKeeperProvider.get(), provideStringProvider$app_prodReleaseProvider.get());
  }

  private GetLogcatLogsQuery getLogcatLogsQuery() {
    return new GetLogcatLogsQuery(provideExternalStorageManager$app_prodReleaseProvider.get());
  }

  private GetAllLogFileListQuery getAllLogFileListQuery() {
    return new GetAllLogFileListQuery(provideExternalStorageManager$app_prodReleaseProvider.get(), getLogcatLogsQuery());
  }

  // Gathers log files and base64-encodes them. Each support view model builds its own log list
  // query, which itself holds a logcat query.
  private CreateSupportTicketAction createSupportTicketAction() {
    return new CreateSupportTicketAction(getAllLogFileListQuery(), new EncodeToBase64Action());
  }

  private SendSupportTicketAction sendSupportTicketAction() {
    return new SendSupportTicketAction(provideFullContactClient$app_prodReleaseProvider.get());
  }

  private SupportTicketViewModel supportTicketViewModel() {
    return new SupportTicketViewModel(createSupportTicketAction(), sendSupportTicketAction());
  }

  // Builds a log archive from external storage using a new TimeProvider and its own log list
  // query.
  private GetLogArchiveQuery getLogArchiveQuery() {
    return new GetLogArchiveQuery(provideExternalStorageManager$app_prodReleaseProvider.get(), new TimeProvider(), getAllLogFileListQuery());
  }

  // Used only by SupportTicketController. Each instance builds its own archive query and reports
  // through the busboy tracker.
  private SendFeedbackEmailAction sendFeedbackEmailAction() {
    return new SendFeedbackEmailAction(getLogArchiveQuery(), new GetEmailIntentQuery(), provideBusboyAnalytics$app_prodReleaseProvider.get());
  }

  // Same three collaborators as saveFcContactAction() and forceDeleteContactAction(), and each
  // call builds a separate UpdateClusterAction.
  private DeleteContactAction deleteContactAction() {
    return new DeleteContactAction(contactRepo(), updateClusterAction(), excessiveLogger());
  }

  private ForceDeleteContactAction forceDeleteContactAction() {
    return new ForceDeleteContactAction(contactRepo(), updateClusterAction(), excessiveLogger());
  }

  // Holds both a DeleteContactAction and a ForceDeleteContactAction, so one export action already
  // carries two UpdateClusterAction instances.
  private ExportContactAction exportContactAction() {
    return new ExportContactAction(provideFullContactClient$app_prodReleaseProvider.get(), deleteContactAction(), ensureLocalPhotosUploadedAction(), excessiveLogger(), forceDeleteContactAction());
  }

  // Builds delete, export and save actions plus its own cluster updater. One import action
  // therefore owns five separate UpdateClusterAction objects: one each in delete, save and direct,
  // and two inside export.
  private ImportContactAction importContactAction() {
    return new ImportContactAction(contactRepo(), deleteContactAction(), exportContactAction(), saveFcContactAction(), updateClusterAction());
  }

  // Fetches through the client and hands the result to a full import chain built for this action
  // alone.
  private RefreshContactAction refreshContactAction() {
    return new RefreshContactAction(provideFullContactClient$app_prodReleaseProvider.get(), importContactAction());
  }

  // Merges through the client and then refreshes through its own RefreshContactAction, so each
  // merge action carries a complete import chain.
  private MergeContactsAction mergeContactsAction() {
    return new MergeContactsAction(provideFullContactClient$app_prodReleaseProvider.get(), refreshContactAction());
  }

  // Nine collaborators, sharing the ClusterCache with other screens. Its delete, merge and UAB
  // query pieces each hold fresh repos.
  private BulkListViewModel bulkListViewModel() {
    return new BulkListViewModel(listDataComponent(), setLastSearchStringAction(), getLastSearchStringQuery(), getSearchTokenQuery(), deleteClusterAction(), getUabContactForClusterQuery(), mergeContactsAction(), clusterCacheProvider.get(), getClustersByIdsQuery());
  }

  // This action and the bulk delete below each hold their own DoperJobTracker over the shared
  // client.
  private BulkAddToMyContactsAction bulkAddToMyContactsAction() {
    return new BulkAddToMyContactsAction(provideFullContactClient$app_prodReleaseProvider.get(), doperJobTracker());
  }

  private BulkDeleteTeamContactsAction bulkDeleteTeamContactsAction() {
    return new BulkDeleteTeamContactsAction(provideFullContactClient$app_prodReleaseProvider.get(), doperJobTracker());
  }

  private MergeTeamContactsAction mergeTeamContactsAction() {
    return new MergeTeamContactsAction(provideFullContactClient$app_prodReleaseProvider.get());
  }

  private GetTeamTagCountsQuery getTeamTagCountsQuery() {
    return new GetTeamTagCountsQuery(provideFullContactClient$app_prodReleaseProvider.get());
  }

  // Seventeen collaborators. The bulk add, bulk delete and flock tag actions each create a
  // separate DoperJobTracker, and the TeamsSynchronizer is built directly instead of through its
  // provider.
  private TeamBulkListViewModel teamBulkListViewModel() {
    return new TeamBulkListViewModel(getTeamsSearchContextQuery(), setLastSearchStringAction(), getLastSearchStringQuery(), getSearchTokenQuery(), setLastIdentifierAction(), getFlockPageQuery(), getCurrentTeamQuery(), networkHelper(), getContactListItemDataForFlockQuery(), bulkAddToMyContactsAction(), bulkDeleteTeamContactsAction(), mergeTeamContactsAction(), getTeamTagsQuery2(), getTeamTagCountsQuery(), updateFlockTagsAction(), teamsSynchronizer(), updateNewContactCountAction());
  }

  // Constructed through StoreViewModel_Factory.newInstance with its constructor arguments, then
  // given a ScheduleSyncAction by member injection. That field is therefore unset inside the
  // constructor and only available after injectStoreViewModel has run.
  private StoreViewModel storeViewModel() {
    return injectStoreViewModel(StoreViewModel_Factory.newInstance(storeProvider.get(), provideStringProvider$app_prodReleaseProvider.get()));
  }

  // Combines the account keeper with a card quota query over the same keeper.
  private ManageSubscriptionViewModel manageSubscriptionViewModel() {
    return new ManageSubscriptionViewModel(accountKeeperProvider.get(), getCardQuotaQuery());
  }

  // Unscoped twin of openSubscriptionManagerActionProvider, which feeds the billing banner
  // component; ManageSubscriptionController gets instances from this method.
  private OpenSubscriptionManagerAction openSubscriptionManagerAction() {
    return new OpenSubscriptionManagerAction(accountKeeperProvider.get(), customTabLauncherProvider.get());
  }

  // Merges the list repo with the scoped SyncSourcesSettings and a fresh FeatureFlags.
  private GetListsWithSyncSettingsQuery getListsWithSyncSettingsQuery() {
    return new GetListsWithSyncSettingsQuery(listRepo(), syncSourcesSettingsProvider.get(), featureFlags());
  }

  private SyncSourcesViewModel syncSourcesViewModel() {
    return new SyncSourcesViewModel(getListsWithSyncSettingsQuery(), featureFlags());
  }

  private GetMaxWritableSourceCountQuery getMaxWritableSourceCountQuery() {
    return new GetMaxWritableSourceCountQuery(isPremiumUserQuery());
  }

  // Builds its own synced read-write books query and max-writable-count query for each check.
  private IsSyncBlockedQuery isSyncBlockedQuery() {
    return new IsSyncBlockedQuery(getSyncedRwBooksQuery(), getMaxWritableSourceCountQuery());
  }

  // Holds two separate GetSyncedRwBooksQuery objects, one direct and one inside
  // IsSyncBlockedQuery, both over the scoped SyncSourcesSettings.
  private GetAbSyncStateForSyncModeQuery getAbSyncStateForSyncModeQuery() {
    return new GetAbSyncStateForSyncModeQuery(
        isPremiumUserQuery(), isSyncBlockedQuery(), getSyncedRwBooksQuery());
  }

  private GetAddressBookForMailListQuery getAddressBookForMailListQuery() {
    return new GetAddressBookForMailListQuery(listRepo());
  }

  private ResumeSigexListQuery resumeSigexListQuery() {
    return new ResumeSigexListQuery(provideFullContactClient$app_prodReleaseProvider.get());
  }

  private PauseSigexListQuery pauseSigexListQuery() {
    return new PauseSigexListQuery(provideFullContactClient$app_prodReleaseProvider.get());
  }

  // Twelve collaborators. syncListsActionProvider is unscoped, so each view model gets a new
  // SyncListsAction with its own list fetch, save and delete chain.
  private SyncSourceSettingsViewModel syncSourceSettingsViewModel() {
    return new SyncSourceSettingsViewModel(syncSourcesSettingsProvider.get(), isPremiumUserQuery(),
        getListWithIdQuery(), isSyncBlockedQuery(), getAbSyncStateForSyncModeQuery(),
        getSigexListForContactListQuery(), getAddressBookForMailListQuery(),
        new IsSigexPossibleForListQuery(), getInboxInfoForListQuery(), resumeSigexListQuery(),
        pauseSigexListQuery(), syncListsActionProvider.get());
  }

  // Unscoped twin of getAllDeviceAccountsQueryProvider, which SyncUserPropertiesAction uses.
  private GetAllDeviceAccountsQuery getAllDeviceAccountsQuery() {
    return new GetAllDeviceAccountsQuery(
        AndroidModule_ProvideContext$app_prodReleaseFactory.provideContext$app_prodRelease(androidModule));
  }

  private GetDeviceAccountsQuery getDeviceAccountsQuery() {
    return new GetDeviceAccountsQuery(getAllDeviceAccountsQuery());
  }

  private GetAccountContactCountQuery getAccountContactCountQuery() {
    return new GetAccountContactCountQuery(resolveContentQuery());
  }

  // Combines device accounts, per-account contact counts, the list repo and a fresh
  // JobScheduleManager.
  private DeviceAddressBooksViewModel deviceAddressBooksViewModel() {
    return new DeviceAddressBooksViewModel(getDeviceAccountsQuery(),
        getAccountContactCountQuery(), listRepo(), jobScheduleManager());
  }

  private GetListsForMultiRwScreenQuery getListsForMultiRwScreenQuery() {
    return new GetListsForMultiRwScreenQuery(listRepo());
  }

  // Shares SyncSourcesSettings, the account keeper and strings with other screens; the two list
  // queries each hold their own ListRepo.
  private MultiRwViewModel multiRwViewModel() {
    return new MultiRwViewModel(getListWithIdQuery(), getListsForMultiRwScreenQuery(),
        provideStringProvider$app_prodReleaseProvider.get(), accountKeeperProvider.get(),
        syncSourcesSettingsProvider.get());
  }

  // Reads the scoped Synchronizer along with fresh contact and tag repos, so it sees the shared
  // sync object plus the stored rows.
  private IsLogoutSafeQuery isLogoutSafeQuery() {
    return new IsLogoutSafeQuery(synchronizerProvider.get(), contactRepo(), tagRepo());
  }

  private SaveCompressedImageAction saveCompressedImageAction() {
    return new SaveCompressedImageAction(
        AndroidModule_ProvideContext$app_prodReleaseFactory.provideContext$app_prodRelease(androidModule));
  }

  // Builds the upload chain for the account photo: resize with its own scale query, compress,
  // upload through the client and name with a random UUID.
  private UploadImageAction uploadImageAction() {
    return new UploadImageAction(
        AndroidModule_ProvideContext$app_prodReleaseFactory.provideContext$app_prodRelease(androidModule),
        resizeImageAction(), saveCompressedImageAction(),
        provideFullContactClient$app_prodReleaseProvider.get(), new GetRandomUuidQuery());
  }

  private SaveMasterContactAction saveMasterContactAction() {
    return new SaveMasterContactAction(provideFullContactClient$app_prodReleaseProvider.get());
  }

  // Wraps GetTeamAdminsQuery, which reads a fresh TeamMemberRepo.
  private IsLastAdminQuery isLastAdminQuery() {
    return new IsLastAdminQuery(getTeamAdminsQuery());
  }

  private CloseAccountAction closeAccountAction() {
    return new CloseAccountAction(provideFullContactClient$app_prodReleaseProvider.get());
  }

  private DeleteTeamAction deleteTeamAction() {
    return new DeleteTeamAction(provideFullContactClient$app_prodReleaseProvider.get());
  }

  private GetTeamsQuery getTeamsQuery() {
    return new GetTeamsQuery(teamRepo());
  }

  // Holds a LogoutAction built directly by logoutAction(), not the Lazy that activities use.
  // AccountReadController and AccountEditController each get a separate view model and so a
  // separate LogoutAction.
  private AccountViewModel accountViewModel() {
    return new AccountViewModel(accountKeeperProvider.get(), isLogoutSafeQuery(), logoutAction(),
        uploadImageAction(), saveMasterContactAction(), scheduleSyncAction(),
        isLastAdminQuery(), closeAccountAction(), deleteTeamAction(), getTeamsQuery());
  }

  private GetCompanyInfoQuery getCompanyInfoQuery() {
    return new GetCompanyInfoQuery(provideFullContactClient$app_prodReleaseProvider.get());
  }

  // Only needs the company info query over the client; CompanyRootController receives a new view
  // model each time.
  private CompanyRootViewModel companyRootViewModel() {
    return new CompanyRootViewModel(getCompanyInfoQuery());
  }

  // Calls the public imageFetcher(), so each section query wraps the scoped Picasso in a new
  // ImageFetcher.
  private GetCompanyLimitedSectionsQuery getCompanyLimitedSectionsQuery() {
    return new GetCompanyLimitedSectionsQuery(provideStringProvider$app_prodReleaseProvider.get(),
        imageFetcher(), provideEventBus$app_prodReleaseProvider.get());
  }

  // Reads section order from preferences and formats with its own formatter, address query,
  // Resources and image fetcher.
  private GetCompanySectionsQuery getCompanySectionsQuery() {
    return new GetCompanySectionsQuery(getOrderedSectionsQuery(),
        provideStringProvider$app_prodReleaseProvider.get(), imageFetcher(),
        contactLikeFormatter(), new GetFormattedAddressQuery(),
        AndroidModule_ProvideResources$app_prodReleaseFactory.provideResources$app_prodRelease(androidModule));
  }

  // Each controller or section query that takes this component gets a new one with its own company
  // info query, call action and intent helpers.
  private SectionActionComponent sectionActionComponent() {
    return new SectionActionComponent(new TryIntentAction(), new ControllerIntents(),
        getCompanyInfoQuery(), provideBusboyAnalytics$app_prodReleaseProvider.get(),
        callPhoneAction());
  }

  // Section order comes from the shared preferences, so every section query built here reads the
  // same stored order.
  private GetOrderedSectionsQuery getOrderedSectionsQuery() {
    return new GetOrderedSectionsQuery(providePreferenceProvider$app_prodReleaseProvider.get());
  }

  private GetUnifiedListQuery getUnifiedListQuery() {
    return new GetUnifiedListQuery(listRepo());
  }

  // Creates new personal contacts against the unified list found through a fresh ListRepo, with
  // random ids.
  private CreatePersonalContactQuery createPersonalContactQuery() {
    return new CreatePersonalContactQuery(getUnifiedListQuery(), new GetRandomUuidQuery());
  }

  private GetTagsForIdsQuery getTagsForIdsQuery() {
    return new GetTagsForIdsQuery(tagRepo());
  }

  private SaveTeamContactAction saveTeamContactAction() {
    return new SaveTeamContactAction(provideFullContactClient$app_prodReleaseProvider.get());
  }

  private CreateTeamContactQuery createTeamContactQuery() {
    return new CreateTeamContactQuery(new GetRandomUuidQuery());
  }

  // Supports editing both personal contacts and team flocks, so it takes both save paths, creation
  // queries and the flock lookup.
  private ContactEditViewModel contactEditViewModel() {
    return new ContactEditViewModel(createPersonalContactQuery(),
        new StringToFcNameQuery(), getContactQuery(), getFlockQuery(), getTagsForIdsQuery(),
        saveFcContactAction(), saveTeamContactAction(), createTeamContactQuery());
  }

  // Same inputs as the company sections query plus a SectionActionComponent, so edit sections can
  // trigger actions.
  private GetEditContactSectionsQuery getEditContactSectionsQuery() {
    return new GetEditContactSectionsQuery(getOrderedSectionsQuery(),
        provideStringProvider$app_prodReleaseProvider.get(),
        imageFetcher(), contactLikeFormatter(), new GetFormattedAddressQuery(),
        AndroidModule_ProvideResources$app_prodReleaseFactory.provideResources$app_prodRelease(androidModule),
        sectionActionComponent());
  }

  private StartSingleImagePickerAction startSingleImagePickerAction() {
    return new StartSingleImagePickerAction(provideEventBus$app_prodReleaseProvider.get(),
        askPermissionAction());
  }

  // Starts the single image picker, which may ask for permission, then saves the picked photo
  // through its own photo-saving chain.
  private PickImageFileAction pickImageFileAction() {
    return new PickImageFileAction(startSingleImagePickerAction(), saveContactPhotoAction());
  }

  private UpdateContactEditsCountAction updateContactEditsCountAction() {
    return new UpdateContactEditsCountAction(
        provideAmplitudeAnalytics$app_prodReleaseProvider.get());
  }

  // Fetches per-cluster updates through the client; only the contact update view model uses it.
  private GetUpdatesForClusterQuery getUpdatesForClusterQuery() {
    return new GetUpdatesForClusterQuery(provideFullContactClient$app_prodReleaseProvider.get());
  }

  private RemoveUpdateAction removeUpdateAction() {
    return new RemoveUpdateAction(updateRepo());
  }

  // ApplyUpdateAction and RejectUpdateAction each take their own RemoveUpdateAction, and
  // contactUpdateViewModel passes a third, so three remove actions exist over three UpdateRepo
  // wrappers.
  private ApplyUpdateAction applyUpdateAction() {
    return new ApplyUpdateAction(getUabContactForClusterQuery(), refreshContactAction(),
        provideFullContactClient$app_prodReleaseProvider.get(), removeUpdateAction());
  }

  private RejectUpdateAction rejectUpdateAction() {
    return new RejectUpdateAction(provideFullContactClient$app_prodReleaseProvider.get(),
        removeUpdateAction());
  }

  // The diff query is stateless; the remaining five pieces each hold repos or client wrappers
  // built for this view model.
  private ContactUpdateViewModel contactUpdateViewModel() {
    return new ContactUpdateViewModel(new GetContactDiffQuery(), getUabContactForClusterQuery(),
        getUpdatesForClusterQuery(), applyUpdateAction(), rejectUpdateAction(),
        removeUpdateAction());
  }

  // The updates sections query takes no image fetcher, unlike the company and edit section
  // queries.
  private GetUpdatesSectionsQuery getUpdatesSectionsQuery() {
    return new GetUpdatesSectionsQuery(provideStringProvider$app_prodReleaseProvider.get(),
        getOrderedSectionsQuery(), contactLikeFormatter(), new GetFormattedAddressQuery(),
        AndroidModule_ProvideResources$app_prodReleaseFactory.provideResources$app_prodRelease(androidModule),
        sectionActionComponent());
  }

  // Pairs a cluster lookup with delete and sync scheduling, so the failed card screen can remove a
  // card and trigger a sync.
  private FailedCardViewModel failedCardViewModel() {
    return new FailedCardViewModel(getContactForClusterQuery(), deleteClusterAction(),
        scheduleSyncAction());
  }

  private GetReferralDataQuery getReferralDataQuery() {
    return new GetReferralDataQuery(provideFullContactClient$app_prodReleaseProvider.get());
  }

  private GetReferralLinkQuery getReferralLinkQuery() {
    return new GetReferralLinkQuery(accountKeeperProvider.get());
  }

  // Combines referral data from the client with a link built from the account keeper.
  private ReferralViewModel referralViewModel() {
    return new ReferralViewModel(getReferralDataQuery(), getReferralLinkQuery());
  }

  private GetInviteFriendsIntentQuery getInviteFriendsIntentQuery() {
    return new GetInviteFriendsIntentQuery(provideStringProvider$app_prodReleaseProvider.get());
  }

  // Holds its own invite intent query, and both take the shared StringProvider.
  private ShareInviteLinkAction shareInviteLinkAction() {
    return new ShareInviteLinkAction(getInviteFriendsIntentQuery(),
        provideStringProvider$app_prodReleaseProvider.get());
  }

  private UpdateInvitesCountAction updateInvitesCountAction() {
    return new UpdateInvitesCountAction(provideAmplitudeAnalytics$app_prodReleaseProvider.get());
  }

  // Combines a new TimeProvider, a UAB contact lookup, a save action and a change notifier. Each
  // favourite toggle path carries its own notifier and sync scheduler.
  private SetIsFavoriteAction setIsFavoriteAction() {
    return new SetIsFavoriteAction(new TimeProvider(), getUabContactForClusterQuery(),
        saveFcContactAction(), storedItemChangeNotificationHelper());
  }

  // Takes both clusterRepo() and updateRepo() directly alongside nine queries and actions, so the
  // contact read screen works against fresh repo wrappers over the shared database.
  private ContactReadViewModel contactReadViewModel() {
    return new ContactReadViewModel(getContactQuery(), clusterRepo(),
        setIsFavoriteAction(), deleteClusterAction(), isUnifiedListIdQuery(),
        addContactToTeamAction(), updateRepo(), getTagsForIdsQuery(), getActiveTeamsQuery());
  }

  private IsUnifiedListIdQuery isUnifiedListIdQuery() {
    return new IsUnifiedListIdQuery(listRepo());
  }

  // Adds through the client, schedules a sync and posts to the scoped event bus.
  private AddContactToTeamAction addContactToTeamAction() {
    return new AddContactToTeamAction(provideFullContactClient$app_prodReleaseProvider.get(),
        scheduleSyncAction(), provideEventBus$app_prodReleaseProvider.get());
  }

  // Uses the scoped company-domain query, so every base read section query shares one instance of
  // it.
  private GetBaseReadSectionsQuery getBaseReadSectionsQuery() {
    return new GetBaseReadSectionsQuery(provideStringProvider$app_prodReleaseProvider.get(),
        contactLikeFormatter(), new GetFormattedAddressQuery(),
        AndroidModule_ProvideResources$app_prodReleaseFactory.provideResources$app_prodRelease(androidModule),
        getCompanyDomainFromEmailsQueryProvider.get());
  }

  // Wraps a fresh base read sections query with section ordering and strings.
  private GetContactReadSectionsQuery getContactReadSectionsQuery() {
    return new GetContactReadSectionsQuery(getOrderedSectionsQuery(),
        provideStringProvider$app_prodReleaseProvider.get(), getBaseReadSectionsQuery());
  }

  private GetFlockKnownByMembersQuery getFlockKnownByMembersQuery() {
    return new GetFlockKnownByMembersQuery(teamMemberRepo());
  }

  // The flock read screen uses the client for the flock, team repo data and known-by members, and
  // checks for a personal workspace.
  private FlockReadViewModel flockReadViewModel() {
    return new FlockReadViewModel(getFlockQuery(), addToMyContactsAction(),
        deleteTeamContactAction(), hasPersonalWorkspaceQuery(), teamRepo(),
        getFlockKnownByMembersQuery());
  }

  // Like the contact version but with an image fetcher, so flock sections can load pictures.
  private GetFlockReadSectionsQuery getFlockReadSectionsQuery() {
    return new GetFlockReadSectionsQuery(getOrderedSectionsQuery(),
        provideStringProvider$app_prodReleaseProvider.get(), imageFetcher(),
        getBaseReadSectionsQuery());
  }

  // Wraps a stateless crop-bounds query; only the camera controller receives it.
  private CropImageAction cropImageAction() {
    return new CropImageAction(new GetCropBoundsQuery());
  }

  // Calls the storage module's static provide method each time, so every photo path query is built
  // over a newly obtained StorageDirectory.
  private NewPhotoPathQuery newPhotoPathQuery() {
    return new NewPhotoPathQuery(
        StorageModule_ProvideStorageDirectory$app_prodReleaseFactory.provideStorageDirectory$app_prodRelease(storageModule));
  }

  // Creates a new DeleteFileAction and checks premium state and card quota, both through the
  // account keeper.
  private PreviewViewModel previewViewModel() {
    return new PreviewViewModel(new DeleteFileAction(), isPremiumUserQuery(),
        getCardQuotaQuery(), provideStringProvider$app_prodReleaseProvider.get());
  }

  // Each call builds a new AskPermissionAction chain and a new ControllerIntents.
  private StartSingleCaptureAction startSingleCaptureAction() {
    return new StartSingleCaptureAction(provideEventBus$app_prodReleaseProvider.get(),
        askPermissionAction(), new ControllerIntents());
  }

    // Builds on the context and a fresh NewPhotoPathQuery for the rotated image.
    private RotateImageAction rotateImageAction() {
        return new RotateImageAction(AndroidModule_ProvideContext$app_prodReleaseFactory.provideContext$app_prodRelease(this.androidModule), this.newPhotoPathQuery());
    }

    // Checks a stored preference and may ask for permission through its own AskPermissionAction.
    private VerifyExportCardsEnabledQuery verifyExportCardsEnabledQuery() {
        return new VerifyExportCardsEnabledQuery(this.providePreferenceProvider$app_prodReleaseProvider.get(), this.askPermissionAction());
    }

    // Private twin of loadBase64FromPathActionProvider. The provider feeds UploadCardAction inside
    // CardQueue, while this method feeds UploadCardAiAction.
    private LoadBase64FromPathAction loadBase64FromPathAction() {
        return new LoadBase64FromPathAction(new GetFileForPathQuery(), new EncodeToBase64Action());
    }

    private UploadCardAiAction uploadCardAiAction() {
        return new UploadCardAiAction(this.provideFullContactClient$app_prodReleaseProvider.get(), this.loadBase64FromPathAction());
    }

    // Pairs the card AI upload with a random id query; CardAiController gets a new view model each
    // time.
    private CardAiViewModel cardAiViewModel() {
        return new CardAiViewModel(this.uploadCardAiAction(), new GetRandomUuidQuery());
    }

    // Writes to the storage directory obtained from the module, using strings and a new
    // TimeProvider.
    private ExportCardsAction exportCardsAction() {
        return new ExportCardsAction(StorageModule_ProvideStorageDirectory$app_prodReleaseFactory.provideStorageDirectory$app_prodRelease(this.storageModule), this.provideStringProvider$app_prodReleaseProvider.get(), new TimeProvider());
    }

    // Eight collaborators. Only the account keeper and CardQueue are shared, so a transcribed card
    // lands in the same queue CardSyncJob receives.
    private TranscribeCardAction transcribeCardAction() {
        return new TranscribeCardAction(this.exportCardsAction(), this.createPersonalContactQuery(), this.getBusinessCardListQuery(), this.getCurrentTeamQuery(), this.accountKeeperProvider.get(), this.saveFcContactAction(), new BuildCardQuery(), this.cardQueueProvider.get());
    }

    private UploadCardAiStatusAction uploadCardAiStatusAction() {
        return new UploadCardAiStatusAction(this.provideFullContactClient$app_prodReleaseProvider.get());
    }

    // Unscoped twin of fetchContactsInListQueryProvider; used by the private import chain below.
    private FetchContactsInListQuery fetchContactsInListQuery() {
        return new FetchContactsInListQuery(this.provideFullContactClient$app_prodReleaseProvider.get());
    }

    // Uses the scoped SearchNormalizer and StringProvider, so index data built here matches what
    // the provider-built IndexDataBuilder produces for SearchService.
    private IndexDataBuilder indexDataBuilder() {
        return new IndexDataBuilder(new GetFormattedAddressQuery(), this.searchNormalizerProvider.get(), this.provideStringProvider$app_prodReleaseProvider.get(), this.contactLikeFormatter());
    }

    // Needs the scoped database and mapper; each call builds a new helper around them.
    private ContactBatchDbHelper contactBatchDbHelper() {
        return RoomModule_ProvideContactBatchRepoFactory.provideContactBatchRepo(this.roomModule, this.provideAppDatabaseProvider.get(), this.provideObjectMapper$app_prodReleaseProvider.get());
    }

    // Shares the scoped ClusterCache with the rest of the app, so imported batches and on-screen
    // lists read the same cache.
    private ContactBatchImporter contactBatchImporter() {
        return new ContactBatchImporter(this.clusterCacheProvider.get(), this.indexDataBuilder(), this.contactBatchDbHelper());
    }

    private BatchImportContactsAction batchImportContactsAction() {
        return new BatchImportContactsAction(this.contactRepo(), this.contactBatchImporter());
    }

    // Updates list repo state, notifies through a fresh change notifier and logs through a fresh
    // ExcessiveLogger.
    private UpdateReposAction updateReposAction() {
        return new UpdateReposAction(this.listRepo(), this.storedItemChangeNotificationHelper(), this.excessiveLogger());
    }

    // Fetch, batch import and repo update steps are each built for this action, and the action
    // passes contacts in a list through all three.
    private ImportContactsInListAction importContactsInListAction() {
        return new ImportContactsInListAction(this.fetchContactsInListQuery(), this.batchImportContactsAction(), this.updateReposAction(), this.excessiveLogger());
    }

    // Finds the unified list and hands it to its own import chain.
    private SyncUnifiedListContactsAction syncUnifiedListContactsAction() {
        return new SyncUnifiedListContactsAction(this.getUnifiedListQuery(), this.importContactsInListAction());
    }

    // Private version of applyCardAiActionProvider: it builds its own
    // SyncUnifiedListContactsAction chain, while the provider version feeds ReApplyCardsAi.
    private ApplyCardAiAction applyCardAiAction() {
        return new ApplyCardAiAction(this.uploadCardAiStatusAction(), new DeleteFileAction(), this.deleteContactAction(), this.syncUnifiedListContactsAction(), this.contactRepo());
    }

    // Holds two DeleteContactActions, one inside ApplyCardAiAction and one passed directly, plus a
    // TranscribeCardAction that reaches the scoped CardQueue.
    private TranscribedCardAiViewModel transcribedCardAiViewModel() {
        return new TranscribedCardAiViewModel(new GetContactDiffQuery(), this.getContactQuery(), this.uploadCardAiStatusAction(), this.applyCardAiAction(), this.transcribeCardAction(), this.deleteContactAction());
    }

    // Reads tags through a fresh TagRepo and the tags-for-ids query, which builds another one, and
    // posts to the scoped bus.
    private PersonalTagPickerViewModel personalTagPickerViewModel() {
        return new PersonalTagPickerViewModel(this.tagRepo(), this.getTagsForIdsQuery(), this.provideEventBus$app_prodReleaseProvider.get());
    }

    // Needs only the scoped event bus.
    private BulkTagPickerViewModel bulkTagPickerViewModel() {
        return new BulkTagPickerViewModel(this.provideEventBus$app_prodReleaseProvider.get());
    }

    // Writes the choice to preferences and updates the scoped WorkspaceKeeper, so every reader of
    // that keeper sees the switch.
    private SetCurrentWorkspaceAction setCurrentWorkspaceAction() {
        return new SetCurrentWorkspaceAction(this.providePreferenceProvider$app_prodReleaseProvider.get(), this.workspaceKeeperProvider.get());
    }

    private GetFlockTagsQuery getFlockTagsQuery() {
        return new GetFlockTagsQuery(this.teamTagRepo());
    }

    private GetTeamMembersQuery getTeamMembersQuery() {
        return new GetTeamMembersQuery(this.teamMemberRepo());
    }

    private AddFlockNoteAction addFlockNoteAction() {
        return new AddFlockNoteAction(this.provideFullContactClient$app_prodReleaseProvider.get());
    }

    private DeleteFlockNoteAction deleteFlockNoteAction() {
        return new DeleteFlockNoteAction(this.provideFullContactClient$app_prodReleaseProvider.get());
    }

    // Nine collaborators, including a PrettyTime value taken from miscModule on each call and note
    // add and delete actions over the client.
    private TeamViewModel teamViewModel() {
        return new TeamViewModel(this.getFlockQuery(), this.getTeamQuery(), this.getFlockTagsQuery(), this.getTeamMembersQuery(), MiscModule_ProvidePrettyTimeFactory.providePrettyTime(this.miscModule), this.accountKeeperProvider.get(), this.addFlockNoteAction(), this.deleteFlockNoteAction(), this.provideStringProvider$app_prodReleaseProvider.get());
    }

    // Builds known-by data from the flock query, team members from a fresh repo, an email intent
    // query, strings, a formatter and the account keeper.
    private KnownByViewModel knownByViewModel() {
        return new KnownByViewModel(this.getFlockQuery(), this.getFlockKnownByMembersQuery(), new GetEmailIntentQuery(), this.provideStringProvider$app_prodReleaseProvider.get(), this.contactLikeFormatter(), this.accountKeeperProvider.get());
    }

    // Reads and writes field order in the shared preferences that the section queries read.
    private ContactFieldViewModel contactFieldViewModel() {
        return new ContactFieldViewModel(this.providePreferenceProvider$app_prodReleaseProvider.get());
    }

    // Gives the debug screen direct access to raw SharedPreferences, a reindex action, a
    // notification dispatcher, logcat logs and a job schedule manager.
    private DebugPreferences debugPreferences() {
        return new DebugPreferences(this.accountKeeperProvider.get(), this.reindexClustersAction(), this.provideSharedPreferences$app_prodReleaseProvider.get(), this.notificationDispatcher(), this.getLogcatLogsQuery(), this.jobScheduleManager());
    }

  // Combines the scoped SyncSourcesSettings, a synced-books query, FeatureFlags and the bus.
  // MultiList, OAuth, sync source, address book and onboarding screens each get one.
  private AddSourceHelper addSourceHelper() {
    return new AddSourceHelper(syncSourcesSettingsProvider.get(), getSyncedRwBooksQuery(), featureFlags(), provideEventBus$app_prodReleaseProvider.get());
  }

  // Reads the stored outdated status from preferences. RefreshAppVersionStatusAction writes
  // through its own helper over the same preferences.
  private AppOutdatedStatusHelper appOutdatedStatusHelper() {
    return new AppOutdatedStatusHelper(providePreferenceProvider$app_prodReleaseProvider.get());
  }

  // Every ControllerActivity and LoginActivity injection builds a full card-reader start action,
  // with quota, consent and dialog checks, as part of this component.
  private AppShortcutsComponent appShortcutsComponent() {
    return new AppShortcutsComponent(startCardReaderAction(), getContactActivityIntentQuery(), new ControllerIntents(), provideEventBus$app_prodReleaseProvider.get());
  }

  // Stateless validators plus the scoped account keeper. Every login form controller builds its
  // own view model.
  private BaseLoginFormViewModel baseLoginFormViewModel() {
    return new BaseLoginFormViewModel(accountKeeperProvider.get(), new IsValidEmailQuery(), new ValidatePasswordAction());
  }

  // Pulls five sync steps from their unscoped providers, so each call builds new step objects. The
  // same providers also feed the Synchronizer, whose copies are separate.
  private InitialSyncAction initialSyncAction() {
    return new InitialSyncAction(syncAccountActionProvider.get(), syncTeamActionProvider.get(), syncListsActionProvider.get(), syncInboxInfoActionProvider.get(), syncTagsActionProvider.get(), storedItemChangeNotificationHelper());
  }

  // Holds the auth keeper, an initial sync and a unified list id query. BootstrapActivity receives
  // it.
  private EnsureUnifiedListIdAction ensureUnifiedListIdAction() {
    return new EnsureUnifiedListIdAction(authKeeperProvider.get(), initialSyncAction(), getUnifiedListIdQuery());
  }

  // Each logger holds its own FeatureFlags over the scoped AccountKeeper.
  private ExcessiveLogger excessiveLogger() {
    return new ExcessiveLogger(featureFlags());
  }

  // A new FeatureFlags per call. All of them read the one AccountKeeper, so flags agree across
  // instances even though the objects differ.
  private FeatureFlags featureFlags() {
    return new FeatureFlags(accountKeeperProvider.get());
  }

  private GetActiveTeamsQuery getActiveTeamsQuery() {
    return new GetActiveTeamsQuery(teamRepo());
  }

  // Parses referrer details with the context; the login form controllers each receive one.
  private GetAttributionDataAction getAttributionDataAction() {
    return new GetAttributionDataAction(AndroidModule_ProvideContext$app_prodReleaseFactory.provideContext$app_prodRelease(androidModule), new ParseReferrerDetailsQuery());
  }

  // Unscoped twin of getCardQuotaQueryProvider, which CardQueue uses; both read the scoped
  // AccountKeeper.
  private GetCardQuotaQuery getCardQuotaQuery() {
    return new GetCardQuotaQuery(accountKeeperProvider.get());
  }

  private GetContactActivityIntentQuery getContactActivityIntentQuery() {
    return new GetContactActivityIntentQuery(new ControllerIntents());
  }

  // Mixes a freshly built UAB query with one from getBcContactForClusterQueryProvider, so private
  // and provider-built paths are combined in one query.
  private GetContactForClusterQuery getContactForClusterQuery() {
    return new GetContactForClusterQuery(getUabContactForClusterQuery(), getBcContactForClusterQueryProvider.get());
  }

  // The duplicate count lives in preferences, so the tab, assistant and duplicates view models
  // read one stored value through separate queries.
  private GetDuplicateCountQuery getDuplicateCountQuery() {
    return new GetDuplicateCountQuery(providePreferenceProvider$app_prodReleaseProvider.get());
  }

  private GetInboxInfoForListQuery getInboxInfoForListQuery() {
    return new GetInboxInfoForListQuery(provideFullContactClient$app_prodReleaseProvider.get());
  }

  private GetListWithIdQuery getListWithIdQuery() {
    return new GetListWithIdQuery(listRepo());
  }

  // A fresh ListRepo per call; it is used by inbox, reauth, sync settings and sigex status code.
  private GetSigexListForContactListQuery getSigexListForContactListQuery() {
    return new GetSigexListForContactListQuery(listRepo());
  }

  // Parses deep-link URIs and reads preferences and the bus to choose an intent; only the startup
  // intent query uses it.
  private GetIntentForUriQuery getIntentForUriQuery() {
    return new GetIntentForUriQuery(AndroidModule_ProvideContext$app_prodReleaseFactory.provideContext$app_prodRelease(androidModule), new ParseDeepLinkUriQuery(), provideEventBus$app_prodReleaseProvider.get(), providePreferenceProvider$app_prodReleaseProvider.get(), new ControllerIntents());
  }

  // BootstrapActivity receives this to pick its next screen. It includes a deep-link query and can
  // schedule a sync.
  private GetStartupIntentQuery getStartupIntentQuery() {
    return new GetStartupIntentQuery(AndroidModule_ProvideContext$app_prodReleaseFactory.provideContext$app_prodRelease(androidModule), getIntentForUriQuery(), provideEventBus$app_prodReleaseProvider.get(), new ControllerIntents(), scheduleSyncAction());
  }

  private GetSyncedRwBooksQuery getSyncedRwBooksQuery() {
    return new GetSyncedRwBooksQuery(listRepo(), syncSourcesSettingsProvider.get());
  }

  // Combines a fresh ContactRepo and ListRepo; very many actions and view models build their own
  // copy.
  private GetUabContactForClusterQuery getUabContactForClusterQuery() {
    return new GetUabContactForClusterQuery(contactRepo(), listRepo());
  }

  // Finds the unified list id through a fresh ListRepo for duplicates, updates and bootstrap
  // checks.
  private GetUnifiedListIdQuery getUnifiedListIdQuery() {
    return new GetUnifiedListIdQuery(listRepo());
  }

  private GetUpdateCountQuery getUpdateCountQuery() {
    return new GetUpdateCountQuery(updateRepo());
  }

  // Reads the scoped ConsentKeeper, so every consent check built here sees the same consent state.
  private HasConsentQuery hasConsentQuery() {
    return new HasConsentQuery(consentKeeperProvider.get());
  }

  // Stores OAuth responses through the scoped AuthKeeper; each login, register and impersonation
  // action holds its own copy.
  private SaveOAuthResponseAction saveOAuthResponseAction() {
    return new SaveOAuthResponseAction(authKeeperProvider.get());
  }

  private ImpersonationAction impersonationAction() {
    return new ImpersonationAction(saveOAuthResponseAction(), providePreferenceProvider$app_prodReleaseProvider.get());
  }

  // Private twin of inboxInfoKeeperProvider, with its own repo, list repo and inbox query, so it
  // shares no keeper object with the Synchronizer's.
  private InboxInfoKeeper inboxInfoKeeper() {
    return new InboxInfoKeeper(inboxInfoRepo(), listRepo(), getInboxInfoForListQuery());
  }

  private IsInPersonalWorkspaceQuery isInPersonalWorkspaceQuery() {
    return new IsInPersonalWorkspaceQuery(providePreferenceProvider$app_prodReleaseProvider.get());
  }

  // Reads both scoped keepers; email login and SSO registration each get one.
  private IsEmailValidForReauthQuery isEmailValidForReauthQuery() {
    return new IsEmailValidForReauthQuery(authKeeperProvider.get(), accountKeeperProvider.get());
  }

  private LoginWithEmailAction loginWithEmailAction() {
    return new LoginWithEmailAction(provideFullContactClient$app_prodReleaseProvider.get(), saveOAuthResponseAction(), isEmailValidForReauthQuery());
  }

  private LoginWithSsoAction loginWithSsoAction() {
    return new LoginWithSsoAction(provideFullContactClient$app_prodReleaseProvider.get(), googleSsoManager(), saveOAuthResponseAction());
  }

  // Builds the sign-out graph directly from fourteen collaborators. The preferences, keepers,
  // client, workspace keeper, cluster cache and billing banner are scoped singletons, while the
  // trackers, SSO manager, stop action, clear action and repos are fresh.
  private LogoutAction logoutAction() {
    return new LogoutAction(identityTracker(), providePreferenceProvider$app_prodReleaseProvider.get(), googleSsoManager(), accountKeeperProvider.get(), authKeeperProvider.get(), provideFullContactClient$app_prodReleaseProvider.get(), stopSyncAction(), clearReposActionProvider.get(), contactRepo(), listRepo(), tagRepo(), workspaceKeeperProvider.get(), clusterCacheProvider.get(), billingBannerComponentProvider.get());
  }

  // Reads the sync-consents provider, so each migration object gets its own SyncConsentsAction
  // over the scoped ConsentKeeper.
  private MigrationReactNativeRemoval migrationReactNativeRemoval() {
    return new MigrationReactNativeRemoval(syncConsentsActionProvider.get(), providePreferenceProvider$app_prodReleaseProvider.get());
  }

  // BootstrapActivity receives it. It holds its own LogoutAction and ReindexClustersAction
  // alongside contact and list repos and the preferences.
  private MigrationManager migrationManager() {
    return new MigrationManager(providePreferenceProvider$app_prodReleaseProvider.get(), logoutAction(), reindexClustersAction(), contactRepo(), listRepo(), migrationReactNativeRemoval());
  }

  // Fetches through the client and records the result through a fresh AppOutdatedStatusHelper over
  // the shared preferences.
  private RefreshAppVersionStatusAction refreshAppVersionStatusAction() {
    return new RefreshAppVersionStatusAction(provideFullContactClient$app_prodReleaseProvider.get(), appOutdatedStatusHelper());
  }

  private RegisterWithEmailAction registerWithEmailAction() {
    return new RegisterWithEmailAction(provideFullContactClient$app_prodReleaseProvider.get(), provideBusboyAnalytics$app_prodReleaseProvider.get(), saveOAuthResponseAction());
  }

  private RegisterWithSsoAction registerWithSsoAction() {
    return new RegisterWithSsoAction(provideFullContactClient$app_prodReleaseProvider.get(), googleSsoManager(), provideBusboyAnalytics$app_prodReleaseProvider.get(), saveOAuthResponseAction(), isEmailValidForReauthQuery());
  }

  // Walks the cluster repo and updates clusters through its own UpdateClusterAction chain.
  private ReindexClustersAction reindexClustersAction() {
    return new ReindexClustersAction(clusterRepo(), updateClusterAction());
  }

  // Built per login form controller, with the context and the scoped bus.
  private SmartLockManager smartLockManager() {
    return new SmartLockManager(AndroidModule_ProvideContext$app_prodReleaseFactory.provideContext$app_prodRelease(androidModule), provideEventBus$app_prodReleaseProvider.get());
  }

  private GetQuotaReachedDialogTypeQuery getQuotaReachedDialogTypeQuery() {
    return new GetQuotaReachedDialogTypeQuery(getActiveTeamsQuery(), accountKeeperProvider.get());
  }

  // Wraps the dialog type query, which decides the dialog from active teams and the account
  // keeper.
  private GetQuotaReachedDialogQuery getQuotaReachedDialogQuery() {
    return new GetQuotaReachedDialogQuery(getQuotaReachedDialogTypeQuery());
  }

  private IsConsentImplicitlyDeniedQuery isConsentImplicitlyDeniedQuery() {
    return new IsConsentImplicitlyDeniedQuery(consentKeeperProvider.get());
  }

  private GetQuotaReachedDialogContractQuery getQuotaReachedDialogContractQuery() {
    return new GetQuotaReachedDialogContractQuery(provideEventBus$app_prodReleaseProvider.get(), new ControllerIntents());
  }

  // Combines quota, quota-dialog, consent and implicit-denial checks. App shortcuts and the empty
  // cards state each build their own.
  private StartCardReaderAction startCardReaderAction() {
    return new StartCardReaderAction(getCardQuotaQuery(), getQuotaReachedDialogQuery(), hasConsentQuery(), isConsentImplicitlyDeniedQuery(), new ControllerIntents(), getQuotaReachedDialogContractQuery());
  }

  // Posts to the scoped bus and schedules syncs through its own ScheduleSyncAction. Each action
  // that notifies of stored changes gets a separate helper.
  private StoredItemChangeNotificationHelper storedItemChangeNotificationHelper() {
    return new StoredItemChangeNotificationHelper(provideEventBus$app_prodReleaseProvider.get(), scheduleSyncAction());
  }

  private SyncOnboardingCompletedQuery syncOnboardingCompletedQuery() {
    return new SyncOnboardingCompletedQuery(provideFullContactClient$app_prodReleaseProvider.get(), providePreferenceProvider$app_prodReleaseProvider.get());
  }

  // Reads the Synchronizer and WorkspaceKeeper singletons plus fresh count, consent and workspace
  // queries.
  private TabbedViewModel tabbedViewModel() {
    return new TabbedViewModel(synchronizerProvider.get(), getUpdateCountQuery(), getDuplicateCountQuery(), isConsentImplicitlyDeniedQuery(), workspaceKeeperProvider.get(), isInPersonalWorkspaceQuery());
  }

  // Built directly with three fresh repos; teamsSynchronizerProvider builds equivalents for
  // SyncTeamAction.
  private TeamsSynchronizer teamsSynchronizer() {
    return new TeamsSynchronizer(provideFullContactClient$app_prodReleaseProvider.get(), teamRepo(), teamMemberRepo(), teamTagRepo());
  }

  private TrackingInitialSyncAction trackingInitialSyncAction() {
    return new TrackingInitialSyncAction(initialSyncAction(), accountKeeperProvider.get(), identityTracker());
  }

  // Five collaborators, three of them scoped: the ClusterCache and SearchService shared app-wide,
  // and the event bus inside the change notifier. Every save, delete and import action built here
  // carries its own copy.
  private UpdateClusterAction updateClusterAction() {
    return new UpdateClusterAction(getContactForClusterQuery(), clusterRepo(), storedItemChangeNotificationHelper(), clusterCacheProvider.get(), searchServiceProvider.get());
  }

  // Uses the client, a sigex list query and its own InboxInfoKeeper; only OAuthConnectionActivity
  // receives it.
  private UpdateSigexStatusAction updateSigexStatusAction() {
    return new UpdateSigexStatusAction(provideFullContactClient$app_prodReleaseProvider.get(), getSigexListForContactListQuery(), inboxInfoKeeper());
  }

  // Combines push-notification saving with preferences for the React card info screen.
  private RnCardInfoViewModel rnCardInfoViewModel() {
    return new RnCardInfoViewModel(saveEnabledPushNotificationsAction(), providePreferenceProvider$app_prodReleaseProvider.get());
  }

  private GetAllDeviceContactCountQuery getAllDeviceContactCountQuery() {
    return new GetAllDeviceContactCountQuery(resolveContentQuery());
  }

  private GetDabImagesQuery getDabImagesQuery() {
    return new GetDabImagesQuery(resolveContentQuery());
  }

  // Six collaborators, including device account, contact count and image queries built over
  // separate content resolver queries.
  private RnOnboardingViewModel rnOnboardingViewModel() {
    return new RnOnboardingViewModel(getDeviceAccountsQuery(), getAllDeviceContactCountQuery(), getDabImagesQuery(), new EncodeToBase64Action(), provideBusboyAnalytics$app_prodReleaseProvider.get(), jobScheduleManager());
  }

  // Combines the account keeper and preferences; the onboarding step and finish actions each build
  // their own.
  private RnPreferences rnPreferences() {
    return new RnPreferences(accountKeeperProvider.get(), providePreferenceProvider$app_prodReleaseProvider.get());
  }

  private SetOnboardingSavedStepAction setOnboardingSavedStepAction() {
    return new SetOnboardingSavedStepAction(rnPreferences());
  }

  private SetOnboardingFinishedAction setOnboardingFinishedAction() {
    return new SetOnboardingFinishedAction(rnPreferences(), providePreferenceProvider$app_prodReleaseProvider.get());
  }

  private RnTagPickerViewModel rnTagPickerViewModel() {
    return new RnTagPickerViewModel(tagRepo(), getTagsForIdsQuery());
  }

  private InboxInfoRepo inboxInfoRepo() {
    return RoomModule_ProvideInboxInfoRepoFactory.provideInboxInfoRepo(roomModule, provideAppDatabaseProvider.get());
  }

  // Each React controller gets its own router. DoubleCheck.lazy wraps the six unscoped handler
  // providers so a handler is built only on the router's first use of it and then reused by that
  // router alone.
  private RnRequestRouter rnRequestRouter() {
    return new RnRequestRouter(DoubleCheck.lazy(absRnHandlerProvider), DoubleCheck.lazy(accountHandlerProvider), DoubleCheck.lazy(analyticsRnHandlerProvider), DoubleCheck.lazy(httpRnHandlerProvider), DoubleCheck.lazy(localSettingsRnHandlerProvider), DoubleCheck.lazy(settingsRnHandlerProvider));
  }

  // First half of the wiring. Each statement stores a Provider that later statements pass by
  // reference, so order matters: a field passed before it is assigned is passed as null.
  // DoubleCheck.provider marks scoped bindings, while plain create calls build a new object on
  // every get().
  private void initialize(
      final AndroidModule androidModuleParam,
      final StorageModule storageModuleParam,
      final ClientModule clientModuleParam,
      final FCClientModule fCClientModuleParam,
      final RoomModule roomModuleParam,
      final BillingModule billingModuleParam,
      final MiscModule miscModuleParam) {
    // Scoped HTTP client; the client factory below is its only reader.
    this.provideHttpClient$app_prodReleaseProvider =
        DoubleCheck.provider(
            ClientModule_ProvideHttpClient$app_prodReleaseFactory.create(clientModuleParam));
    // Scoped mapper, assigned early because the client, busboy tracker, AccountKeeper and contact
    // repo all take it.
    this.provideObjectMapper$app_prodReleaseProvider =
        DoubleCheck.provider(
            ClientModule_ProvideObjectMapper$app_prodReleaseFactory.create(clientModuleParam));
    // The client and the analytics tracker depend on each other; their delegates are set below.
    this.provideBusboyAnalytics$app_prodReleaseProvider = new DelegateFactory<>();
    // Unscoped context provider; it must exist before the database and the other context-based
    // providers are wired.
    this.provideContext$app_prodReleaseProvider =
        AndroidModule_ProvideContext$app_prodReleaseFactory.create(androidModuleParam);
    // Scoped database; all Room repo providers below take this field, so it has to be assigned
    // before any of them.
    this.provideAppDatabaseProvider =
        DoubleCheck.provider(
            RoomModule_ProvideAppDatabaseFactory.create(
                roomModuleParam, this.provideContext$app_prodReleaseProvider));
    // Unscoped credentials repo, needed by AuthKeeper two steps below.
    this.provideCredentialsRepoProvider =
        RoomModule_ProvideCredentialsRepoFactory.create(
            roomModuleParam, this.provideAppDatabaseProvider);
    // Scoped SharedPreferences from clientModule, wrapped by PreferenceProvider next.
    this.provideSharedPreferences$app_prodReleaseProvider =
        DoubleCheck.provider(
            ClientModule_ProvideSharedPreferences$app_prodReleaseFactory.create(clientModuleParam));
    // Scoped PreferenceProvider; a great many providers below take it, so it is assigned early.
    this.providePreferenceProvider$app_prodReleaseProvider =
        DoubleCheck.provider(
            StorageModule_ProvidePreferenceProvider$app_prodReleaseFactory.create(
                storageModuleParam, this.provideSharedPreferences$app_prodReleaseProvider));
    // Scoped AuthKeeper, needed by the access-token action and the busboy tracker.
    this.authKeeperProvider =
        DoubleCheck.provider(
            AuthKeeper_Factory.create(
                this.provideCredentialsRepoProvider,
                this.providePreferenceProvider$app_prodReleaseProvider));
    // Scoped bus, needed by the reauth action on the next line.
    this.provideEventBus$app_prodReleaseProvider =
        DoubleCheck.provider(
            ClientModule_ProvideEventBus$app_prodReleaseFactory.create(clientModuleParam));
    // Scoped reauth trigger, passed both to the access-token action and to the client.
    this.showReauthScreenActionProvider =
        DoubleCheck.provider(
            ShowReauthScreenAction_Factory.create(this.provideEventBus$app_prodReleaseProvider));
    // Second placeholder. The client factory needs the access-token action, whose
    // fresh-credentials query needs the client back, so the empty DelegateFactory is assigned
    // first to give the query something to hold.
    this.provideFullContactClient$app_prodReleaseProvider = new DelegateFactory<>();
    // Wired against the empty client placeholder; this is the link that makes the placeholder
    // necessary.
    this.getFreshCredentialsQueryProvider =
        GetFreshCredentialsQuery_Factory.create(this.provideFullContactClient$app_prodReleaseProvider);
    // Unscoped; the client holds this provider and can ask it for a new action on each get().
    this.getAccessTokenActionProvider =
        GetAccessTokenAction_Factory.create(
            this.authKeeperProvider,
            this.showReauthScreenActionProvider,
            this.getFreshCredentialsQueryProvider);
    // Closes the client cycle. The client factory receives the busboy placeholder, still empty
    // until the next setDelegate; this holds as long as nothing calls get() during initialize.
    // setDelegate rejects a second assignment to the same placeholder.
    DelegateFactory.setDelegate(
        this.provideFullContactClient$app_prodReleaseProvider,
        DoubleCheck.provider(
            FCClientModule_ProvideFullContactClient$app_prodReleaseFactory.create(
                fCClientModuleParam,
                this.provideHttpClient$app_prodReleaseProvider,
                this.provideObjectMapper$app_prodReleaseProvider,
                this.provideBusboyAnalytics$app_prodReleaseProvider,
                this.getAccessTokenActionProvider,
                this.showReauthScreenActionProvider)));
    // Scoped ConnectivityManager, shared by every NetworkHelper.
    this.provideConnectivityManager$app_prodReleaseProvider =
        DoubleCheck.provider(
            ClientModule_ProvideConnectivityManager$app_prodReleaseFactory.create(
                clientModuleParam));
    // Unscoped NetworkHelper provider for the busboy tracker and the SSO manager provider.
    this.networkHelperProvider =
        NetworkHelper_Factory.create(this.provideConnectivityManager$app_prodReleaseProvider);
    // Unscoped queued-event repo, read only by the busboy tracker.
    this.provideQueuedEventRepoProvider =
        RoomModule_ProvideQueuedEventRepoFactory.create(
            roomModuleParam, this.provideAppDatabaseProvider);
    // Fills the busboy placeholder once its inputs exist: the client placeholder, auth keeper,
    // network helper, queued event repo and mapper. Consumers created earlier through the
    // placeholder now reach the scoped tracker.
    DelegateFactory.setDelegate(
        this.provideBusboyAnalytics$app_prodReleaseProvider,
        DoubleCheck.provider(
            ClientModule_ProvideBusboyAnalytics$app_prodReleaseFactory.create(
                clientModuleParam,
                this.provideFullContactClient$app_prodReleaseProvider,
                this.authKeeperProvider,
                this.networkHelperProvider,
                this.provideQueuedEventRepoProvider,
                this.provideObjectMapper$app_prodReleaseProvider)));
    // Scoped and built from the busboy placeholder, whose delegate is now set.
    this.appForegroundStateTrackerProvider =
        DoubleCheck.provider(
            AppForegroundStateTracker_Factory.create(this.provideBusboyAnalytics$app_prodReleaseProvider));
    // Scoped crash manager, shared by FCApp, IdentityTracker, support and onboarding controllers.
    this.crashlyticsManagerProvider =
        DoubleCheck.provider(
            CrashlyticsManager_Factory.create(this.provideBusboyAnalytics$app_prodReleaseProvider));
    // Scoped StringProvider from androidModule.
    this.provideStringProvider$app_prodReleaseProvider =
        DoubleCheck.provider(
            AndroidModule_ProvideStringProvider$app_prodReleaseFactory.create(androidModuleParam));
    // Scoped AccountKeeper, wired after the client so it holds the filled placeholder.
    this.accountKeeperProvider =
        DoubleCheck.provider(
            AccountKeeper_Factory.create(
                this.providePreferenceProvider$app_prodReleaseProvider,
                this.provideFullContactClient$app_prodReleaseProvider,
                this.provideEventBus$app_prodReleaseProvider,
                this.authKeeperProvider,
                this.provideObjectMapper$app_prodReleaseProvider));
    // Unscoped card repo, read by CardQueue and CreateContactsForQueuedCardsAction.
    this.provideCardRepoProvider =
        RoomModule_ProvideCardRepoFactory.create(roomModuleParam, this.provideAppDatabaseProvider);
    // Unscoped scheduler lookup, passed only to jobScheduleManagerProvider.
    this.provideJobScheduler$app_prodReleaseProvider =
        AndroidModule_ProvideJobScheduler$app_prodReleaseFactory.create(
            androidModuleParam, this.provideContext$app_prodReleaseProvider);
    // This provider and the status tracker below are unscoped inputs for
    // jobScheduleManagerProvider.
    this.syncJobReschedulerProvider =
        SyncJobRescheduler_Factory.create(this.providePreferenceProvider$app_prodReleaseProvider);
    this.deviceContactUploadJobStatusTrackerProvider =
        DeviceContactUploadJobStatusTracker_Factory.create(
            this.providePreferenceProvider$app_prodReleaseProvider);
    // Unscoped, so CardQueue, ConsentKeeper and the sync scheduling providers get separate
    // managers.
    this.jobScheduleManagerProvider =
        JobScheduleManager_Factory.create(
            this.provideContext$app_prodReleaseProvider,
            this.provideJobScheduler$app_prodReleaseProvider,
            this.syncJobReschedulerProvider,
            this.deviceContactUploadJobStatusTrackerProvider);
    // Quota read from AccountKeeper, assigned before CardQueue needs it.
    this.getCardQuotaQueryProvider = GetCardQuotaQuery_Factory.create(this.accountKeeperProvider);
    // Table-sync repo provider, needed by the contact repo and, in initialize2, the tag repo.
    this.provideTableSyncRepoProvider =
        RoomModule_ProvideTableSyncRepoFactory.create(roomModuleParam, this.provideAppDatabaseProvider);
    // Unscoped contact repo. Its three inputs must already be assigned, and most contact actions
    // below take it.
    this.provideContactRepoProvider =
        RoomModule_ProvideContactRepoFactory.create(
            roomModuleParam,
            this.provideAppDatabaseProvider,
            this.provideTableSyncRepoProvider,
            this.provideObjectMapper$app_prodReleaseProvider);
    // Unscoped contact query, used by CardQueue.
    this.getContactQueryProvider = GetContactQuery_Factory.create(this.provideContactRepoProvider);
    // Unscoped list repo provider, needed by the UAB, business-card and list-related providers.
    this.provideListRepoProvider =
        RoomModule_ProvideListRepoFactory.create(roomModuleParam, this.provideAppDatabaseProvider);
    // The UAB contact query, the business-card query and the cluster query below form a chain, so
    // they are assigned in that order.
    this.getUabContactForClusterQueryProvider =
        GetUabContactForClusterQuery_Factory.create(
            this.provideContactRepoProvider, this.provideListRepoProvider);
    this.getBusinessCardListQueryProvider =
        GetBusinessCardListQuery_Factory.create(this.provideListRepoProvider);
    this.getBcContactForClusterQueryProvider =
        GetBcContactForClusterQuery_Factory.create(
            this.getBusinessCardListQueryProvider, this.provideContactRepoProvider);
    // Combines the UAB and BC cluster queries; UpdateClusterAction reads it.
    this.getContactForClusterQueryProvider =
        GetContactForClusterQuery_Factory.create(
            this.getUabContactForClusterQueryProvider, this.getBcContactForClusterQueryProvider);
    // Unscoped cluster repo, shared input of ClusterCache and UpdateClusterAction.
    this.provideClusterRepoProvider =
        RoomModule_ProvideClusterRepoFactory.create(roomModuleParam, this.provideAppDatabaseProvider);
    // Unscoped, built over the unscoped manager provider.
    this.scheduleSyncActionProvider = ScheduleSyncAction_Factory.create(this.jobScheduleManagerProvider);
    // Unscoped change notifier; UpdateClusterAction, list saving and repo updates each get fresh
    // instances.
    this.storedItemChangeNotificationHelperProvider =
        StoredItemChangeNotificationHelper_Factory.create(
            this.provideEventBus$app_prodReleaseProvider, this.scheduleSyncActionProvider);
    // Scoped ClusterCache, so every provider below that takes it shares one cache.
    this.clusterCacheProvider =
        DoubleCheck.provider(ClusterCache_Factory.create(this.provideClusterRepoProvider));
    // Unscoped search repo provider, read by SearchService and ClearReposAction.
    this.provideSearchServiceRepoProvider =
        RoomModule_ProvideSearchServiceRepoFactory.create(roomModuleParam, this.provideAppDatabaseProvider);
    // Scoped SearchNormalizer, shared by index building and SearchService.
    this.searchNormalizerProvider =
        DoubleCheck.provider(SearchNormalizer_Factory.create(this.provideContext$app_prodReleaseProvider));
    // Unscoped formatter provider; TimeProvider_Factory.create() supplies a time provider.
    this.contactLikeFormatterProvider =
        ContactLikeFormatter_Factory.create(
            this.providePreferenceProvider$app_prodReleaseProvider,
            this.provideStringProvider$app_prodReleaseProvider,
            TimeProvider_Factory.create());
    // Unscoped index builder provider, read by SearchService and ContactBatchImporter.
    this.indexDataBuilderProvider =
        IndexDataBuilder_Factory.create(
            GetFormattedAddressQuery_Factory.create(),
            this.searchNormalizerProvider,
            this.provideStringProvider$app_prodReleaseProvider,
            this.contactLikeFormatterProvider);
    // Scoped SearchService from five inputs; RelevanceSorter_Factory.create() supplies the sorter
    // provider.
    this.searchServiceProvider =
        DoubleCheck.provider(
            SearchService_Factory.create(
                this.provideSearchServiceRepoProvider,
                this.indexDataBuilderProvider,
                this.searchNormalizerProvider,
                this.provideStringProvider$app_prodReleaseProvider,
                RelevanceSorter_Factory.create()));
    // Unscoped UpdateClusterAction. Its scoped inputs are the ClusterCache and SearchService, so
    // all cluster updaters write to the same cache and index.
    this.updateClusterActionProvider =
        UpdateClusterAction_Factory.create(
            this.getContactForClusterQueryProvider,
            this.provideClusterRepoProvider,
            this.storedItemChangeNotificationHelperProvider,
            this.clusterCacheProvider,
            this.searchServiceProvider);
    // FeatureFlags and ExcessiveLogger are unscoped and read the scoped AccountKeeper.
    this.featureFlagsProvider = FeatureFlags_Factory.create(this.accountKeeperProvider);
    this.excessiveLoggerProvider = ExcessiveLogger_Factory.create(this.featureFlagsProvider);
    // Save, delete and force-delete actions share the same three input providers.
    this.saveFcContactActionProvider =
        SaveFcContactAction_Factory.create(
            this.provideContactRepoProvider, this.updateClusterActionProvider, this.excessiveLoggerProvider);
    this.deleteContactActionProvider =
        DeleteContactAction_Factory.create(
            this.provideContactRepoProvider, this.updateClusterActionProvider, this.excessiveLoggerProvider);
    // Scoped external storage, shared by photo upload, logs and the OkHttp cache.
    this.provideExternalStorageManager$app_prodReleaseProvider =
        DoubleCheck.provider(
            ClientModule_ProvideExternalStorageManager$app_prodReleaseFactory.create(
                clientModuleParam));
    // Unscoped photo upload check, used by ExportContactAction.
    this.ensureLocalPhotosUploadedActionProvider =
        EnsureLocalPhotosUploadedAction_Factory.create(
            this.provideFullContactClient$app_prodReleaseProvider,
            this.provideExternalStorageManager$app_prodReleaseProvider);
    this.forceDeleteContactActionProvider =
        ForceDeleteContactAction_Factory.create(
            this.provideContactRepoProvider, this.updateClusterActionProvider, this.excessiveLoggerProvider);
    // Export holds delete and force-delete providers, so it must follow both.
    this.exportContactActionProvider =
        ExportContactAction_Factory.create(
            this.provideFullContactClient$app_prodReleaseProvider,
            this.deleteContactActionProvider,
            this.ensureLocalPhotosUploadedActionProvider,
            this.excessiveLoggerProvider,
            this.forceDeleteContactActionProvider);
    // Import needs delete, export, save and the cluster updater, all assigned above.
    this.importContactActionProvider =
        ImportContactAction_Factory.create(
            this.provideContactRepoProvider,
            this.deleteContactActionProvider,
            this.exportContactActionProvider,
            this.saveFcContactActionProvider,
            this.updateClusterActionProvider);
    // Refresh fetches through the client and hands off to import.
    this.refreshContactActionProvider =
        RefreshContactAction_Factory.create(
            this.provideFullContactClient$app_prodReleaseProvider, this.importContactActionProvider);
    // The card-contact refresh feeds CardQueue.
    this.refreshCardContactActionProvider =
        RefreshCardContactAction_Factory.create(
            this.saveFcContactActionProvider, this.refreshContactActionProvider);
    // Both inputs are stateless factories created in place.
    this.loadBase64FromPathActionProvider =
        LoadBase64FromPathAction_Factory.create(
            GetFileForPathQuery_Factory.create(), EncodeToBase64Action_Factory.create());
    // The card upload provider feeds CardQueue.
    this.uploadCardActionProvider =
        UploadCardAction_Factory.create(
            this.provideFullContactClient$app_prodReleaseProvider, this.loadBase64FromPathActionProvider);
    // The scale, resize, compress, storage directory and photo path providers feed
    // DownsizeImageAction below.
    this.getScaleFactorQueryProvider =
        GetScaleFactorQuery_Factory.create(this.provideContext$app_prodReleaseProvider);
    this.resizeImageActionProvider =
        ResizeImageAction_Factory.create(
            this.provideContext$app_prodReleaseProvider, this.getScaleFactorQueryProvider);
    this.saveCompressedImageActionProvider =
        SaveCompressedImageAction_Factory.create(this.provideContext$app_prodReleaseProvider);
    this.provideStorageDirectory$app_prodReleaseProvider =
        StorageModule_ProvideStorageDirectory$app_prodReleaseFactory.create(storageModuleParam);
    this.newPhotoPathQueryProvider =
        NewPhotoPathQuery_Factory.create(this.provideStorageDirectory$app_prodReleaseProvider);
    // Built from the resize, compress and new-path providers.
    this.downsizeImageActionProvider =
        DownsizeImageAction_Factory.create(
            this.resizeImageActionProvider,
            this.saveCompressedImageActionProvider,
            this.newPhotoPathQueryProvider);
    // Card image downsizing and deletion both feed CardQueue.
    this.downsizeCardImagesActionProvider =
        DownsizeCardImagesAction_Factory.create(this.downsizeImageActionProvider);
    this.deleteCardImagesActionProvider =
        DeleteCardImagesAction_Factory.create(GetFileForPathQuery_Factory.create());
    // Scoped CardQueue wired from eleven providers, all assigned above; after this line every
    // consumer shares the one queue.
    this.cardQueueProvider =
        DoubleCheck.provider(
            CardQueue_Factory.create(
                this.provideCardRepoProvider,
                this.jobScheduleManagerProvider,
                this.getCardQuotaQueryProvider,
                this.getContactQueryProvider,
                this.refreshCardContactActionProvider,
                this.deleteContactActionProvider,
                this.uploadCardActionProvider,
                this.downsizeCardImagesActionProvider,
                this.deleteCardImagesActionProvider,
                this.accountKeeperProvider,
                this.featureFlagsProvider));
    // Sync step reading AccountKeeper; the Synchronizer and initialSyncAction() use it.
    this.syncAccountActionProvider = SyncAccountAction_Factory.create(this.accountKeeperProvider);
    // The workspace queries below feed WorkspaceKeeper, so they are assigned first.
    this.getPersonalWorkspaceQueryProvider =
        GetPersonalWorkspaceQuery_Factory.create(
            this.provideStringProvider$app_prodReleaseProvider, this.accountKeeperProvider);
    this.provideTeamRepoProvider =
        RoomModule_ProvideTeamRepoFactory.create(roomModuleParam, this.provideAppDatabaseProvider);
    // Current workspace from preferences, the personal workspace and teams.
    this.getCurrentWorkspaceQueryProvider =
        GetCurrentWorkspaceQuery_Factory.create(
            this.providePreferenceProvider$app_prodReleaseProvider,
            this.getPersonalWorkspaceQueryProvider,
            this.provideTeamRepoProvider);
    this.hasPersonalWorkspaceQueryProvider =
        HasPersonalWorkspaceQuery_Factory.create(this.providePreferenceProvider$app_prodReleaseProvider);
    this.getTeamsQueryProvider = GetTeamsQuery_Factory.create(this.provideTeamRepoProvider);
    // Workspace list from the personal-workspace flag, the personal workspace and teams.
    this.getWorkspacesQueryProvider =
        GetWorkspacesQuery_Factory.create(
            this.hasPersonalWorkspaceQueryProvider,
            this.getPersonalWorkspaceQueryProvider,
            this.getTeamsQueryProvider);
    this.provideWorkspaceColorRepoProvider =
        RoomModule_ProvideWorkspaceColorRepoFactory.create(roomModuleParam, this.provideAppDatabaseProvider);
    // Both colour queries read through the client and feed WorkspaceKeeper.
    this.getPersonalWorkspaceColorQueryProvider =
        GetPersonalWorkspaceColorQuery_Factory.create(
            this.provideFullContactClient$app_prodReleaseProvider);
    this.getSharedWorkspaceColorQueryProvider =
        GetSharedWorkspaceColorQuery_Factory.create(this.provideFullContactClient$app_prodReleaseProvider);
    // Scoped WorkspaceKeeper from seven providers; both analytics trackers, LogoutAction and
    // several controllers share it.
    this.workspaceKeeperProvider =
        DoubleCheck.provider(
            WorkspaceKeeper_Factory.create(
                this.getCurrentWorkspaceQueryProvider,
                this.getWorkspacesQueryProvider,
                this.getPersonalWorkspaceQueryProvider,
                this.providePreferenceProvider$app_prodReleaseProvider,
                this.provideWorkspaceColorRepoProvider,
                this.getPersonalWorkspaceColorQueryProvider,
                this.getSharedWorkspaceColorQueryProvider));
    this.getTeamQueryProvider = GetTeamQuery_Factory.create(this.provideTeamRepoProvider);
    // Scoped app tracker. It needs workspaceKeeperProvider, so it cannot move above the keeper.
    this.appAnalyticsTrackerProvider =
        DoubleCheck.provider(
            AppAnalyticsTracker_Factory.create(
                this.workspaceKeeperProvider,
                this.getTeamQueryProvider,
                this.provideContext$app_prodReleaseProvider));
    // Scoped ConsentKeeper. It needs the client, preferences, auth keeper, app tracker and job
    // manager, all assigned above.
    this.consentKeeperProvider =
        DoubleCheck.provider(
            ConsentKeeper_Factory.create(
                this.provideFullContactClient$app_prodReleaseProvider,
                this.providePreferenceProvider$app_prodReleaseProvider,
                this.authKeeperProvider,
                this.appAnalyticsTrackerProvider,
                this.jobScheduleManagerProvider));
    // Consent sync step for the Synchronizer and the removal migration.
    this.syncConsentsActionProvider = SyncConsentsAction_Factory.create(this.consentKeeperProvider);
    this.saveLocalPushSettingsActionProvider =
        SaveLocalPushSettingsAction_Factory.create(this.providePreferenceProvider$app_prodReleaseProvider);
    // Push settings sync step over preferences, the client and the local save action.
    this.syncPushSettingsActionProvider =
        SyncPushSettingsAction_Factory.create(
            this.providePreferenceProvider$app_prodReleaseProvider,
            this.provideFullContactClient$app_prodReleaseProvider,
            this.saveLocalPushSettingsActionProvider);
    this.provideTeamMemberRepoProvider =
        RoomModule_ProvideTeamMemberRepoFactory.create(roomModuleParam, this.provideAppDatabaseProvider);
    this.provideTeamTagRepoProvider =
        RoomModule_ProvideTeamTagRepoFactory.create(roomModuleParam, this.provideAppDatabaseProvider);
    // Unscoped TeamsSynchronizer provider for SyncTeamAction.
    this.teamsSynchronizerProvider =
        TeamsSynchronizer_Factory.create(
            this.provideFullContactClient$app_prodReleaseProvider,
            this.provideTeamRepoProvider,
            this.provideTeamMemberRepoProvider,
            this.provideTeamTagRepoProvider);
    this.syncTeamActionProvider = SyncTeamAction_Factory.create(this.teamsSynchronizerProvider);
    this.getContactListsQueryProvider =
        GetContactListsQuery_Factory.create(this.provideFullContactClient$app_prodReleaseProvider);
    // Saving lists writes the list repo, notifies and logs.
    this.saveContactListsActionProvider =
        SaveContactListsAction_Factory.create(
            this.provideListRepoProvider,
            this.storedItemChangeNotificationHelperProvider,
            this.excessiveLoggerProvider);
    // Deleting a list and its contacts updates clusters and notifies, so it needs both of those
    // providers.
    this.deleteListAndContactActionProvider =
        DeleteListAndContactAction_Factory.create(
            this.provideContactRepoProvider,
            this.provideListRepoProvider,
            this.updateClusterActionProvider,
            this.storedItemChangeNotificationHelperProvider);
    // Removes lists that are no longer connected, using the list-and-contact delete.
    this.deleteDisconnectedListsActionProvider =
        DeleteDisconnectedListsAction_Factory.create(
            this.provideListRepoProvider, this.deleteListAndContactActionProvider);
    // Lists sync step: fetch, save, then delete disconnected; the three parts come from providers
    // assigned just above.
    this.syncListsActionProvider =
        SyncListsAction_Factory.create(
            this.getContactListsQueryProvider,
            this.saveContactListsActionProvider,
            this.deleteDisconnectedListsActionProvider);
    // Personal workspace state and workspaces sync steps for the Synchronizer.
    this.syncPersonalWorkspaceStateActionProvider =
        SyncPersonalWorkspaceStateAction_Factory.create(
            this.providePreferenceProvider$app_prodReleaseProvider,
            this.provideFullContactClient$app_prodReleaseProvider);
    this.syncWorkspacesActionProvider =
        SyncWorkspacesAction_Factory.create(this.workspaceKeeperProvider);
    this.provideInboxInfoRepoProvider =
        RoomModule_ProvideInboxInfoRepoFactory.create(roomModuleParam, this.provideAppDatabaseProvider);
    this.getInboxInfoForListQueryProvider =
        GetInboxInfoForListQuery_Factory.create(
            this.provideFullContactClient$app_prodReleaseProvider);
    // Last provider in the first half; initialize2 starts by using it.
    this.inboxInfoKeeperProvider =
        InboxInfoKeeper_Factory.create(
            this.provideInboxInfoRepoProvider,
            this.provideListRepoProvider,
            this.getInboxInfoForListQueryProvider);
  }

  // Second half of the wiring. It relies on many providers from initialize, and within this method
  // the same ordering rule applies.
  private void initialize2(final AndroidModule androidModule, final StorageModule storageModule, final ClientModule clientModule, final FCClientModule fCClientModule, final RoomModule roomModule, final BillingModule billingModule, final MiscModule miscModule) {
    // Inbox sync step over the unscoped keeper provider.
    this.syncInboxInfoActionProvider = SyncInboxInfoAction_Factory.create(this.inboxInfoKeeperProvider);
    this.doperJobTrackerProvider = DoperJobTracker_Factory.create(this.provideFullContactClient$app_prodReleaseProvider);
    // List unification wait built on a job tracker over the client.
    this.awaitListUnificationActionProvider = AwaitListUnificationAction_Factory.create(this.doperJobTrackerProvider);
    this.customTabLauncherProvider = DoubleCheck.provider(CustomTabLauncher_Factory.create(this.provideContext$app_prodReleaseProvider));
    // Reads the scoped launcher assigned on the line above.
    this.openSubscriptionManagerActionProvider = OpenSubscriptionManagerAction_Factory.create(this.accountKeeperProvider, this.customTabLauncherProvider);
    // Built from the same three inputs as AppAnalyticsTracker in initialize, but through
    // ClientModule, so the two tracker bindings are separate singletons.
    this.provideAmplitudeAnalytics$app_prodReleaseProvider = DoubleCheck.provider(ClientModule_ProvideAmplitudeAnalytics$app_prodReleaseFactory.create(clientModule, this.workspaceKeeperProvider, this.getTeamQueryProvider, this.provideContext$app_prodReleaseProvider));
    // Scoped billing banner; its inputs include the tracker assigned on the previous line.
    this.billingBannerComponentProvider = DoubleCheck.provider(BillingBannerComponent_Factory.create(this.providePreferenceProvider$app_prodReleaseProvider, this.openSubscriptionManagerActionProvider, this.provideAmplitudeAnalytics$app_prodReleaseProvider, this.provideEventBus$app_prodReleaseProvider));
    // Billing banner data sync step over the client and the banner singleton.
    this.syncBillingBannerDataActionProvider = SyncBillingBannerDataAction_Factory.create(this.provideFullContactClient$app_prodReleaseProvider, this.billingBannerComponentProvider);
    this.clearInvalidContactsActionProvider = ClearInvalidContactsAction_Factory.create(this.provideContactRepoProvider, this.provideListRepoProvider, this.deleteContactActionProvider);
    // Creates contacts for queued cards with random ids from a new UUID query provider.
    this.createContactsForQueuedCardsActionProvider = CreateContactsForQueuedCardsAction_Factory.create(this.provideCardRepoProvider, this.provideContactRepoProvider, this.saveFcContactActionProvider, this.accountKeeperProvider, GetRandomUuidQuery_Factory.create());
    this.exportAllContactsActionProvider = ExportAllContactsAction_Factory.create(this.provideContactRepoProvider, this.exportContactActionProvider, this.excessiveLoggerProvider);
    this.getUnifiedListQueryProvider = GetUnifiedListQuery_Factory.create(this.provideListRepoProvider);
    this.fetchContactsInListQueryProvider = FetchContactsInListQuery_Factory.create(this.provideFullContactClient$app_prodReleaseProvider);
    this.provideContactBatchRepoProvider = RoomModule_ProvideContactBatchRepoFactory.create(roomModule, this.provideAppDatabaseProvider, this.provideObjectMapper$app_prodReleaseProvider);
    this.contactBatchImporterProvider = ContactBatchImporter_Factory.create(this.clusterCacheProvider, this.indexDataBuilderProvider, this.provideContactBatchRepoProvider);
    this.batchImportContactsActionProvider = BatchImportContactsAction_Factory.create(this.provideContactRepoProvider, this.contactBatchImporterProvider);
    this.updateReposActionProvider = UpdateReposAction_Factory.create(this.provideListRepoProvider, this.storedItemChangeNotificationHelperProvider, this.excessiveLoggerProvider);
    // Contact import pipeline for a list: fetch, batch import into the repo and cache, then update
    // repos.
    this.importContactsInListActionProvider = ImportContactsInListAction_Factory.create(this.fetchContactsInListQueryProvider, this.batchImportContactsActionProvider, this.updateReposActionProvider, this.excessiveLoggerProvider);
    this.syncUnifiedListContactsActionProvider = SyncUnifiedListContactsAction_Factory.create(this.getUnifiedListQueryProvider, this.importContactsInListActionProvider);
    // Contacts sync step combining invalid-contact cleanup, queued card contacts, export of all
    // contacts and unified list import.
    this.syncContactsActionProvider = SyncContactsAction_Factory.create(this.clearInvalidContactsActionProvider, this.createContactsForQueuedCardsActionProvider, this.exportAllContactsActionProvider, this.syncUnifiedListContactsActionProvider);
    // Tag repo provider, first needed here; the import, export and sync tag providers follow.
    this.provideTagRepoProvider = RoomModule_ProvideTagRepoFactory.create(roomModule, this.provideAppDatabaseProvider, this.provideTableSyncRepoProvider);
    this.importTagsActionProvider = ImportTagsAction_Factory.create(this.provideTagRepoProvider);
    this.exportTagsActionProvider = ExportTagsAction_Factory.create(this.provideFullContactClient$app_prodReleaseProvider, this.provideTagRepoProvider);
    this.syncTagsActionProvider = SyncTagsAction_Factory.create(this.provideFullContactClient$app_prodReleaseProvider, this.provideTagRepoProvider, this.importTagsActionProvider, this.exportTagsActionProvider);
    this.syncUnifiedMetricsActionProvider = SyncUnifiedMetricsAction_Factory.create(this.getUnifiedListQueryProvider, this.provideFullContactClient$app_prodReleaseProvider, this.providePreferenceProvider$app_prodReleaseProvider);
    this.getClusterQueryProvider = GetClusterQuery_Factory.create(this.provideClusterRepoProvider);
    this.provideUpdateRepoProvider = RoomModule_ProvideUpdateRepoFactory.create(roomModule, this.provideAppDatabaseProvider);
    // Updates sync step: fetch through the client, check clusters and store in the update repo.
    this.syncUpdatesActionProvider = SyncUpdatesAction_Factory.create(this.provideFullContactClient$app_prodReleaseProvider, this.getClusterQueryProvider, this.provideUpdateRepoProvider);
    this.getAllDeviceAccountsQueryProvider = GetAllDeviceAccountsQuery_Factory.create(this.provideContext$app_prodReleaseProvider);
    // User properties sync step reading the tracker from this method and device accounts.
    this.syncUserPropertiesActionProvider = SyncUserPropertiesAction_Factory.create(this.provideAmplitudeAnalytics$app_prodReleaseProvider, this.getAllDeviceAccountsQueryProvider);
    this.uploadCardAiStatusActionProvider = UploadCardAiStatusAction_Factory.create(this.provideFullContactClient$app_prodReleaseProvider);
    this.applyCardAiActionProvider = ApplyCardAiAction_Factory.create(this.uploadCardAiStatusActionProvider, DeleteFileAction_Factory.create(), this.deleteContactActionProvider, this.syncUnifiedListContactsActionProvider, this.provideContactRepoProvider);
    // Re-runs card AI over stored contacts through the apply provider above.
    this.reApplyCardsAiProvider = ReApplyCardsAi_Factory.create(this.provideContactRepoProvider, this.applyCardAiActionProvider);
    // Scoped Synchronizer from sixteen step providers plus the bus and auth keeper. It must come
    // after all its steps, the last being reApplyCardsAiProvider on the line above.
    this.synchronizerProvider = DoubleCheck.provider(Synchronizer_Factory.create(this.provideEventBus$app_prodReleaseProvider, this.authKeeperProvider, this.syncAccountActionProvider, this.syncConsentsActionProvider, this.syncPushSettingsActionProvider, this.syncTeamActionProvider, this.syncListsActionProvider, this.syncPersonalWorkspaceStateActionProvider, this.syncWorkspacesActionProvider, this.syncInboxInfoActionProvider, this.awaitListUnificationActionProvider, this.syncBillingBannerDataActionProvider, this.syncContactsActionProvider, this.syncTagsActionProvider, this.syncUnifiedMetricsActionProvider, this.syncUpdatesActionProvider, this.syncUserPropertiesActionProvider, this.reApplyCardsAiProvider));
    // Unscoped identity tracker for logoutActionProvider.
    this.identityTrackerProvider = IdentityTracker_Factory.create(this.provideBusboyAnalytics$app_prodReleaseProvider, this.provideAmplitudeAnalytics$app_prodReleaseProvider, this.accountKeeperProvider, this.crashlyticsManagerProvider);
    this.googleSsoManagerProvider = GoogleSsoManager_Factory.create(this.provideEventBus$app_prodReleaseProvider, this.providePreferenceProvider$app_prodReleaseProvider, this.provideBusboyAnalytics$app_prodReleaseProvider, this.networkHelperProvider, this.provideStringProvider$app_prodReleaseProvider, this.provideContext$app_prodReleaseProvider);
    this.stopSyncActionProvider = StopSyncAction_Factory.create(this.jobScheduleManagerProvider);
    this.provideDabSyncRepoProvider = RoomModule_ProvideDabSyncRepoFactory.create(roomModule, this.provideAppDatabaseProvider);
    // Wired with ten repo providers; the contact, list and tag repos are left to LogoutAction.
    this.clearReposActionProvider = ClearReposAction_Factory.create(this.provideDabSyncRepoProvider, this.provideWorkspaceColorRepoProvider, this.provideTeamRepoProvider, this.provideTeamMemberRepoProvider, this.provideTeamTagRepoProvider, this.provideClusterRepoProvider, this.provideUpdateRepoProvider, this.provideCredentialsRepoProvider, this.provideInboxInfoRepoProvider, this.provideSearchServiceRepoProvider);
    // Unscoped LogoutAction with fourteen providers; every input must be assigned above, including
    // the two trackers and the SSO manager.
    this.logoutActionProvider = LogoutAction_Factory.create(this.identityTrackerProvider, this.providePreferenceProvider$app_prodReleaseProvider, this.googleSsoManagerProvider, this.accountKeeperProvider, this.authKeeperProvider, this.provideFullContactClient$app_prodReleaseProvider, this.stopSyncActionProvider, this.clearReposActionProvider, this.provideContactRepoProvider, this.provideListRepoProvider, this.provideTagRepoProvider, this.workspaceKeeperProvider, this.clusterCacheProvider, this.billingBannerComponentProvider);
    this.provideLocalBroadcastManager$app_prodReleaseProvider = ClientModule_ProvideLocalBroadcastManager$app_prodReleaseFactory.create(clientModule);
    // Scoped SyncSourcesSettings, whose nine inputs include the list-and-contact delete and a
    // connector-type query provider.
    this.syncSourcesSettingsProvider = DoubleCheck.provider(SyncSourcesSettings_Factory.create(this.provideFullContactClient$app_prodReleaseProvider, this.provideListRepoProvider, this.provideLocalBroadcastManager$app_prodReleaseProvider, this.provideStringProvider$app_prodReleaseProvider, this.storedItemChangeNotificationHelperProvider, this.provideEventBus$app_prodReleaseProvider, this.scheduleSyncActionProvider, this.deleteListAndContactActionProvider, GetConnectorForListTypeQuery_Factory.create()));
    this.providePurchaseResponseListenerProvider = DoubleCheck.provider(BillingModule_ProvidePurchaseResponseListenerFactory.create(billingModule));
    // Scoped billing client, built with the purchase listener singleton so the Store shares that
    // listener.
    this.provideBillingClientProvider = DoubleCheck.provider(BillingModule_ProvideBillingClientFactory.create(billingModule, this.provideContext$app_prodReleaseProvider, this.providePurchaseResponseListenerProvider));
    this.validateSubscriptionActionProvider = ValidateSubscriptionAction_Factory.create(this.provideFullContactClient$app_prodReleaseProvider);
    this.validateConsumableActionProvider = ValidateConsumableAction_Factory.create(this.provideFullContactClient$app_prodReleaseProvider);
    // Scoped Store; the validation providers and billing singletons are assigned just above.
    this.storeProvider = DoubleCheck.provider(Store_Factory.create(this.providePurchaseResponseListenerProvider, this.provideBillingClientProvider, this.accountKeeperProvider, this.featureFlagsProvider, this.validateSubscriptionActionProvider, this.validateConsumableActionProvider, this.provideStringProvider$app_prodReleaseProvider, this.provideEventBus$app_prodReleaseProvider));
    this.getOkHttpCacheActionProvider = GetOkHttpCacheAction_Factory.create(this.provideExternalStorageManager$app_prodReleaseProvider);
    // Scoped Picasso with an OkHttp cache from external storage.
    this.providePicasso$app_prodReleaseProvider = DoubleCheck.provider(ClientModule_ProvidePicasso$app_prodReleaseFactory.create(clientModule, this.provideContext$app_prodReleaseProvider, this.getOkHttpCacheActionProvider));
    this.provideResources$app_prodReleaseProvider = AndroidModule_ProvideResources$app_prodReleaseFactory.create(androidModule);
    // Scoped domain query over Resources, shared by every base read section query.
    this.getCompanyDomainFromEmailsQueryProvider = DoubleCheck.provider(GetCompanyDomainFromEmailsQuery_Factory.create(this.provideResources$app_prodReleaseProvider));
    // The six handler providers for the React request router end the wiring; rnRequestRouter()
    // wraps them in Lazy.
    this.absRnHandlerProvider = AbsRnHandler_Factory.create(this.provideListRepoProvider, this.syncSourcesSettingsProvider);
    this.accountHandlerProvider = AccountHandler_Factory.create(this.accountKeeperProvider);
    this.analyticsRnHandlerProvider = AnalyticsRnHandler_Factory.create(this.provideBusboyAnalytics$app_prodReleaseProvider);
    this.httpRnHandlerProvider = HttpRnHandler_Factory.create(this.provideFullContactClient$app_prodReleaseProvider, this.provideObjectMapper$app_prodReleaseProvider);
    this.localSettingsRnHandlerProvider = LocalSettingsRnHandler_Factory.create(this.provideSharedPreferences$app_prodReleaseProvider);
    this.settingsRnHandlerProvider = SettingsRnHandler_Factory.create();
  }

  // Fills FCApp's fields. The scoped tracker and crash manager are shared; the notification
  // channel action is new.
  private FCApp injectFCApp(FCApp instance) {
    FCApp_MembersInjector.injectAppForegroundStateTracker(
        instance, appForegroundStateTrackerProvider.get());
    FCApp_MembersInjector.injectCrashlyticsManager(instance, crashlyticsManagerProvider.get());
    FCApp_MembersInjector.injectEnsureNotificationChannelsExist(
        instance, ensureNotificationChannelsAction());
    return instance;
  }

  // Gives the upload job its status tracker, the full device-contacts sync chain and a job
  // manager, each built for this job.
  private DeviceContactUploadJob injectDeviceContactUploadJob(DeviceContactUploadJob instance) {
    DeviceContactUploadJob_MembersInjector.injectStatusTracker(
        instance, deviceContactUploadJobStatusTracker());
    DeviceContactUploadJob_MembersInjector.injectSyncDeviceContactsAction(
        instance, syncDeviceContactsAction());
    DeviceContactUploadJob_MembersInjector.injectJobScheduleManager(instance, jobScheduleManager());
    return instance;
  }

  // The job shares the scoped Synchronizer with all screens, so a sync started here is visible to
  // them.
  private SyncJob injectSyncJob(SyncJob instance) {
    SyncJob_MembersInjector.injectSynchronizer(instance, synchronizerProvider.get());
    SyncJob_MembersInjector.injectJobRescheduler(instance, syncJobRescheduler());
    return instance;
  }

  // Gives the push settings job a fresh upload action.
  private PushSettingsUploadJob injectPushSettingsUploadJob(PushSettingsUploadJob instance) {
    PushSettingsUploadJob_MembersInjector.injectUploadAction(
        instance, uploadPushSettingsAction());
    return instance;
  }

  // The consent job shares the scoped ConsentKeeper with login and settings.
  private ConsentSyncJob injectConsentSyncJob(ConsentSyncJob instance) {
    ConsentSyncJob_MembersInjector.injectConsentKeeper(instance, consentKeeperProvider.get());
    return instance;
  }

  // Fills eight fields used at app start. Migration, unified-list, startup-intent, version and
  // onboarding pieces are built fresh; the auth keeper and preferences are shared.
  private BootstrapActivity injectBootstrapActivity(BootstrapActivity instance) {
    BootstrapActivity_MembersInjector.injectMigrationManager(instance, migrationManager());
    BootstrapActivity_MembersInjector.injectEnsureUnifiedListId(
        instance, ensureUnifiedListIdAction());
    BootstrapActivity_MembersInjector.injectGetStartupIntentQuery(
        instance, getStartupIntentQuery());
    BootstrapActivity_MembersInjector.injectAuthKeeper(instance, authKeeperProvider.get());
    BootstrapActivity_MembersInjector.injectIdentityTracker(instance, identityTracker());
    BootstrapActivity_MembersInjector.injectRefreshAppVersionStatusAction(
        instance, refreshAppVersionStatusAction());
    BootstrapActivity_MembersInjector.injectPreferenceProvider(
        instance, providePreferenceProvider$app_prodReleaseProvider.get());
    BootstrapActivity_MembersInjector.injectSyncOnboardingCompletedQuery(
        instance, syncOnboardingCompletedQuery());
    return instance;
  }

  // The receiver gets a new dispatcher each time it is injected.
  private DeferredNotificationReceiver injectDeferredNotificationReceiver(
      DeferredNotificationReceiver instance) {
    DeferredNotificationReceiver_MembersInjector.injectNotificationDispatcher(
        instance, notificationDispatcher());
    return instance;
  }

  // Message handling and token refresh are both built anew for each injection.
  private FirebaseMessageService injectFirebaseMessageService(FirebaseMessageService instance) {
    FirebaseMessageService_MembersInjector.injectHandleMessageAction(
        instance, handleFirebaseMessageAction());
    FirebaseMessageService_MembersInjector.injectRefreshFirebaseTokenAction(
        instance, refreshFirebaseTokenAction());
    return instance;
  }

  // The card job shares the scoped CardQueue and gets its own sync scheduler.
  private CardSyncJob injectCardSyncJob(CardSyncJob instance) {
    CardSyncJob_MembersInjector.injectCardQueue(instance, cardQueueProvider.get());
    CardSyncJob_MembersInjector.injectScheduleSync(instance, scheduleSyncAction());
    return instance;
  }

  // Returns the scoped API client behind the placeholder, the same object every other binding
  // uses.
  @Override
  public FullContactClient fcClient() {
    return provideFullContactClient$app_prodReleaseProvider.get();
  }

  // Not cached: each call wraps the scoped Picasso and a new NetworkHelper in a new ImageFetcher.
  @Override
  public ImageFetcher imageFetcher() {
    return new ImageFetcher(networkHelper(), providePicasso$app_prodReleaseProvider.get());
  }

  // Each public inject overload delegates to its private inject method, which fills fields on the
  // given instance and returns it; the return value is dropped here.
  @Override
  public void inject(FCApp app) {
    injectFCApp(app);
  }

  @Override
  public void inject(FirebaseMessageService instance) {
    injectFirebaseMessageService(instance);
  }

  @Override
  public void inject(CardSyncJob instance) {
    injectCardSyncJob(instance);
  }

  @Override
  public void inject(DeviceContactUploadJob instance) {
    injectDeviceContactUploadJob(instance);
  }

  @Override
  public void inject(SyncJob instance) {
    injectSyncJob(instance);
  }

  @Override
  public void inject(PushSettingsUploadJob instance) {
    injectPushSettingsUploadJob(instance);
  }

  @Override
  public void inject(ConsentSyncJob instance) {
    injectConsentSyncJob(instance);
  }

  @Override
  public void inject(DeferredNotificationReceiver instance) {
    injectDeferredNotificationReceiver(instance);
  }

  @Override
  public void inject(BootstrapActivity instance) {
    injectBootstrapActivity(instance);
  }

  @Override
  public void inject(LoginActivity instance) {
    injectLoginActivity(instance);
  }

  @Override
  public void inject(OAuthConnectionActivity instance) {
    injectOAuthConnectionActivity(instance);
  }

  @Override
  public void inject(ControllerActivity instance) {
    injectControllerActivity(instance);
  }

  @Override
  public void inject(ConsentActivity instance) {
    injectConsentActivity(instance);
  }

  @Override
  public void inject(WebviewConnector instance) {
    injectWebviewConnector(instance);
  }

  @Override
  public void inject(IntentWrapper instance) {
    injectIntentWrapper(instance);
  }

  @Override
  public void inject(WelcomeController instance) {
    injectWelcomeController(instance);
  }

  @Override
  public void inject(BaseLoginFormController instance) {
    injectBaseLoginFormController(instance);
  }

  @Override
  public void inject(BaseSignInController instance) {
    injectBaseSignInController(instance);
  }

  @Override
  public void inject(RegistrationFormController instance) {
    injectRegistrationFormController(instance);
  }

  @Override
  public void inject(ReauthFormController instance) {
    injectReauthFormController(instance);
  }

  @Override
  public void inject(TabbedController instance) {
    injectTabbedController(instance);
  }

  @Override
  public void inject(SettingsController instance) {
    injectSettingsController(instance);
  }

  @Override
  public void inject(PrivacySettingsController instance) {
    injectPrivacySettingsController(instance);
  }

  @Override
  public void inject(PushSettingsController instance) {
    injectPushSettingsController(instance);
  }

  @Override
  public void inject(ClusterActionDialogController instance) {
    injectClusterActionDialogController(instance);
  }

  @Override
  public void inject(FlockActionDialogController instance) {
    injectFlockActionDialogController(instance);
  }

  @Override
  public void inject(AssistantController instance) {
    injectAssistantController(instance);
  }

  @Override
  public void inject(MergeAllDoneStateController instance) {
    injectMergeAllDoneStateController(instance);
  }

  @Override
  public void inject(UpdateAllDoneStateController instance) {
    injectUpdateAllDoneStateController(instance);
  }

  @Override
  public void inject(NoUpdatesStateController instance) {
    injectNoUpdatesStateController(instance);
  }

  @Override
  public void inject(AssitantNoConsentStateController instance) {
    injectAssitantNoConsentStateController(instance);
  }

  @Override
  public void inject(MyListController instance) {
    injectMyListController(instance);
  }

  @Override
  public void inject(TeamListController instance) {
    injectTeamListController(instance);
  }

  @Override
  public void inject(DuplicatesListController instance) {
    injectDuplicatesListController(instance);
  }

  @Override
  public void inject(DuplicatesGroupController instance) {
    injectDuplicatesGroupController(instance);
  }

  @Override
  public void inject(UpdatesController instance) {
    injectUpdatesController(instance);
  }

  @Override
  public void inject(TagListController instance) {
    injectTagListController(instance);
  }

  @Override
  public void inject(TagAssignerController instance) {
    injectTagAssignerController(instance);
  }

  @Override
  public void inject(MultiListController instance) {
    injectMultiListController(instance);
  }

  @Override
  public void inject(TeamTagPickerController instance) {
    injectTeamTagPickerController(instance);
  }

  @Override
  public void inject(StaticViewController instance) {
    injectStaticViewController(instance);
  }

  @Override
  public void inject(MissingPermissionStateController instance) {
    injectMissingPermissionStateController(instance);
  }

  @Override
  public void inject(MyListEmptyStateController instance) {
    injectMyListEmptyStateController(instance);
  }

  @Override
  public void inject(MyListEmptyTagStateController instance) {
    injectMyListEmptyTagStateController(instance);
  }

  @Override
  public void inject(EmptyCardsStateController instance) {
    injectEmptyCardsStateController(instance);
  }

  @Override
  public void inject(SigExDisabledStateController instance) {
    injectSigExDisabledStateController(instance);
  }

  @Override
  public void inject(NoConnectionEmptyStateController instance) {
    injectNoConnectionEmptyStateController(instance);
  }

  @Override
  public void inject(TeamsEndedEmptyStateController instance) {
    injectTeamsEndedEmptyStateController(instance);
  }

  @Override
  public void inject(SupportTicketController instance) {
    injectSupportTicketController(instance);
  }

  @Override
  public void inject(BulkListController instance) {
    injectBulkListController(instance);
  }

  @Override
  public void inject(TeamBulkListController instance) {
    injectTeamBulkListController(instance);
  }

  @Override
  public void inject(StoreController instance) {
    injectStoreController(instance);
  }

  @Override
  public void inject(ManageSubscriptionController instance) {
    injectManageSubscriptionController(instance);
  }

  @Override
  public void inject(SyncSourcesController instance) {
    injectSyncSourcesController(instance);
  }

  @Override
  public void inject(SyncSourceSettingsController instance) {
    injectSyncSourceSettingsController(instance);
  }

  @Override
  public void inject(DeviceAddressBooksController instance) {
    injectDeviceAddressBooksController(instance);
  }

  @Override
  public void inject(MultiRwController instance) {
    injectMultiRwController(instance);
  }

  @Override
  public void inject(AccountReadController instance) {
    injectAccountReadController(instance);
  }

  @Override
  public void inject(AccountEditController instance) {
    injectAccountEditController(instance);
  }

  @Override
  public void inject(CompanyRootController instance) {
    injectCompanyRootController(instance);
  }

  @Override
  public void inject(CompanyErrorStateController instance) {
    injectCompanyErrorStateController(instance);
  }

  @Override
  public void inject(CompanyInfoController instance) {
    injectCompanyInfoController(instance);
  }

  @Override
  public void inject(ContactEditController instance) {
    injectContactEditController(instance);
  }

  @Override
  public void inject(ContactUpdateController instance) {
    injectContactUpdateController(instance);
  }

  @Override
  public void inject(FailedCardController instance) {
    injectFailedCardController(instance);
  }

  @Override
  public void inject(ReferralController instance) {
    injectReferralController(instance);
  }

  @Override
  public void inject(ContactReadController instance) {
    injectContactReadController(instance);
  }

  @Override
  public void inject(FlockReadController instance) {
    injectFlockReadController(instance);
  }

  @Override
  public void inject(CameraSingleController instance) {
    injectCameraSingleController(instance);
  }

  @Override
  public void inject(CardCapturePreviewController instance) {
    injectCardCapturePreviewController(instance);
  }

  @Override
  public void inject(CardAiController instance) {
    injectCardAiController(instance);
  }

  @Override
  public void inject(TranscribedCardAiController instance) {
    injectTranscribedCardAiController(instance);
  }

  @Override
  public void inject(PersonalTagPickerController instance) {
    injectPersonalTagPickerController(instance);
  }

  @Override
  public void inject(BulkTagPickerController instance) {
    injectBulkTagPickerController(instance);
  }

  @Override
  public void inject(WorkspaceSwitcherController instance) {
    injectWorkspaceSwitcherController(instance);
  }

  @Override
  public void inject(TeamController instance) {
    injectTeamController(instance);
  }

  @Override
  public void inject(KnownByController instance) {
    injectKnownByController(instance);
  }

  @Override
  public void inject(ContactFieldOrderController instance) {
    injectContactFieldOrderController(instance);
  }

  @Override
  public void inject(DebugController instance) {
    injectDebugController(instance);
  }

  @Override
  public void inject(PhotoController instance) {
    injectPhotoController(instance);
  }

  @Override
  public void inject(TermsDialog instance) {
    injectTermsDialog(instance);
  }

  @Override
  public void inject(SignSuccessDialog instance) {
    injectSignSuccessDialog(instance);
  }

  @Override
  public void inject(OnboardingScreenHeader instance) {
    injectOnboardingScreenHeader(instance);
  }

  @Override
  public void inject(AdvancedSearchController instance) {
    injectAdvancedSearchController(instance);
  }

  @Override
  public void inject(RnAdvancedSearchController instance) {
    injectRnAdvancedSearchController(instance);
  }

  @Override
  public void inject(RnAdvancedSearchResultsController instance) {
    injectRnAdvancedSearchResultsController(instance);
  }

  @Override
  public void inject(RnCardInfoController instance) {
    injectRnCardInfoController(instance);
  }

  @Override
  public void inject(RnDatePickerController instance) {
    injectRnDatePickerController(instance);
  }

  @Override
  public void inject(RnOnboardingController instance) {
    injectRnOnboardingController(instance);
  }

  @Override
  public void inject(PrivacyNoticeController instance) {
    injectPrivacyNoticeController(instance);
  }

  @Override
  public void inject(RnConsentController instance) {
    injectRnConsentController(instance);
  }

  @Override
  public void inject(RnCardPackStoreController instance) {
    injectRnCardPackStoreController(instance);
  }

  @Override
  public void inject(RnPremiumStoreController instance) {
    injectRnPremiumStoreController(instance);
  }

  @Override
  public void inject(RnTagPickerController instance) {
    injectRnTagPickerController(instance);
  }

  @Override
  public void inject(RnTagsBulkAssignerController instance) {
    injectRnTagsBulkAssignerController(instance);
  }

  @Override
  public void inject(RnTeamOnboardingController instance) {
    injectRnTeamOnboardingController(instance);
  }

  @Override
  public void inject(RnTeamTagAssignerController instance) {
    injectRnTeamTagAssignerController(instance);
  }

  // Fills BaseActivity fields first, then ControllerActivity's shortcuts, then LoginActivity's
  // own. The calls compile only because LoginActivity is a ControllerActivity subclass.
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    // The tracker and LogoutAction arrive as Lazy values; the LogoutAction's large graph is built
    // only if the activity calls get().
    BaseActivity_MembersInjector.injectAppForegroundStateTracker(instance, DoubleCheck.lazy(appForegroundStateTrackerProvider));
    BaseActivity_MembersInjector.injectLogoutAction(instance, DoubleCheck.lazy(logoutActionProvider));
    BaseActivity_MembersInjector.injectControllerIntents(instance, new ControllerIntents());
    ControllerActivity_MembersInjector.injectAppShortcuts(instance, appShortcutsComponent());
    LoginActivity_MembersInjector.injectRefreshFirebaseTokenAction(instance, refreshFirebaseTokenAction());
    LoginActivity_MembersInjector.injectSyncOnboardingCompletedQuery(instance, syncOnboardingCompletedQuery());
    LoginActivity_MembersInjector.injectTryIntentAction(instance, new TryIntentAction());
    LoginActivity_MembersInjector.injectBusboyAnalyticsTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    LoginActivity_MembersInjector.injectAppAnalyticsTracker(instance, appAnalyticsTrackerProvider.get());
    LoginActivity_MembersInjector.injectAuthKeeper(instance, authKeeperProvider.get());
    LoginActivity_MembersInjector.injectConsentKeeper(instance, consentKeeperProvider.get());
    LoginActivity_MembersInjector.injectAccountKeeper(instance, accountKeeperProvider.get());
    LoginActivity_MembersInjector.injectJobScheduleManager(instance, jobScheduleManager());
    LoginActivity_MembersInjector.injectPreferenceProvider(instance, providePreferenceProvider$app_prodReleaseProvider.get());
    return instance;
  }

  // Only the BaseActivity fields and the connection fields are filled here, with no app shortcuts.
  // The sync sources settings are the shared singleton.
  private OAuthConnectionActivity injectOAuthConnectionActivity(
      OAuthConnectionActivity instance) {
    BaseActivity_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseActivity_MembersInjector.injectAppForegroundStateTracker(instance, DoubleCheck.lazy(appForegroundStateTrackerProvider));
    BaseActivity_MembersInjector.injectLogoutAction(instance, DoubleCheck.lazy(logoutActionProvider));
    BaseActivity_MembersInjector.injectControllerIntents(instance, new ControllerIntents());
    OAuthConnectionActivity_MembersInjector.injectGetListQuery(instance, getListWithIdQuery());
    OAuthConnectionActivity_MembersInjector.injectAbSettings(instance, syncSourcesSettingsProvider.get());
    OAuthConnectionActivity_MembersInjector.injectSourceHelper(instance, addSourceHelper());
    OAuthConnectionActivity_MembersInjector.injectUpdateSigexStatusAction(instance, updateSigexStatusAction());
    return instance;
  }

  // Base activity fields plus app shortcuts; building the shortcuts builds a whole card-reader
  // start chain.
  private ControllerActivity injectControllerActivity(ControllerActivity instance) {
    BaseActivity_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseActivity_MembersInjector.injectAppForegroundStateTracker(instance, DoubleCheck.lazy(appForegroundStateTrackerProvider));
    BaseActivity_MembersInjector.injectLogoutAction(instance, DoubleCheck.lazy(logoutActionProvider));
    BaseActivity_MembersInjector.injectControllerIntents(instance, new ControllerIntents());
    ControllerActivity_MembersInjector.injectAppShortcuts(instance, appShortcutsComponent());
    return instance;
  }

  // No BaseActivity fields are filled, only the keepers and tracker, all of them scoped.
  private ConsentActivity injectConsentActivity(ConsentActivity instance) {
    ConsentActivity_MembersInjector.injectAccountKeeper(instance, accountKeeperProvider.get());
    ConsentActivity_MembersInjector.injectTracker(instance, appAnalyticsTrackerProvider.get());
    ConsentActivity_MembersInjector.injectConsentKeeper(instance, consentKeeperProvider.get());
    return instance;
  }

  // Both fields come from scoped providers.
  private WebviewConnector injectWebviewConnector(WebviewConnector instance) {
    WebviewConnector_MembersInjector.injectAuthKeeper(instance, authKeeperProvider.get());
    WebviewConnector_MembersInjector.injectStringProvider(instance, provideStringProvider$app_prodReleaseProvider.get());
    return instance;
  }

  // Takes the local broadcast manager through the module's static method, not through its provider
  // field.
  private IntentWrapper injectIntentWrapper(IntentWrapper instance) {
    IntentWrapper_MembersInjector.injectBroadcastManager(instance, ClientModule_ProvideLocalBroadcastManager$app_prodReleaseFactory.provideLocalBroadcastManager$app_prodRelease(clientModule));
    IntentWrapper_MembersInjector.injectAnalyticsTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    return instance;
  }

  // Base controller fields come first: the bus, the busboy tracker and the app tracker from
  // initialize2. Then the auth keeper.
  private WelcomeController injectWelcomeController(WelcomeController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    WelcomeController_MembersInjector.injectAuthKeeper(instance, authKeeperProvider.get());
    return instance;
  }

  // Eleven fields. The view model, initial sync, impersonation, attribution, smart lock and
  // identity tracker are built anew; the keepers are shared.
  private BaseLoginFormController injectBaseLoginFormController(
      BaseLoginFormController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    BaseLoginFormController_MembersInjector.injectViewModel(instance, baseLoginFormViewModel());
    BaseLoginFormController_MembersInjector.injectInitialSyncAction(instance, trackingInitialSyncAction());
    BaseLoginFormController_MembersInjector.injectImpersonationAction(instance, impersonationAction());
    BaseLoginFormController_MembersInjector.injectGetAttributionDataAction(instance, getAttributionDataAction());
    BaseLoginFormController_MembersInjector.injectAccountKeeper(instance, accountKeeperProvider.get());
    BaseLoginFormController_MembersInjector.injectConsentKeeper(instance, consentKeeperProvider.get());
    BaseLoginFormController_MembersInjector.injectSmartLockMakager(instance, smartLockManager());
    BaseLoginFormController_MembersInjector.injectIdentityTracker(instance, identityTracker());
    return instance;
  }

  // Repeats the login form steps, then adds email and SSO login and an intent helper, so the
  // sign-in form is handled as a login form subclass.
  private BaseSignInController injectBaseSignInController(BaseSignInController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    BaseLoginFormController_MembersInjector.injectViewModel(instance, baseLoginFormViewModel());
    BaseLoginFormController_MembersInjector.injectInitialSyncAction(instance, trackingInitialSyncAction());
    BaseLoginFormController_MembersInjector.injectImpersonationAction(instance, impersonationAction());
    BaseLoginFormController_MembersInjector.injectGetAttributionDataAction(instance, getAttributionDataAction());
    BaseLoginFormController_MembersInjector.injectAccountKeeper(instance, accountKeeperProvider.get());
    BaseLoginFormController_MembersInjector.injectConsentKeeper(instance, consentKeeperProvider.get());
    BaseLoginFormController_MembersInjector.injectSmartLockMakager(instance, smartLockManager());
    BaseLoginFormController_MembersInjector.injectIdentityTracker(instance, identityTracker());
    BaseSignInController_MembersInjector.injectEmailLoginAction(instance, loginWithEmailAction());
    BaseSignInController_MembersInjector.injectSsoLoginAction(instance, loginWithSsoAction());
    BaseSignInController_MembersInjector.injectTryIntentAction(instance, new TryIntentAction());
    return instance;
  }

  // Login form fields plus SSO and email registration actions.
  private RegistrationFormController injectRegistrationFormController(
      RegistrationFormController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    BaseLoginFormController_MembersInjector.injectViewModel(instance, baseLoginFormViewModel());
    BaseLoginFormController_MembersInjector.injectInitialSyncAction(instance, trackingInitialSyncAction());
    BaseLoginFormController_MembersInjector.injectImpersonationAction(instance, impersonationAction());
    BaseLoginFormController_MembersInjector.injectGetAttributionDataAction(instance, getAttributionDataAction());
    BaseLoginFormController_MembersInjector.injectAccountKeeper(instance, accountKeeperProvider.get());
    BaseLoginFormController_MembersInjector.injectConsentKeeper(instance, consentKeeperProvider.get());
    BaseLoginFormController_MembersInjector.injectSmartLockMakager(instance, smartLockManager());
    BaseLoginFormController_MembersInjector.injectIdentityTracker(instance, identityTracker());
    RegistrationFormController_MembersInjector.injectSsoRegisterAction(instance, registerWithSsoAction());
    RegistrationFormController_MembersInjector.injectEmailRegistrationAction(instance, registerWithEmailAction());
    return instance;
  }

  // Same as the sign-in form plus a Lazy LogoutAction, which is built only if the reauth form asks
  // for it.
  private ReauthFormController injectReauthFormController(ReauthFormController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    BaseLoginFormController_MembersInjector.injectViewModel(instance, baseLoginFormViewModel());
    BaseLoginFormController_MembersInjector.injectInitialSyncAction(instance, trackingInitialSyncAction());
    BaseLoginFormController_MembersInjector.injectImpersonationAction(instance, impersonationAction());
    BaseLoginFormController_MembersInjector.injectGetAttributionDataAction(instance, getAttributionDataAction());
    BaseLoginFormController_MembersInjector.injectAccountKeeper(instance, accountKeeperProvider.get());
    BaseLoginFormController_MembersInjector.injectConsentKeeper(instance, consentKeeperProvider.get());
    BaseLoginFormController_MembersInjector.injectSmartLockMakager(instance, smartLockManager());
    BaseLoginFormController_MembersInjector.injectIdentityTracker(instance, identityTracker());
    BaseSignInController_MembersInjector.injectEmailLoginAction(instance, loginWithEmailAction());
    BaseSignInController_MembersInjector.injectSsoLoginAction(instance, loginWithSsoAction());
    BaseSignInController_MembersInjector.injectTryIntentAction(instance, new TryIntentAction());
    ReauthFormController_MembersInjector.injectLogoutAction(instance, DoubleCheck.lazy(logoutActionProvider));
    return instance;
  }

  // Gets a tab view model holding the shared Synchronizer and WorkspaceKeeper.
  private TabbedController injectTabbedController(TabbedController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    TabbedController_MembersInjector.injectViewModel(instance, tabbedViewModel());
    TabbedController_MembersInjector.injectControllerIntents(instance, new ControllerIntents());
    return instance;
  }

  // Nine own fields. Permission status and permission given are separate queries, and the view
  // model builds yet another scheduler chain.
  private SettingsController injectSettingsController(SettingsController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    SettingsController_MembersInjector.injectViewModel(instance, settingsViewModel());
    SettingsController_MembersInjector.injectImageFetcher(instance, imageFetcher());
    SettingsController_MembersInjector.injectTabLauncher(instance, customTabLauncherProvider.get());
    SettingsController_MembersInjector.injectAskPermissionAction(instance, askPermissionAction());
    SettingsController_MembersInjector.injectControllerIntents(instance, new ControllerIntents());
    SettingsController_MembersInjector.injectScheduleSyncAction(instance, scheduleSyncAction());
    SettingsController_MembersInjector.injectGetDeviceContactsPermissionsStatusQuery(instance, getDeviceContactsPermissionsStatusQuery());
    SettingsController_MembersInjector.injectIsPermissionGivenQuery(instance, isPermissionGivenQuery());
    SettingsController_MembersInjector.injectGetSettingsRowsQuery(instance, getSettingsRowsQuery());
    return instance;
  }

  // Privacy rows come from a new stateless query; the launcher is shared.
  private PrivacySettingsController injectPrivacySettingsController(
      PrivacySettingsController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    PrivacySettingsController_MembersInjector.injectViewModel(instance, privacySettingsViewModel());
    PrivacySettingsController_MembersInjector.injectGetPrivacySettingsRowsQuery(instance, new GetPrivacySettingsRowsQuery());
    PrivacySettingsController_MembersInjector.injectTabLauncher(instance, customTabLauncherProvider.get());
    PrivacySettingsController_MembersInjector.injectControllerIntents(instance, new ControllerIntents());
    return instance;
  }

  // Only the view model is specific to this controller.
  private PushSettingsController injectPushSettingsController(PushSettingsController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    PushSettingsController_MembersInjector.injectViewModel(instance, pushSettingsViewModel());
    return instance;
  }

  // The action dialog base fields are filled first, then the cluster view model, giving the
  // controller its own delete and save chains.
  private ClusterActionDialogController injectClusterActionDialogController(
      ClusterActionDialogController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    ContactActionDialogController_MembersInjector.injectImageFetcher(instance, imageFetcher());
    ContactActionDialogController_MembersInjector.injectCallPhoneAction(instance, callPhoneAction());
    ContactActionDialogController_MembersInjector.injectSharer(instance, contactSharer());
    ContactActionDialogController_MembersInjector.injectGetContactActivityIntentQuery(instance, getContactActivityIntentQuery());
    ContactActionDialogController_MembersInjector.injectGetContactActionsQuery(instance, getContactActionsQuery());
    ContactActionDialogController_MembersInjector.injectControllerIntents(instance, new ControllerIntents());
    ContactActionDialogController_MembersInjector.injectGetEmailIntentQuery(instance, new GetEmailIntentQuery());
    ContactActionDialogController_MembersInjector.injectGetSmsIntentQuery(instance, new GetSmsIntentQuery());
    ClusterActionDialogController_MembersInjector.injectViewModel(instance, clusterActionDialogViewModel());
    return instance;
  }

  // Same dialog base as the cluster version, plus a flock view model and a new-contact counter.
  private FlockActionDialogController injectFlockActionDialogController(
      FlockActionDialogController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    ContactActionDialogController_MembersInjector.injectImageFetcher(instance, imageFetcher());
    ContactActionDialogController_MembersInjector.injectCallPhoneAction(instance, callPhoneAction());
    ContactActionDialogController_MembersInjector.injectSharer(instance, contactSharer());
    ContactActionDialogController_MembersInjector.injectGetContactActivityIntentQuery(instance, getContactActivityIntentQuery());
    ContactActionDialogController_MembersInjector.injectGetContactActionsQuery(instance, getContactActionsQuery());
    ContactActionDialogController_MembersInjector.injectControllerIntents(instance, new ControllerIntents());
    ContactActionDialogController_MembersInjector.injectGetEmailIntentQuery(instance, new GetEmailIntentQuery());
    ContactActionDialogController_MembersInjector.injectGetSmsIntentQuery(instance, new GetSmsIntentQuery());
    FlockActionDialogController_MembersInjector.injectViewModel(instance, flockActionDialogViewModel());
    FlockActionDialogController_MembersInjector.injectUpdateNewContactCountAction(instance, updateNewContactCountAction());
    return instance;
  }

  // Assistant counts and consent are read through queries built for this controller.
  private AssistantController injectAssistantController(AssistantController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    AssistantController_MembersInjector.injectViewModel(instance, assistantViewModel());
    return instance;
  }

  // This controller and the update version below use the AllDoneStateController injector, so both
  // get their view model through the shared base; each still gets its own view model.
  private MergeAllDoneStateController injectMergeAllDoneStateController(
      MergeAllDoneStateController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    AllDoneStateController_MembersInjector.injectViewModel(instance, allDoneStateViewModel());
    return instance;
  }

  private UpdateAllDoneStateController injectUpdateAllDoneStateController(
      UpdateAllDoneStateController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    AllDoneStateController_MembersInjector.injectViewModel(instance, allDoneStateViewModel());
    return instance;
  }

  // The no-updates state only needs premium status.
  private NoUpdatesStateController injectNoUpdatesStateController(
      NoUpdatesStateController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    NoUpdatesStateController_MembersInjector.injectViewModel(instance, noUpdatesStateViewModel());
    return instance;
  }

  // Only base fields and intents.
  private AssitantNoConsentStateController injectAssitantNoConsentStateController(
      AssitantNoConsentStateController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    AssitantNoConsentStateController_MembersInjector.injectControllerIntents(instance, new ControllerIntents());
    return instance;
  }

  // The controller receives reauthHelper, contactLimitHelper, appOutdatedStatusHelper and
  // rebrandingBannerComponent separately from those inside its view model's banner query, so
  // controller and view model hold different instances of each. Only the billing banner component
  // is shared.
  private MyListController injectMyListController(MyListController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    MyListController_MembersInjector.injectViewModel(instance, myListViewModel());
    MyListController_MembersInjector.injectReauthHelper(instance, reauthHelper());
    MyListController_MembersInjector.injectContactLimitHelper(instance, contactLimitHelper());
    MyListController_MembersInjector.injectGetContactActivityIntentQuery(instance, getContactActivityIntentQuery());
    MyListController_MembersInjector.injectAppOutdatesStatusHelper(instance, appOutdatedStatusHelper());
    MyListController_MembersInjector.injectRebrandingBannerComponent(instance, rebrandingBannerComponent());
    MyListController_MembersInjector.injectBillingBannerComponent(instance, billingBannerComponentProvider.get());
    MyListController_MembersInjector.injectControllerIntents(instance, new ControllerIntents());
    return instance;
  }

  // The team list gets its own scheduler alongside a view model that pages through the client.
  private TeamListController injectTeamListController(TeamListController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    TeamListController_MembersInjector.injectViewModel(instance, teamListViewModel());
    TeamListController_MembersInjector.injectScheduleSyncAction(instance, scheduleSyncAction());
    TeamListController_MembersInjector.injectControllerIntents(instance, new ControllerIntents());
    return instance;
  }

  // The scheduler is injected before the view model here, unlike most controllers; the two fields
  // are independent, so the order has no effect.
  private DuplicatesListController injectDuplicatesListController(
      DuplicatesListController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    DuplicatesListController_MembersInjector.injectScheduleSyncAction(instance, scheduleSyncAction());
    DuplicatesListController_MembersInjector.injectViewModel(instance, duplicatesListViewModel());
    DuplicatesListController_MembersInjector.injectUpdateDuplicateMergeCountAction(instance, updateDuplicateMergeCountAction());
    DuplicatesListController_MembersInjector.injectControllerIntents(instance, new ControllerIntents());
    return instance;
  }

  // Group merge screen fields; its merge count action reports through the app tracker.
  private DuplicatesGroupController injectDuplicatesGroupController(
      DuplicatesGroupController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    DuplicatesGroupController_MembersInjector.injectViewModel(instance, duplicatesGroupViewModel());
    DuplicatesGroupController_MembersInjector.injectGetContactActivityIntentQuery(instance, getContactActivityIntentQuery());
    DuplicatesGroupController_MembersInjector.injectScheduleSyncAction(instance, scheduleSyncAction());
    DuplicatesGroupController_MembersInjector.injectUpdateDuplicateMergeCountAction(instance, updateDuplicateMergeCountAction());
    return instance;
  }

  // Updates list fields; the view model shares the ClusterCache and Synchronizer.
  private UpdatesController injectUpdatesController(UpdatesController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    UpdatesController_MembersInjector.injectScheduleSyncAction(instance, scheduleSyncAction());
    UpdatesController_MembersInjector.injectViewModel(instance, updatesViewModel());
    UpdatesController_MembersInjector.injectControllerIntents(instance, new ControllerIntents());
    return instance;
  }

  // Tag list fields plus a shared-workspace check for the controller itself.
  private TagListController injectTagListController(TagListController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    TagListController_MembersInjector.injectViewModel(instance, tagListViewModel());
    TagListController_MembersInjector.injectScheduleSyncAction(instance, scheduleSyncAction());
    TagListController_MembersInjector.injectIsInSharedWorkspaceQuery(instance, isInSharedWorkspaceQuery());
    return instance;
  }

  // Only the view model; it holds its own contact query, save action and tag repos.
  private TagAssignerController injectTagAssignerController(TagAssignerController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    TagAssignerController_MembersInjector.injectViewModel(instance, tagAssignerViewModel());
    return instance;
  }

  // Gets the shared WorkspaceKeeper both directly and inside its WorkspaceComponentHelper.
  private MultiListController injectMultiListController(MultiListController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    MultiListController_MembersInjector.injectViewModel(instance, multiListViewModel());
    MultiListController_MembersInjector.injectSourceHelper(instance, addSourceHelper());
    MultiListController_MembersInjector.injectScheduleSyncAction(instance, scheduleSyncAction());
    MultiListController_MembersInjector.injectControllerIntents(instance, new ControllerIntents());
    MultiListController_MembersInjector.injectWorkspaceKeeper(instance, workspaceKeeperProvider.get());
    MultiListController_MembersInjector.injectWorkspaceComponentHelper(instance, workspaceComponentHelper());
    return instance;
  }

  // The TagPickerController base gets three separate TagContainerAdapter instances, one for each
  // role, before the team tag view model.
  private TeamTagPickerController injectTeamTagPickerController(TeamTagPickerController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    TagPickerController_MembersInjector.injectAddedTagAdapter(instance, new TagContainerAdapter());
    TagPickerController_MembersInjector.injectPartialTagAdapter(instance, new TagContainerAdapter());
    TagPickerController_MembersInjector.injectSearchResultAdapter(instance, new TagContainerAdapter());
    TeamTagPickerController_MembersInjector.injectViewModel(instance, teamTagPickerViewModel());
    return instance;
  }

  // Only the three base controller fields are filled.
  private StaticViewController injectStaticViewController(StaticViewController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    return instance;
  }

  // Only an AskPermissionAction with its own settings and state actions.
  private MissingPermissionStateController injectMissingPermissionStateController(
      MissingPermissionStateController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    MissingPermissionStateController_MembersInjector.injectAskPermissionAction(instance, askPermissionAction());
    return instance;
  }

  // This and the tag variant below receive the same kind of view model, built separately over the
  // shared preferences.
  private MyListEmptyStateController injectMyListEmptyStateController(
      MyListEmptyStateController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    MyListEmptyStateController_MembersInjector.injectViewModel(instance, myListEmptyStateViewModel());
    MyListEmptyStateController_MembersInjector.injectControllerIntents(instance, new ControllerIntents());
    return instance;
  }

  private MyListEmptyTagStateController injectMyListEmptyTagStateController(
      MyListEmptyTagStateController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    MyListEmptyTagStateController_MembersInjector.injectViewModel(instance, myListEmptyStateViewModel());
    MyListEmptyTagStateController_MembersInjector.injectControllerIntents(instance, new ControllerIntents());
    return instance;
  }

  // Gets its own card-reader start action with quota and consent checks.
  private EmptyCardsStateController injectEmptyCardsStateController(
      EmptyCardsStateController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    EmptyCardsStateController_MembersInjector.injectControllerIntents(instance, new ControllerIntents());
    EmptyCardsStateController_MembersInjector.injectStartCardReaderAction(instance, startCardReaderAction());
    return instance;
  }

  // View model over premium state and a fresh ListRepo.
  private SigExDisabledStateController injectSigExDisabledStateController(
      SigExDisabledStateController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    SigExDisabledStateController_MembersInjector.injectViewModel(instance, sigExDisabledStateViewModel());
    SigExDisabledStateController_MembersInjector.injectControllerIntents(instance, new ControllerIntents());
    return instance;
  }

  // Gets a NetworkHelper over the shared ConnectivityManager.
  private NoConnectionEmptyStateController injectNoConnectionEmptyStateController(
      NoConnectionEmptyStateController instance) {
    BaseController_MembersInjector.injectEventBus(
        instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(
        instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(
        instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    NoConnectionEmptyStateController_MembersInjector.injectNetworkHelper(
        instance, networkHelper());
    return instance;
  }

  // Image fetcher, email intent and a view model built from team admins and the account keeper.
  private TeamsEndedEmptyStateController injectTeamsEndedEmptyStateController(
      TeamsEndedEmptyStateController instance) {
    BaseController_MembersInjector.injectEventBus(
        instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(
        instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(
        instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    TeamsEndedEmptyStateController_MembersInjector.injectImageFetcher(instance, imageFetcher());
    TeamsEndedEmptyStateController_MembersInjector.injectGetEmailIntentQuery(
        instance, new GetEmailIntentQuery());
    TeamsEndedEmptyStateController_MembersInjector.injectViewModel(
        instance, teamsEndedEmptyStateViewModel());
    return instance;
  }

  // Support ticket fields, plus the shared crash manager for this controller.
  private SupportTicketController injectSupportTicketController(
      SupportTicketController instance) {
    BaseController_MembersInjector.injectEventBus(
        instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(
        instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(
        instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    SupportTicketController_MembersInjector.injectViewModel(instance, supportTicketViewModel());
    SupportTicketController_MembersInjector.injectSendFeedbackEmail(
        instance, sendFeedbackEmailAction());
    SupportTicketController_MembersInjector.injectCrashlyticsManager(
        instance, crashlyticsManagerProvider.get());
    return instance;
  }

  // Only the view model, which carries its own ListDataComponent.
  private BulkListController injectBulkListController(BulkListController instance) {
    BaseController_MembersInjector.injectEventBus(
        instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(
        instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(
        instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    BulkListController_MembersInjector.injectViewModel(instance, bulkListViewModel());
    return instance;
  }

  // View model plus a scheduler; the view model itself holds several job trackers.
  private TeamBulkListController injectTeamBulkListController(
      TeamBulkListController instance) {
    BaseController_MembersInjector.injectEventBus(
        instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(
        instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(
        instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    TeamBulkListController_MembersInjector.injectViewModel(instance, teamBulkListViewModel());
    TeamBulkListController_MembersInjector.injectScheduleSyncAction(
        instance, scheduleSyncAction());
    return instance;
  }

  // Member injection for StoreViewModel; storeViewModel() calls it right after construction.
  private StoreViewModel injectStoreViewModel(StoreViewModel instance) {
    StoreViewModel_MembersInjector.injectScheduleSyncAction(instance, scheduleSyncAction());
    return instance;
  }

  // Gets a store view model over the shared Store and a new pager adapter.
  private StoreController injectStoreController(StoreController instance) {
    BaseController_MembersInjector.injectEventBus(
        instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(
        instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(
        instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    StoreController_MembersInjector.injectViewModel(instance, storeViewModel());
    StoreController_MembersInjector.injectPageAdapter(instance, new ProductPagerAdapter());
    return instance;
  }

  // View model and subscription action; the action uses the shared launcher.
  private ManageSubscriptionController injectManageSubscriptionController(
      ManageSubscriptionController instance) {
    BaseController_MembersInjector.injectEventBus(
        instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(
        instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(
        instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    ManageSubscriptionController_MembersInjector.injectViewModel(
        instance, manageSubscriptionViewModel());
    ManageSubscriptionController_MembersInjector.injectSubscriptionManageAction(
        instance, openSubscriptionManagerAction());
    return instance;
  }

  // Shares SyncSourcesSettings both directly and through its AddSourceHelper.
  private SyncSourcesController injectSyncSourcesController(SyncSourcesController instance) {
    BaseController_MembersInjector.injectEventBus(
        instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(
        instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(
        instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    SyncSourcesController_MembersInjector.injectViewModel(instance, syncSourcesViewModel());
    SyncSourcesController_MembersInjector.injectAbSettings(
        instance, syncSourcesSettingsProvider.get());
    SyncSourcesController_MembersInjector.injectAddSourceHelper(
        instance, addSourceHelper());
    SyncSourcesController_MembersInjector.injectControllerIntents(
        instance, new ControllerIntents());
    SyncSourcesController_MembersInjector.injectGetIconForListTypeQuery(
        instance, new GetIconForListTypeQuery());
    return instance;
  }

  // The controller and its view model each hold their own synced books query.
  private SyncSourceSettingsController injectSyncSourceSettingsController(
      SyncSourceSettingsController instance) {
    BaseController_MembersInjector.injectEventBus(
        instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(
        instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(
        instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    SyncSourceSettingsController_MembersInjector.injectViewModel(
        instance, syncSourceSettingsViewModel());
    SyncSourceSettingsController_MembersInjector.injectGetSyncedRwBooksQuery(
        instance, getSyncedRwBooksQuery());
    return instance;
  }

  // View model and add-source helper; the view model holds its own job manager.
  private DeviceAddressBooksController injectDeviceAddressBooksController(
      DeviceAddressBooksController instance) {
    BaseController_MembersInjector.injectEventBus(
        instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(
        instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(
        instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    DeviceAddressBooksController_MembersInjector.injectViewModel(
        instance, deviceAddressBooksViewModel());
    DeviceAddressBooksController_MembersInjector.injectAddSourceHelper(
        instance, addSourceHelper());
    return instance;
  }

  // View model plus the shared strings.
  private MultiRwController injectMultiRwController(MultiRwController instance) {
    BaseController_MembersInjector.injectEventBus(
        instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(
        instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(
        instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    MultiRwController_MembersInjector.injectViewModel(instance, multiRwViewModel());
    MultiRwController_MembersInjector.injectStringProvider(
        instance, provideStringProvider$app_prodReleaseProvider.get());
    return instance;
  }

  // AccountReadController and AccountEditController below each get their own AccountViewModel, so
  // they hold separate LogoutAction and upload chains.
  private AccountReadController injectAccountReadController(AccountReadController instance) {
    BaseController_MembersInjector.injectEventBus(
        instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(
        instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(
        instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    AccountReadController_MembersInjector.injectViewModel(instance, accountViewModel());
    AccountReadController_MembersInjector.injectImageFetcher(instance, imageFetcher());
    AccountReadController_MembersInjector.injectControllerIntents(instance, new ControllerIntents());
    return instance;
  }

  private AccountEditController injectAccountEditController(AccountEditController instance) {
    BaseController_MembersInjector.injectEventBus(
        instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(
        instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(
        instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    AccountEditController_MembersInjector.injectViewModel(instance, accountViewModel());
    AccountEditController_MembersInjector.injectImageFetcher(instance, imageFetcher());
    AccountEditController_MembersInjector.injectControllerIntents(
        instance, new ControllerIntents());
    return instance;
  }

  // View model and a formatter for the company header.
  private CompanyRootController injectCompanyRootController(CompanyRootController instance) {
    BaseController_MembersInjector.injectEventBus(
        instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(
        instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(
        instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    CompanyRootController_MembersInjector.injectViewModel(instance, companyRootViewModel());
    CompanyRootController_MembersInjector.injectContactLikeFormatter(
        instance, contactLikeFormatter());
    return instance;
  }

  // Only the base controller fields.
  private CompanyErrorStateController injectCompanyErrorStateController(
      CompanyErrorStateController instance) {
    BaseController_MembersInjector.injectEventBus(
        instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(
        instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(
        instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    return instance;
  }

  // Limited and full section queries plus a section action component, each with its own image
  // fetcher or company query.
  private CompanyInfoController injectCompanyInfoController(CompanyInfoController instance) {
    BaseController_MembersInjector.injectEventBus(
        instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(
        instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(
        instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    CompanyInfoController_MembersInjector.injectCompanyLimitSectionsQuery(
        instance, getCompanyLimitedSectionsQuery());
    CompanyInfoController_MembersInjector.injectCompanySectionsQuery(
        instance, getCompanySectionsQuery());
    CompanyInfoController_MembersInjector.injectSectionActionComponent(
        instance, sectionActionComponent());
    return instance;
  }

  // Edit screen fields: the view model, a formatter, sections, the image picker and two counters
  // that report through the app tracker.
  private ContactEditController injectContactEditController(ContactEditController instance) {
    BaseController_MembersInjector.injectEventBus(
        instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(
        instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(
        instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    ContactEditController_MembersInjector.injectViewModel(instance, contactEditViewModel());
    ContactEditController_MembersInjector.injectFormatter(instance, contactLikeFormatter());
    ContactEditController_MembersInjector.injectGetEditContactSectionsQuery(
        instance, getEditContactSectionsQuery());
    ContactEditController_MembersInjector.injectPickImageFileAction(
        instance, pickImageFileAction());
    ContactEditController_MembersInjector.injectUpdateNewContactCountAction(
        instance, updateNewContactCountAction());
    ContactEditController_MembersInjector.injectUpdateContactEditsCountAction(
        instance, updateContactEditsCountAction());
    return instance;
  }

  // Fills BaseContactUpdateController fields; TranscribedCardAiController below uses the same base
  // injector with a different view model.
  private ContactUpdateController injectContactUpdateController(
      ContactUpdateController instance) {
    BaseController_MembersInjector.injectEventBus(
        instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(
        instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(
        instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    BaseContactUpdateController_MembersInjector.injectViewModel(
        instance, contactUpdateViewModel());
    BaseContactUpdateController_MembersInjector.injectContactFormatter(
        instance, contactLikeFormatter());
    BaseContactUpdateController_MembersInjector.injectGetUpdatesSectionsQuery(
        instance, getUpdatesSectionsQuery());
    BaseContactUpdateController_MembersInjector.injectImageFetcher(
        instance, imageFetcher());
    BaseContactUpdateController_MembersInjector.injectStringProvider(
        instance, provideStringProvider$app_prodReleaseProvider.get());
    BaseContactUpdateController_MembersInjector.injectControllerIntents(
        instance, new ControllerIntents());
    return instance;
  }

  // View model and image fetcher for the failed card screen.
  private FailedCardController injectFailedCardController(FailedCardController instance) {
    BaseController_MembersInjector.injectEventBus(
        instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(
        instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(
        instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    FailedCardController_MembersInjector.injectViewModel(instance, failedCardViewModel());
    FailedCardController_MembersInjector.injectImageFetcher(instance, imageFetcher());
    return instance;
  }

  // Referral fields; the clipboard and share actions are built anew.
  private ReferralController injectReferralController(ReferralController instance) {
    BaseController_MembersInjector.injectEventBus(
        instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(
        instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(
        instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    ReferralController_MembersInjector.injectViewModel(instance, referralViewModel());
    ReferralController_MembersInjector.injectStringProvider(
        instance, provideStringProvider$app_prodReleaseProvider.get());
    ReferralController_MembersInjector.injectCopyTextToClipboardAction(
        instance, copyTextToClipboardAction());
    ReferralController_MembersInjector.injectShareInviteLinkAction(
        instance, shareInviteLinkAction());
    ReferralController_MembersInjector.injectUpdateInvitesCountAction(
        instance, updateInvitesCountAction());
    return instance;
  }

  // Fills BaseReadController fields, then the contact-specific sections and counter.
  // FlockReadController below fills the same base with a flock view model.
  private ContactReadController injectContactReadController(
      ContactReadController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    BaseReadController_MembersInjector.injectViewModel(instance, contactReadViewModel());
    BaseReadController_MembersInjector.injectContactFormatter(instance, contactLikeFormatter());
    BaseReadController_MembersInjector.injectStringProvider(instance, provideStringProvider$app_prodReleaseProvider.get());
    BaseReadController_MembersInjector.injectControllerIntents(instance, new ControllerIntents());
    BaseReadController_MembersInjector.injectContactSharer(instance, contactSharer());
    BaseReadController_MembersInjector.injectSectionActionsComponent(instance, sectionActionComponent());
    BaseReadController_MembersInjector.injectInitialsExtractor(instance, new InitialsExtractor());
    ContactReadController_MembersInjector.injectGetContactReadSectionsQuery(instance, getContactReadSectionsQuery());
    ContactReadController_MembersInjector.injectUpdateNewContactCountAction(instance, updateNewContactCountAction());
    return instance;
  }

  // Same base as the contact read controller, with flock sections and view model.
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

  // Fills CameraController base fields (crop, save, resize, new path, strings) before the
  // single-capture view model and picker.
  private CameraSingleController injectCameraSingleController(
      CameraSingleController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    CameraController_MembersInjector.injectPreferenceProvider(instance, providePreferenceProvider$app_prodReleaseProvider.get());
    CameraController_MembersInjector.injectImageCropAction(instance, cropImageAction());
    CameraController_MembersInjector.injectSaveImageAction(instance, saveCompressedImageAction());
    CameraController_MembersInjector.injectResizeImageAction(instance, resizeImageAction());
    CameraController_MembersInjector.injectNewPhotoPathQuery(instance, newPhotoPathQuery());
    CameraController_MembersInjector.injectStringProvider(instance, provideStringProvider$app_prodReleaseProvider.get());
    CameraSingleController_MembersInjector.injectViewModel(instance, new CameraSingleViewModel());
    CameraSingleController_MembersInjector.injectStartSingleImagePickerAction(instance, startSingleImagePickerAction());
    return instance;
  }

  // Preview fields: quota view model, capture start, rotation and export check.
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

  // Gets a transcribe action reaching the scoped CardQueue and a direct contact repo.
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

  // Same base as ContactUpdateController, plus a direct contact repo; the view model holds its own
  // apply and transcribe chains.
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

  // Three new adapters for the picker base, then the personal tag view model.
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

  // Three new adapters, then a view model that only needs the bus.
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

  // Shares WorkspaceKeeper with the action, so switching updates the keeper this controller reads.
  private WorkspaceSwitcherController injectWorkspaceSwitcherController(
      WorkspaceSwitcherController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    WorkspaceSwitcherController_MembersInjector.injectControllerIntents(instance, new ControllerIntents());
    WorkspaceSwitcherController_MembersInjector.injectWorkspaceKeeper(instance, workspaceKeeperProvider.get());
    WorkspaceSwitcherController_MembersInjector.injectSetCurrentWorkspaceAction(instance, setCurrentWorkspaceAction());
    return instance;
  }

  // View model with note actions, plus intents, strings, clipboard and image fetcher.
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

  // View model, image fetcher and initials extractor for known-by members.
  private KnownByController injectKnownByController(KnownByController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    KnownByController_MembersInjector.injectViewModel(instance, knownByViewModel());
    KnownByController_MembersInjector.injectImageFetcher(instance, imageFetcher());
    KnownByController_MembersInjector.injectInitialsExtractor(instance, new InitialsExtractor());
    return instance;
  }

  // View model and preferences; both read the same stored field order.
  private ContactFieldOrderController injectContactFieldOrderController(
      ContactFieldOrderController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    ContactFieldOrderController_MembersInjector.injectViewModel(instance, contactFieldViewModel());
    ContactFieldOrderController_MembersInjector.injectPreferences(instance, providePreferenceProvider$app_prodReleaseProvider.get());
    return instance;
  }

  // Only DebugPreferences, which reaches raw SharedPreferences.
  private DebugController injectDebugController(DebugController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    DebugController_MembersInjector.injectDebugPreferences(instance, debugPreferences());
    return instance;
  }

  // Only base controller fields.
  private PhotoController injectPhotoController(PhotoController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    return instance;
  }

  // The dialogs and header below skip BaseController injection and take only their listed fields.
  private TermsDialog injectTermsDialog(TermsDialog instance) {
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

  // Base fields only, without a React request router.
  private AdvancedSearchController injectAdvancedSearchController(AdvancedSearchController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    return instance;
  }

  // Each React controller from here on gets its own router from rnRequestRouter(), so handlers are
  // never shared between controllers.
  private RnAdvancedSearchController injectRnAdvancedSearchController(RnAdvancedSearchController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    ReactController_MembersInjector.injectRequestRouter(instance, rnRequestRouter());
    return instance;
  }

  // Router plus a UAB contact query and contact intent query.
  private RnAdvancedSearchResultsController injectRnAdvancedSearchResultsController(RnAdvancedSearchResultsController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    ReactController_MembersInjector.injectRequestRouter(instance, rnRequestRouter());
    RnAdvancedSearchResultsController_MembersInjector.injectGetUabContactForClusterQuery(instance, getUabContactForClusterQuery());
    RnAdvancedSearchResultsController_MembersInjector.injectGetContactActivityIntentQuery(instance, getContactActivityIntentQuery());
    return instance;
  }

  // Router plus a card info view model.
  private RnCardInfoController injectRnCardInfoController(RnCardInfoController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    ReactController_MembersInjector.injectRequestRouter(instance, rnRequestRouter());
    RnCardInfoController_MembersInjector.injectViewModel(instance, rnCardInfoViewModel());
    return instance;
  }

  // Router only.
  private RnDatePickerController injectRnDatePickerController(RnDatePickerController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    ReactController_MembersInjector.injectRequestRouter(instance, rnRequestRouter());
    return instance;
  }

  // Router plus ten onboarding fields, most built fresh; the crash manager is shared.
  private RnOnboardingController injectRnOnboardingController(RnOnboardingController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    ReactController_MembersInjector.injectRequestRouter(instance, rnRequestRouter());
    RnOnboardingController_MembersInjector.injectViewModel(instance, rnOnboardingViewModel());
    RnOnboardingController_MembersInjector.injectAddSourceHelper(instance, addSourceHelper());
    RnOnboardingController_MembersInjector.injectOpenPermissionsAction(instance, openPermissionsSettingsAction());
    RnOnboardingController_MembersInjector.injectSetOnboardingSavedStepAction(instance, setOnboardingSavedStepAction());
    RnOnboardingController_MembersInjector.injectOnboardingFinishedAction(instance, setOnboardingFinishedAction());
    RnOnboardingController_MembersInjector.injectGetDeviceContactsPermissionsStatusQuery(instance, getDeviceContactsPermissionsStatusQuery());
    RnOnboardingController_MembersInjector.injectCrashlyticsManager(instance, crashlyticsManagerProvider.get());
    RnOnboardingController_MembersInjector.injectControllerIntents(instance, new ControllerIntents());
    RnOnboardingController_MembersInjector.injectScheduleSyncAction(instance, scheduleSyncAction());
    RnOnboardingController_MembersInjector.injectAskPermissionAction(instance, askPermissionAction());
    return instance;
  }

  // Router only.
  private PrivacyNoticeController injectPrivacyNoticeController(PrivacyNoticeController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    ReactController_MembersInjector.injectRequestRouter(instance, rnRequestRouter());
    return instance;
  }

  // Router plus the privacy update action.
  private RnConsentController injectRnConsentController(RnConsentController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    ReactController_MembersInjector.injectRequestRouter(instance, rnRequestRouter());
    RnConsentController_MembersInjector.injectUpdatePrivacyDataAction(instance, updatePrivacyDataAction());
    return instance;
  }

  // Fills RnStoreController fields (shared Store, fresh scheduler) and then the card pack account
  // keeper.
  private RnCardPackStoreController injectRnCardPackStoreController(RnCardPackStoreController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    ReactController_MembersInjector.injectRequestRouter(instance, rnRequestRouter());
    RnStoreController_MembersInjector.injectStore(instance, storeProvider.get());
    RnStoreController_MembersInjector.injectScheduleSyncAction(instance, scheduleSyncAction());
    RnCardPackStoreController_MembersInjector.injectAccountKeeper(instance, accountKeeperProvider.get());
    return instance;
  }

  // Same store base as the card pack controller, without the account keeper.
  private RnPremiumStoreController injectRnPremiumStoreController(RnPremiumStoreController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    ReactController_MembersInjector.injectRequestRouter(instance, rnRequestRouter());
    RnStoreController_MembersInjector.injectStore(instance, storeProvider.get());
    RnStoreController_MembersInjector.injectScheduleSyncAction(instance, scheduleSyncAction());
    return instance;
  }

  // Router plus a tag picker view model over fresh tag repos.
  private RnTagPickerController injectRnTagPickerController(RnTagPickerController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    ReactController_MembersInjector.injectRequestRouter(instance, rnRequestRouter());
    RnTagPickerController_MembersInjector.injectViewModel(instance, rnTagPickerViewModel());
    return instance;
  }

  // Router plus a new bulk assign view model.
  private RnTagsBulkAssignerController injectRnTagsBulkAssignerController(RnTagsBulkAssignerController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    ReactController_MembersInjector.injectRequestRouter(instance, rnRequestRouter());
    RnTagsBulkAssignerController_MembersInjector.injectViewModel(instance, new RnTagsBulkAssignViewModel());
    return instance;
  }

  // Router plus a sync scheduler.
  private RnTeamOnboardingController injectRnTeamOnboardingController(RnTeamOnboardingController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    ReactController_MembersInjector.injectRequestRouter(instance, rnRequestRouter());
    RnTeamOnboardingController_MembersInjector.injectScheduleSyncAction(instance, scheduleSyncAction());
    return instance;
  }

  // Router only.
  private RnTeamTagAssignerController injectRnTeamTagAssignerController(RnTeamTagAssignerController instance) {
    BaseController_MembersInjector.injectEventBus(instance, provideEventBus$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectBusboyTracker(instance, provideBusboyAnalytics$app_prodReleaseProvider.get());
    BaseController_MembersInjector.injectAppTracker(instance, provideAmplitudeAnalytics$app_prodReleaseProvider.get());
    ReactController_MembersInjector.injectRequestRouter(instance, rnRequestRouter());
    return instance;
  }

  // Collects modules for build(). Each setter rejects null with checkNotNull, so a missing module
  // can only mean the setter was never called.
  public static final class Builder {
    private AndroidModule androidModule;

    private StorageModule storageModule;

    private ClientModule clientModule;

    private FCClientModule fCClientModule;

    private RoomModule roomModule;

    private BillingModule billingModule;

    private MiscModule miscModule;

    /**
     * Private, so the only way in is DaggerAppComponent.builder().
     */
    private Builder() {
    }

    /**
     * This setter and the next two are for required modules; build() fails if any of the three was
     * never set.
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

    /**
     * This setter and the three after it are for optional modules; build() substitutes a default
     * instance for any left unset.
     */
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
     * Checks the three required modules first; for example, omitting storageModule makes
     * checkBuilderRequirement fail before any wiring. Then it fills in defaults and constructs the
     * component, which runs initialize and initialize2.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(androidModule, AndroidModule.class);
      Preconditions.checkBuilderRequirement(storageModule, StorageModule.class);
      Preconditions.checkBuilderRequirement(clientModule, ClientModule.class);
      // FCClientModule, RoomModule, BillingModule and MiscModule are created with their
      // no-argument constructors when absent. Setting only the three required modules therefore
      // still yields all seven.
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
      // The module order here matches the constructor's parameter order, not the order of the
      // setters.
      return new DaggerAppComponent(androidModule, storageModule, clientModule, fCClientModule, roomModule, billingModule, miscModule);
    }
  }
}
