/*
 * Lists the screens and views reported as analytics events. Each entry builds its event name from
 * an optional prefix, a label and a suffix that defaults to the screen-view suffix. That composed
 * value is the EventName value, and fromScreen maps the same string back to an entry.
 */
package com.telterel.ledene.analytics

/**
 * These suffixes mark the kind of view; an entry names one in place of the default
 * SCREEN_VIEWS_SUFFIX.
 */
private const val DIALOG_VIEWS_SUFFIX = "_dialog_view"

private const val MENU_VIEWS_SUFFIX = "_menu_view"

private const val MODAL_VIEWS_SUFFIX = "_modal_view"

private const val SCREEN_VIEWS_SUFFIX = "_screen_view"

/**
 * Goes before the label for settings screens, so SettingsPrivacy becomes
 * "settings_privacy_screen_view".
 */
private const val SETTINGS_PREFIX = "settings_"

private const val VIEWS_SUFFIX = "_view"

/**
 * Entries set only the parts that differ from the defaults, so SignUpSheet yields
 * "sign_up_sheet_view" and Home yields "homescreen_screen_view".
 */
enum class Screen(
    val label: String,
    val prefix: String = "",
    val suffix: String = SCREEN_VIEWS_SUFFIX
) : EventName {
    Home("homescreen"),
    TermsOfUseConsent("tou_consent", suffix = DIALOG_VIEWS_SUFFIX),
    SignUpSheet("sign_up_sheet", suffix = VIEWS_SUFFIX),
    SignInSheet("sign_in_sheet", suffix = VIEWS_SUFFIX),
    PermissionsPriming("permissions_priming"),
    SignInSuccessDialog("sign_in_success", suffix = DIALOG_VIEWS_SUFFIX),
    Welcome("welcome"),
    SignUp("signup"),
    SignIn("signin"),
    TermsOfUse("tou"),
    DeviceAccess("device_access"),
    ConnectSource("connect_source"),
    SettingsTab("tab", prefix = SETTINGS_PREFIX),
    SettingsPushNotifications("push_notifications", prefix = SETTINGS_PREFIX),
    SettingsAccountSecurity("account_security", prefix = SETTINGS_PREFIX),
    SettingsSubscription("subscription", prefix = SETTINGS_PREFIX),
    SettingsReferral("friend_invites", prefix = SETTINGS_PREFIX),
    SettingsPrivacy("privacy", prefix = SETTINGS_PREFIX),
    SettingsSyncSources("sync_sources", prefix = SETTINGS_PREFIX),
    SettingsDeviceContacts("device_contacts", prefix = SETTINGS_PREFIX),
    ContactSupport("contact_support"),
    BatchSelection("batch_selection"),
    ContactInfo("contact_info"),
    ContactEditor("contact_editor"),
    ContactsTab("contacts_tab"),
    AssistantTabUpdates("assistant_tab_updates"),
    AssistantTabDuplicates("assistant_tab_duplicates"),
    /**
     * Shares the label "subscription" with SettingsSubscription but differs in prefix and suffix,
     * giving "subscription_modal_view" against "settings_subscription_screen_view".
     */
    SubscriptionModal("subscription", suffix = MODAL_VIEWS_SUFFIX),
    BizcardCamera("bizcard_camera", suffix = VIEWS_SUFFIX),
    BizcardSummary("bizcard_summary"),
    BizcardImageEditor("bizcard_image_editor"),
    TagsList("tags_list", suffix = VIEWS_SUFFIX),
    BizcardPushModal("bizcard_push", suffix = MODAL_VIEWS_SUFFIX),
    UpdatesPushModal("updates_push", suffix = MODAL_VIEWS_SUFFIX),
    MrwModal("mrw", suffix = MODAL_VIEWS_SUFFIX),
    ContactOptionsMenu("contact_options", suffix = MENU_VIEWS_SUFFIX),
    ContactCompany("contact_company"),
    ContactWorkspaceTagsNotes("contact_workspace_tags_notes"),
    ContactKnownBy("contact_known_by"),
    ContactTwitter("contact_twitter"),
    ContactHistory("contact_history"),
    CardPacksPurchase("card_packs_purchase", suffix = MODAL_VIEWS_SUFFIX),
    ConsentRequest("general_consent"),
    ConsentRequestBasicConsent("consent_request_basic_consent"),
    ConsentRequestSharing("consent_request_sharing"),
    ConsentRequestBizcard("consent_request_bizcard");

    /**
     * Computed once for each entry when it is constructed, from its fixed prefix, label and
     * suffix.
     */
    override val value: String = "$prefix$label$suffix"

    companion object {
        /**
         * Matches the composed value, not the label: "homescreen_screen_view" returns Home, but
         * "homescreen" returns null, and the first match in declaration order wins.
         */
        fun fromScreen(screen: String): Screen? = values().find { it.value == screen }
    }
}
