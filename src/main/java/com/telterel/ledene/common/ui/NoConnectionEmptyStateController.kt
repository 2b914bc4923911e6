/*
 * Shows a "no connection" empty state whose subtitle names a feature, and listens for connectivity
 * broadcasts while its view is attached. The subtitle's string resource id travels in the args
 * bundle, so a controller rebuilt from its bundle shows the same text. When a broadcast arrives
 * and the device is online, it runs the caller's networkChangeListener if one is set, or else
 * posts a ContactsInListChangedEvent on the event bus.
 */
package com.telterel.ledene.common.ui

import android.content.BroadcastReceiver
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.core.os.bundleOf

import com.telterel.ledene.R
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.storage.notifications.ContactsInListChangedEvent
import com.telterel.ledene.common.system.makeReceiver
import com.telterel.ledene.common.util.NetworkHelper

import javax.inject.Inject

class NoConnectionEmptyStateController(args: Bundle) : BaseController<BaseViewModel>(args) {

    override var viewModel: BaseViewModel = BaseViewModel()
    @Inject lateinit var networkHelper: NetworkHelper

    var networkChangeListener: (() -> Unit)? = null

    /**
     * Each constant carries the string used as the feature name inside the subtitle template.
     */
    enum class Feature(@StringRes val subtitleRes: Int) {
        Teams(R.string.no_connection_subtitle_teams),
        Updates(R.string.no_connection_subtitle_updates),
        Duplicates(R.string.no_connection_subtitle_duplicates),
        Company(R.string.no_connection_subtitle_company)
    }

    /**
     * Only the resource id is stored, so the subtitle is rebuilt from args each time createView
     * runs.
     */
    constructor(feature: Feature) : this(bundleOf(EXTRA_SUBTITLE_ID to feature.subtitleRes))

    override fun inject(component: AppComponent) {
        component.inject(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View = inflater.inflate(R.layout.view_no_connection, container, false).apply {
        // When args lack the key, as with an empty bundle, the default subtitle id is used
        // instead.
        val subtitleFeatureName: String? = this@NoConnectionEmptyStateController.getString(
                this@NoConnectionEmptyStateController.args.getInt(
                        EXTRA_SUBTITLE_ID,
                        DEFAULT_SUBTITLE_ID
                )
        )

        val subtitle: String? = subtitleFeatureName?.let {
            this@NoConnectionEmptyStateController.getString(R.string.no_connection_subtitle_template, it)
        }

        // A null lookup hides the subtitle view rather than leaving its layout text in place.
        if (subtitle != null) {
            findViewById<TextView>(R.id.title_context_subtitle).text = subtitle
        } else {
            findViewById<TextView>(R.id.title_context_subtitle).visibility = View.GONE
        }
    }

    private val networkStateChangeListener: BroadcastReceiver = makeReceiver { _, _ -> onNetworkStateChanged() }

    private fun onNetworkStateChanged() {
        // Returns early unless networkHelper reports online, so broadcasts that arrive while
        // offline are ignored.
        if (!networkHelper.isOnline) return

        // A custom listener replaces the default refresh event
        networkChangeListener?.invoke() ?: eventBus.post(ContactsInListChangedEvent())
    }

    /**
     * Registration is paired with the unregister in onDetach, so the receiver lives only while the
     * view is attached.
     */
    override fun onAttach(view: View) {
        activity?.registerReceiver(
                networkStateChangeListener,
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
    }

    override fun onDetach(view: View) {
        activity?.unregisterReceiver(networkStateChangeListener)
    }

    companion object {
        private const val EXTRA_SUBTITLE_ID = "subtitleId"
        @StringRes
        private val DEFAULT_SUBTITLE_ID = R.string.no_connection_subtitle_default
    }
}
