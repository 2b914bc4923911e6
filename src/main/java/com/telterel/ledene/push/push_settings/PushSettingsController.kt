/*
 * Shows the push settings screen, with one switch per NotificationType bound to
 * PushSettingsViewModel. A rationale and a button appear only while system notifications are off
 * for the app. Switch changes go straight to the view model, and both the up button and back call
 * save before leaving. The disabled-state check runs on attach and again on every activity resume,
 * so the screen updates when the user returns from the system settings screen.
 */
package com.telterel.ledene.push.push_settings

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.res.ResourcesCompat

import com.telterel.ledene.R
import com.telterel.ledene.analytics.Screen
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.ui.BaseController
import com.telterel.ledene.common.view.actionbar.SearchActionBar
import com.telterel.ledene.push.data.NotificationType

import javax.inject.Inject

class PushSettingsController : BaseController<PushSettingsViewModel>() {

    @Inject override lateinit var viewModel: PushSettingsViewModel

    override fun inject(component: AppComponent) = component.inject(this)

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        return inflater.inflate(R.layout.view_settings_push, container, false).apply {
            val toolbar: SearchActionBar = findViewById(R.id.settings_push_actionbar)
            toolbar.upButton
                    .show {
                        // Saves before closeSelf; handleBack does the same for the back path.
                        viewModel.save()
                        closeSelf()
                    }

            setupToggles(this)
        }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        trackInitialView()
        checkSettings(view)
    }

    override fun getScreenViewEvent(): TrackerEvent {
        return TrackerEvent(Screen.SettingsPushNotifications)
                .trackSource()
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        // view is null when the controller is not attached, and then there is nothing to update.
        view?.let { checkSettings(it) }
    }

    override fun handleBack(): Boolean {
        viewModel.save()
        return super.handleBack()
    }

    private fun setupToggles(view: View) {
        val toggleFont = ResourcesCompat.getFont(view.context, R.font.font_regular)

        view.findViewById<SwitchCompat>(R.id.settings_push_switch_cards).also {
            setUpNotificationSettingSwitch(it, toggleFont, NotificationType.Transcription)
        }

        view.findViewById<SwitchCompat>(R.id.settings_push_switch_updates).also {
            setUpNotificationSettingSwitch(it, toggleFont, NotificationType.Updates)
        }

        view.findViewById<SwitchCompat>(R.id.settings_push_switch_duplicates).also {
            setUpNotificationSettingSwitch(it, toggleFont, NotificationType.Duplicates)
        }

        view.findViewById<SwitchCompat>(R.id.settings_push_switch_birthdays).also {
            setUpNotificationSettingSwitch(it, toggleFont, NotificationType.Birthdays)
        }

    }

    private fun setUpNotificationSettingSwitch(
            switchView: SwitchCompat,
            typeface: Typeface?,
            type: NotificationType
    ) {
        // The checked state is set before the listener is attached, so the initial value does not
        // reach setTypeEnabled and trigger a save.
        switchView.isChecked = viewModel.isTypeEnabled(type)
        switchView.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setTypeEnabled(type, isChecked)
        }
        // A null typeface from getFont leaves the switch on the default font.
        switchView.typeface = typeface
    }

    private fun checkSettings(settingsView: View) {
            if (viewModel.notificationsDisabled) {
                // Both views are set in each branch because the check reruns on resume and the
                // state may flip either way.
                settingsView.findViewById<TextView>(R.id.settings_push_disabled_rationale).visibility = View.VISIBLE
                settingsView.findViewById<Button>(R.id.settings_push_disabled_button).apply {
                    visibility = View.VISIBLE
                    // activity can be null once the controller is detached, in which case the
                    // click does nothing.
                    setOnClickListener {
                        activity?.let {
                            it.startActivity(makePushSettingsIntent(it))
                        }
                    }
                }
            } else {
                settingsView.findViewById<TextView>(R.id.settings_push_disabled_rationale).visibility = View.GONE
                settingsView.findViewById<Button>(R.id.settings_push_disabled_button).visibility = View.GONE
            }
    }

    private fun makePushSettingsIntent(act: Activity): Intent {
        val intent = Intent()

        // Opens the system per-app notification settings. The package is passed under both the
        // plain app_package key and the provider extra key, together with app_uid, so the settings
        // screen can identify the app.
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        intent.putExtra("app_package", act.packageName);
        intent.putExtra("app_uid", act.applicationInfo.uid);
        intent.putExtra("android.provider.extra.APP_PACKAGE", act.packageName);

        return intent
    }

}
