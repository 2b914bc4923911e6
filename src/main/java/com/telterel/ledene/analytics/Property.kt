/*
 * Builds typed key/value analytics properties: a sealed base holds a string key and a String, Int
 * or Boolean value, and only the three nested subclasses can create instances, through their
 * create factories. The companion and User helpers pick the Key and turn enums such as Origin,
 * Screen, SearchType or Product into their strings, so callers rarely handle raw keys. The Jackson
 * annotations let each property serialize under its subtype name.
 */
package com.telterel.ledene.analytics

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.telterel.ledene.common.model.SortOrder
import com.telterel.ledene.common.util.NameFormat
import com.telterel.ledene.store.data.Product

/**
 * Serialized as a wrapper object whose single field name is the subtype id and whose field value
 * is the property body.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.WRAPPER_OBJECT
)
/**
 * These three registered subtypes match the three value types the factories produce.
 */
@JsonSubTypes(
    JsonSubTypes.Type(Property.StringProperty::class),
    JsonSubTypes.Type(Property.IntProperty::class),
    JsonSubTypes.Type(Property.BooleanProperty::class)
)
/**
 * Because T is declared out, a StringProperty can be passed where Property<Any> is expected; the
 * private constructor keeps all subclasses inside this sealed class.
 */
sealed class Property<out T : Any> private constructor(
    val key: String,
    val value: T
) {
    /**
     * Resolves a Key to its string before delegating to the primary constructor.
     */
    private constructor(key: Key, value: T) : this(key.key, value)

    /**
     * component1 and component2 allow destructuring, as in val (key, value) = property.
     */
    operator fun component1(): String = key

    operator fun component2(): T = value

    /**
     * Equality ignores value: create(Key.Origin, "bulk") equals create(Key.Origin, "deeplink"), so
     * a set or map keeps one property for each subclass and key.
     */
    override fun equals(other: Any?): Boolean =
        other is Property<*> && other::class.java == this::class.java && other.key == key

    // Consistent with equals: same concrete type and same key
    override fun hashCode(): Int = this::class.hashCode() * 31 + key.hashCode()

    /**
     * Leaves out the subclass, so a StringProperty "5" and an IntProperty 5 with the same key
     * print alike.
     */
    override fun toString(): String = "Property(key=$key, value=$value)"

    /**
     * Open, with a protected constructor, so instances come only from create or from a subclass.
     */
    open class StringProperty protected constructor(key: String, value: String) :
        Property<String>(key, value) {

        companion object {
            fun create(key: String, value: String): StringProperty = StringProperty(key, value)
            fun create(key: Key, value: String): StringProperty = create(key.key, value)
        }
    }

    open class IntProperty protected constructor(key: String, value: Int) :
        Property<Int>(key, value) {

        companion object {
            fun create(key: String, value: Int): IntProperty = IntProperty(key, value)
            fun create(key: Key, value: Int): IntProperty = create(key.key, value)
        }
    }

    open class BooleanProperty protected constructor(key: String, value: Boolean) :
        Property<Boolean>(key, value) {

        companion object {
            fun create(key: String, value: Boolean): BooleanProperty = BooleanProperty(key, value)
            fun create(key: Key, value: Boolean): BooleanProperty = create(key.key, value)
        }
    }

    /**
     * Properties that describe the user rather than a single event; inside this object, create
     * resolves to the outer companion overloads, chosen by value type.
     */
    object User {
        /**
         * A fixed value that does not depend on any input.
         */
        fun productName(): StringProperty = create(Key.ProductName, "FullContact")

        fun deviceAccounts(count: Int): IntProperty = create(Key.DeviceAccounts, count)

        fun newContacts(change: Int): IntProperty = create(Key.NewContacts, change)

        fun contactEdits(change: Int): IntProperty = create(Key.ContactEdits, change)

        fun duplicatesMerged(change: Int): IntProperty = create(Key.DuplicatesMerged, change)

        fun invites(change: Int): IntProperty = create(Key.Invites, change)

        fun contactsPermission(isGranted: Boolean): BooleanProperty = create(Key.PermissionContacts, isGranted)

        fun cameraPermission(isGranted: Boolean): BooleanProperty = create(Key.PermissionCamera, isGranted)

        fun storagePermission(isGranted: Boolean): BooleanProperty = create(Key.PermissionStorage, isGranted)

        /**
         * Stores the setting's analyticsType string, not the enum constant's name.
         */
        fun sortOrderSetting(sortOrder: SortOrder): StringProperty =
            create(Key.SettingsSortOrder, sortOrder.analyticsType)

        fun nameFormatSetting(nameFormat: NameFormat): StringProperty =
            create(Key.SettingsNameFormat, nameFormat.analyticsType)

        fun saveOriginalPhotosSetting(isEnabled: Boolean): BooleanProperty =
            create(Key.SettingsSaveOriginalPhotos, isEnabled)

        fun signUpMethod(method: String): StringProperty =
            create(Key.SignUpMethod, method)

        /**
         * Always reports "android" as the sign-up platform.
         */
        fun signUpPlatform(): StringProperty =
            create(Key.SignUpPlatform, "android")
    }

    /**
     * Overloads are chosen by the static types of the key and the value, so create(Key.Status, 3)
     * yields an IntProperty while create(Key.Status, "3") yields a StringProperty.
     */
    companion object {
        // Convenience factory methods

        @JvmStatic
        fun create(key: Key, value: String): StringProperty = StringProperty.create(key, value)

        @JvmStatic
        fun create(key: String, value: String): StringProperty = StringProperty.create(key, value)

        @JvmStatic
        fun create(key: Key, value: Int): IntProperty = IntProperty.create(key, value)

        @JvmStatic
        fun create(key: String, value: Int): IntProperty = IntProperty.create(key, value)

        @JvmStatic
        fun create(key: Key, value: Boolean): BooleanProperty = BooleanProperty.create(key, value)

        @JvmStatic
        fun create(key: String, value: Boolean): BooleanProperty = BooleanProperty.create(key, value)

        /**
         * Sends the entry's string, so Origin.ApiLimit becomes "api-limit-banner".
         */
        fun origin(origin: Origin): StringProperty = create(Key.Origin, origin.origin)

        fun type(type: Type): StringProperty = create(Key.Type, type.type)

        fun action(action: Action): StringProperty = create(Key.Action, action.action)

        fun tag(type: TagType): StringProperty = create(Key.Tag, type.type)

        fun sortSetting(sort: String): StringProperty = create(Key.SortSetting, sort)

        fun format(format: String): StringProperty = create(Key.Format, format)

        fun addressBookType(type: String): StringProperty = create(Key.AddressBookType, type)

        fun status(status: Int): IntProperty = create(Key.Status, status)

        fun method(method: String): StringProperty = create(Key.Method, method)

        fun url(url: String): StringProperty = create(Key.Url, url)

        /**
         * Uses the screen's full composed value, so Screen.SettingsTab gives
         * "settings_tab_screen_view".
         */
        fun source(screen: Screen): StringProperty = create(Key.Source, screen.value)

        fun platform(platform: String): StringProperty = create(Key.Platform, platform)

        /**
         * toInt keeps the low 32 bits, so a load time of 3_000_000_000 becomes -1_294_967_296.
         */
        fun loadTime(loadTime: Long): IntProperty = create(Key.LoadTime, loadTime.toInt())

        fun workspaceType(type: String): StringProperty = create(Key.WorkspaceType, type)

        fun isFavorite(isFavorite: Boolean): BooleanProperty = create(Key.IsFavorite, isFavorite)

        fun searchType(searchType: SearchType): StringProperty =
            create(Key.SearchType, searchType.type)

        fun businessCardCount(count: Int): IntProperty = create(Key.BusinessCardCount, count)

        fun syncAccountType(type: String): StringProperty = create(Key.SyncAccountType, type)

        fun updatesCount(count: Int): IntProperty = create(Key.UpdatesCount, count)

        fun duplicatesCount(count: Int): IntProperty = create(Key.DuplicatesCount, count)

        fun productId(product: Product): StringProperty = create(Key.ProductId, product.productId)

        /**
         * Batch and single share Key.ActionType, so equals treats them as the same property.
         */
        fun actionBatch(): StringProperty = create(Key.ActionType, "batch")

        fun actionSingle(): StringProperty = create(Key.ActionType, "single")

        /**
         * Open and cancel share Key.SelectedAction and differ only in value.
         */
        fun bannerActionOpen(): StringProperty = create(Key.SelectedAction, "open")

        fun bannerActionCancel(): StringProperty = create(Key.SelectedAction, "cancel")

        /**
         * Three fixed CcState values share one key, so each property carries exactly one of these
         * states.
         */
        fun ccBannerStateExpired(): StringProperty = create(Key.CcState, "expired")

        fun ccBannerStateWillExpire(): StringProperty = create(Key.CcState, "will-expire")

        fun ccBannerStateSubExpired(): StringProperty = create(Key.CcState, "sub-expired")

        fun contactActionType(type: ContactActionType): StringProperty =
            create(Key.ContactActionType, type.type)

        fun contactCreationOrigin(origin: ContactCreationOrigin): StringProperty =
            create(Key.ContactCreationOrigin, origin.origin)
    }
}
