/*
 * Enumerates analytics property keys. Jackson reads and writes each key as its plain string
 * through custom nested classes, not as the constant name. fromKey maps a string back to a
 * constant, so serializing and then deserializing returns the first constant that uses that
 * string.
 */
package com.telterel.ledene.analytics

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize

@JsonDeserialize(using = Key.Deserializer::class)
@JsonSerialize(using = Key.Serializer::class)
enum class Key(val key: String) {
    Origin("origin"),
    Type("type"),
    Action("action"),
    CheckboxStatus("checkbox_status"),

    Tag("tag"),
    SortSetting("sort_setting"),
    Format("format"),

    UpdatesAvailable("updates_available"),
    DuplicatesSuggested("duplicates_suggested"),

    /**
     * AddressBookType and Source both use "source". Since fromKey returns the first match,
     * deserializing "source" always gives AddressBookType.
     */
    AddressBookType("source"),
    Status("status"),
    Method("method"),
    Url("url"),

    TeamUserStatus("team_user_status"),

    Connectivity("connectivity"),
    Region("region"),

    AppBuild("app_build"),
    Os("os"),
    Version("version"),

    Environment("environment"),

    UserId("user_id"),

    EmailAccounts("email_accounts"),
    LocalContacts("local_contacts"),
    SocialContacts("social_contacts"),
    ContactCount("contacts"),
    Access("access"),
    Source("source"),

    Platform("platform"),
    WorkspaceType("workspace_type"),
    LoadTime("load_time"),
    IsFavorite("favorite_contact"),
    SearchType("search_type"),
    BusinessCardCount("bizcard_count"),
    SyncAccountType("sync_account_type"),
    UpdatesCount("pending_updates_count"),
    DuplicatesCount("pending_duplicates_count"),
    ProductId("product_id"),
    ActionType("action_type"),
    SelectedAction("selected_action"),
    CcState("cc_state"),
    ProductName("product_name"),
    DeviceAccounts("count_device_accounts"),
    NewContacts("counter_total_contacts_new"),
    ContactEdits("counter_total_contacts_edits"),
    Invites("counter_total_invites_individual"),

    PermissionContacts("run_time_permission_contacts"),
    PermissionCamera("run_time_permission_camera"),
    PermissionStorage("run_time_permission_storage"),

    SettingsSortOrder("settings_state_sort_order"),
    SettingsNameFormat("settings_state_name_format"),
    SettingsSaveOriginalPhotos("settings_state_save_original_photos"),

    DuplicatesMerged("counter_total_duplicates_merges"),

    ContactActionType("contact_action_type"),

    /**
     * This constant shares "origin" with Origin, so reading "origin" back always yields Origin.
     */
    ContactCreationOrigin("origin"),

    SheetViewSize("sheet_view_size"),

    SignUpMethod("signup_method"),
    SignUpPlatform("signup_platform");

    override fun toString() = key

    class Serializer : JsonSerializer<Key>() {
        override fun serialize(
            value: Key,
            gen: JsonGenerator,
            serializers: SerializerProvider?
        ) {
            // Writes the snake_case key string, for example "load_time" for LoadTime.
            gen.writeString(value.key)
        }
    }

    class Deserializer : JsonDeserializer<Key>() {
        /**
         * p.text is the current token's text. An unknown string makes fromKey return null, so the
         * field is read as null instead of raising an error.
         */
        override fun deserialize(p: JsonParser, ctxt: DeserializationContext?): Key? =
            Key.fromKey(p.text)
    }

    companion object {
        /**
         * fromKey does a linear scan with an exact, case-sensitive comparison and returns null
         * when nothing matches.
         */
        @JvmStatic
        fun fromKey(key: String) = values().firstOrNull { it.key == key }
    }
}
