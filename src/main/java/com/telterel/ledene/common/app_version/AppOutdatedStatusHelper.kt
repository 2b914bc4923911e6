/*
 * Keeps the last version-check status in preferences and turns it into a contact-list banner and
 * its layout. A stored status counts only when its saved stamp is at least 34141; otherwise
 * everything reads as OK.
 */
package com.telterel.ledene.common.app_version

import com.telterel.ledene.R
import com.telterel.ledene.common.preferences.appVersionStatus
import com.telterel.ledene.common.preferences.appVersionStatusLastSaved
import com.telterel.ledene.contact_list.adapter.ContactListItem
import com.telterel.ledene.contact_list.banner.BannerComponent
import com.telterel.ledene.preferences.PreferenceProvider
import com.telterel.ledene.utils.asSingle
import io.reactivex.Single

class AppOutdatedStatusHelper(
    private val preferences: PreferenceProvider
) : BannerComponent {

    fun saveStatus(appStatus: AppStatus) {
        preferences.appVersionStatus = appStatus.name
        // This is the same number sent as appBuild in AppVersionRequest, so a status saved here
        // always passes the check in getVersionStatus.
        preferences.appVersionStatusLastSaved = 34141
    }

    override fun getBanners(): Single<List<ContactListItem.Banner>> {
        return when (getVersionStatus()) {
            AppStatus.OK -> listOf()
            AppStatus.OUTDATED -> listOf(ContactListItem.Banner.AppOutdated())
            AppStatus.OBSOLETE -> listOf(ContactListItem.Banner.AppObsolete())
        }.asSingle()
    }

    fun getBannerLayoutId(): Int? {
        return when (getVersionStatus()) {
            AppStatus.OK -> null
            AppStatus.OUTDATED -> R.layout.banner_warning
            AppStatus.OBSOLETE -> R.layout.banner_error
        }
    }

    /**
     * For example, a stamp of 34141 with "obsolete" stored gives OBSOLETE, while a stamp of 34000
     * gives OK whatever is stored.
     */
    private fun getVersionStatus(): AppStatus {
        val version = preferences.appVersionStatus
        val versionCode = preferences.appVersionStatusLastSaved
        return AppStatus.fromString(version)
            .takeIf { 34141 <= versionCode }
            ?: AppStatus.OK
    }
}
