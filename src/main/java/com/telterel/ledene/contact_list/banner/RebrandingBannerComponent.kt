/*
 * Offers a single rebranding banner until the user clicks or dismisses it, or until a fixed end
 * time has passed. The dismissal flag is a per-install boolean preference that is false by
 * default.
 */
package com.telterel.ledene.contact_list.banner

import com.telterel.ledene.common.preferences.PreferencePersistence
import com.telterel.ledene.common.preferences.booleanPreference
import com.telterel.ledene.contact_list.adapter.ContactListItem
import com.telterel.ledene.preferences.PreferenceProvider
import com.telterel.ledene.utils.asSingle
import io.reactivex.Single
import org.joda.time.DateTime

class RebrandingBannerComponent(
    private val preferences: PreferenceProvider
) : BannerComponent {
    private var PreferenceProvider.isDismissed: Boolean by booleanPreference(
        "isRedesignBannerDismissed", false, PreferencePersistence.PerInstall
    )

    /**
     * Both conditions are checked again on every read, so the banner disappears once the end time
     * passes, even without a dismissal.
     */
    private val shouldShowBanner: Boolean
        get() = !preferences.isDismissed &&
                endDate.isAfterNow


    /**
     * Filtering the one-item list yields either exactly one banner or an empty list.
     */
    override fun getBanners(): Single<List<ContactListItem.Banner>> =
        listOf(ContactListItem.Banner.Rebranding())
            .filter { shouldShowBanner }.asSingle()

    fun onBannerClicked() {
        // A click counts as a dismissal, so the banner is not offered again.
        preferences.isDismissed = true
    }

    fun onBannerDismissed() {
        preferences.isDismissed = true
    }

    companion object {
        private val endDate = DateTime(2019, 7, 7, 0, 0)
    }
}
