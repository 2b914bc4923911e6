/*
 * Enumerates analytics event names, each carrying the exact string reported for it. That string is
 * exposed through EventName.value, returned by toString, and used for reverse lookup. The names
 * come in several styles: snake_case names such as "contact_open", count-style names such as
 * "plus_button_clicks", and families that share fixed prefixes or suffixes.
 */
package com.telterel.ledene.analytics

/**
 * Constant names and their wire strings do not always match. For example, FabClicked reports
 * "plus_button_clicks" and ContactMenu reports "contact_options_menu_views", so lookups must go by
 * value, not by name.
 */
enum class Event(override val value: String) : EventName {
    // Events
    AccountVisit("account_visit"),
    ContactOpen("contact_open"),
    ContactCreated("contact_created"),
    ContactEdited("contact_edited"),
    ContactActionTaken("contact_action_taken"),
    ContactTagged("contact_tagged"),
    Search("search"),
    UpdatesListOpen("updates_list_open"),
    UpdatesApplied("updates_applied"),
    DuplicatesListOpen("duplicates_list_open"),
    DuplicatesMerged("duplicates_merged"),
    TagCreate("tag_create"),
    SettingsOpen("settings_open"),
    InsightOpen("insight_open"),
    InsightInteract("insight_interact"),
    CloseAccountOpened("close_account_opened"),
    ReferralsInvite("referrals_invite"),
    PremiumPageOpen("premium_page_open"),
    PremiumPageClose("premium_page_close"),
    MrwPromptActionTaken("mrw_prompt_action_taken"),
    MrwPromptOpen("mrw_prompt_open"),
    LimitSawprompt("limit_sawprompt"),
    ApiError("api_error"),

    AppCrash("app_crash"),

    HelpAction("help_action"),
    TeamsContactAddToMy("teams_contact_add_to_my"),
    TeamsExpiredOpen("teams_expired_open"),
    TeamsMergeContacts("teams_mergecontacts"),
    TeamsRemoveContact("teams_removecontact"),
    Registered("registered"),
    DeviceContacts("device_contacts"),
    FabClicked("plus_button_clicks"),
    ContactSearch("contact_search"),
    ContactMenu("contact_options_menu_views"),
    ApplyUpdate("assistant_update_apply_clicks"),
    IgnoreUpdate("assistant_update_ignore_clicks"),
    MergeDuplicates("assistant_merge_apply_clicks"),
    IgnoreDuplicates("assistant_merge_ignore_clicks"),
    ContactAction("contact_action"),
    ContactCreates("contact_creates"),
    ContactEdits("contact_edits"),

    SubscriptionAutoRenewalBannerViews("subscription_renewal_banner_views"),
    SubscriptionAutoRenewalBannerClicks("subscription_renewal_banner_clicks"),
    SubscriptionExpiryBannerViews("subscription_expiry_banner_views"),
    SubscriptionExpiryBannerClicks("subscription_expiry_banner_clicks"),
    SubscriptionCancelledBannerViews("subscription_cancelled_banner_views"),
    SubscriptionCancelledBannerClicks("subscription_cancelled_banner_clicks"),
    SubscriptionUpgradeCtaClicks("subscription_upgrade_cta_clicks"),
    CcExpiryBannerViews("cc_expiry_banner_views"),
    CcExpiryBannerClicks("cc_expiry_banner_clicks"),

    OnboardingStart("onboarding_start"),
    OnboardingComplete("onboarding_complete"),

    TouLinkClick("tou_consent_link_click"),
    PrivacyLinkClick("privacy_consent_link_click"),

    UserAccountSignUp("user_account_sign_up"),
    UserAccountSignUpFail("user_account_sign_up_fail"),
    UserAccountSignIn("user_account_sign_in"),
    UserAccountSignInFail("user_account_sign_in_fail");

    /**
     * Returning value means that concatenating or interpolating an Event produces its reported
     * string.
     */
    override fun toString() = value

    companion object {
        /**
         * fromEvent scans every constant in declaration order and returns the first one whose
         * value equals the argument exactly. For example, "search" gives Search, while "Search" or
         * an unknown string gives null.
         */
        @JvmStatic
        fun fromEvent(event: String) = values().firstOrNull { it.value == event }
    }
}
