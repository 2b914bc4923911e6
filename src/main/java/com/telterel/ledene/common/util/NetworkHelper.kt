/*
 * Reports whether the device is online and names the active network type with a short label such
 * as "wifi" or "offline". Both values are read fresh from the connectivity manager on each access.
 */
package com.telterel.ledene.common.util

import android.net.ConnectivityManager

class NetworkHelper(private val connectivityManager: ConnectivityManager) {

    val networkState: String get() {
        if (!isOnline) {
            return CONNECTIVITY_TYPE_OFFLINE
        }
        // Offline is ruled out first, so a null active network here means it changed between the
        // two reads; that case maps to "other".
        return when (connectivityManager.activeNetworkInfo?.type ?: return CONNECTIVITY_TYPE_OTHER) {
            ConnectivityManager.TYPE_MOBILE,
            ConnectivityManager.TYPE_MOBILE_DUN -> CONNECTIVITY_TYPE_MOBILE
            ConnectivityManager.TYPE_WIFI -> CONNECTIVITY_TYPE_WIFI
            ConnectivityManager.TYPE_ETHERNET -> CONNECTIVITY_TYPE_ETHERNET
            else -> CONNECTIVITY_TYPE_OTHER
        }
    }

    /**
     * With no active network, the device counts as offline.
     */
    val isOnline get() = connectivityManager.activeNetworkInfo?.isConnected ?: false

    companion object {
        private const val CONNECTIVITY_TYPE_WIFI = "wifi"
        private const val CONNECTIVITY_TYPE_OFFLINE = "offline"
        private const val CONNECTIVITY_TYPE_MOBILE = "mobile"
        private const val CONNECTIVITY_TYPE_OTHER = "other"
        private const val CONNECTIVITY_TYPE_ETHERNET = "ethernet"
    }
}
