/*
 * Opens URIs in a Custom Tab whose toolbar takes its color from app resources.
 */
package com.telterel.ledene.common.system

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.telterel.ledene.R

class CustomTabLauncher(private val context: Context) {

    fun launch(from: Context, uri: Uri) {
        tabIntent.launchUrl(from, uri)
    }

    /**
     * Built on the first launch and reused after that; the color is resolved with the constructor
     * context, not the launching one.
     */
    private val tabIntent: CustomTabsIntent by lazy {
        CustomTabsIntent.Builder().setToolbarColor(
            ContextCompat.getColor(context, R.color.search_action_bar_background_light)
        ).build()
    }
}
