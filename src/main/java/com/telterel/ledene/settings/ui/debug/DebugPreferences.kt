/*
 * Builds the entries of a debug screen for changing app state at runtime: resetting stored account
 * data, editing local feature flags, reindexing clusters, opening onboarding, firing
 * notifications, stopping sync, dumping logcat and forcing a crash. extraItems joins fixed action
 * items with one editable item per stored SharedPreferences entry, and the type of each stored
 * value decides which kind of item is made. Editors write through SharedPreferences.Editor.apply
 * and then call the caller's refresh callback so the list can be rebuilt with fresh values. The
 * injected collaborators are used only inside the items' click or create callbacks.
 */
package com.telterel.ledene.settings.ui.debug

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.widget.EditText
import android.widget.Switch
import androidx.appcompat.app.AlertDialog
import com.telterel.ledene.common.JobScheduleManager
import com.telterel.ledene.common.storage.AccountKeeper
import com.telterel.ledene.common.usecase.system.GetLogcatLogsQuery
import com.telterel.ledene.login.ui.LoginActivity_
import com.telterel.ledene.migration.usecases.ReindexClustersAction
import com.telterel.ledene.push.notifications.NotificationDispatcher
import mu.KLogging

class DebugPreferences(
    private val accountKeeper: AccountKeeper,
    private val reindexClustersAction: ReindexClustersAction,
    private val sharedPreferences: SharedPreferences,
    private val notificationDispatcher: NotificationDispatcher,
    private val getLogcatLogsQuery: GetLogcatLogsQuery,
    private val jobScheduleManager: JobScheduleManager,
) {
    /**
     * The preference items sit after the first three fixed items; refresh is passed only to them,
     * so the other actions never ask for a rebuild.
     */
    fun extraItems(context: Context, refresh: () -> Unit): List<DebugItem> {
        return listOf(
            setAccountInfoToNull(),
            editFeatureFlags(context),
            reindexClustersItem()
        ) + sharedPreferences(refresh) +
            launchOnboarding(context) +
            getNotificationItems() +
            getStopSyncItem() +
            dumpLogcat() +
            crash()
    }

    // One editable item per stored preference, except accountInfo; unsupported value types are skipped
    private fun sharedPreferences(refresh: () -> Unit): List<DebugItem> {
        // Reads a snapshot of every entry, and each item keeps the value it had at build time,
        // which is why every edit calls refresh afterward.
        return sharedPreferences.all
            .asSequence()
            .filter { !it.key.isNullOrBlank() && it.key != "accountInfoJson" }
            .map {
                val key = it.key
                val value = it.value
                // The runtime type picks the matching put method, so an edit keeps the stored
                // type: an Int entry edited to "12" is written with putInt, while "abc" fails
                // toIntOrNull, nothing is put and the empty editor is still applied.
                when (value) {
                    is Boolean -> makeBoolSharedPreferencesItem(sharedPreferences, key, refresh)
                    is Int -> makeSharedPreferenceItem(sharedPreferences, refresh, key) { editor, s ->
                        s.toIntOrNull()?.let { v -> editor.putInt(key, v) }
                    }
                    is Long -> makeSharedPreferenceItem(sharedPreferences, refresh, key) { editor, s ->
                        s.toLongOrNull()?.let { v -> editor.putLong(key, v) }
                    }
                    is Float -> makeSharedPreferenceItem(sharedPreferences, refresh, key) { editor, s ->
                        s.toFloatOrNull()?.let { v -> editor.putFloat(key, v) }
                    }
                    is String -> makeSharedPreferenceItem(sharedPreferences, refresh, key) { editor, s ->
                        editor.putString(key, s)
                    }
                    else -> null
                }
            }.filterNotNull()
            .toList()
    }

    /**
     * Shows the current flags joined by commas, then on Set splits the text on commas and stores a
     * copy of the account info with that list; the account info is read again at Set time, so the
     * copy starts from the latest stored state.
     */
    private fun editFeatureFlags(context: Context): DebugItem {
        return DebugItem(
            key = "Edit feature flags",
            value = "Changes only local state. Resets on sync.",
            onClick = {
                val editText = EditText(context)
                val currentFeatures = accountKeeper.getAccountInfo()?.featureList?.joinToString(",")
                editText.setText(currentFeatures)
                val builder = AlertDialog.Builder(context)
                builder.setView(editText)
                builder.setPositiveButton("Set") { di, _ ->
                    accountKeeper.setAccountInfo(
                        accountKeeper.getAccountInfo()?.withFeatureList(editText.text.split(","))
                    )
                    di.dismiss()
                }
                builder.show()
            }
        )
    }

    /**
     * Each tap subscribes to a new run of the action, and the outcome is only logged, at debug on
     * success and at error on failure.
     */
    private fun reindexClustersItem(): DebugItem {
        return DebugItem(
            key = "Reindex clusters",
            value = "This might lag a bit...",
            onClick = {
                reindexClustersAction.invoke().subscribe({
                    logger.debug("Clusters reindexed")
                }, { e ->
                    logger.error("Error while reindexing clusters", e)
                })
            }
        )
    }

    @SuppressLint("CommitPrefEdits")
    private fun setAccountInfoToNull(): DebugItem {
        // putString with null removes accountInfoJson, and the same apply also writes
        // PreviousMigrationVersion; AccountKeeper is then cleared as well.
        return DebugItem(
            key = "Set accountInfo null and PreviousMigrationVersion 65",
            value = "To simulate update, restart app after this",
            onClick = {
                sharedPreferences.edit()
                    .putInt("PreviousMigrationVersion", 65)
                    .putString("accountInfoJson", null)
                    .apply()
                accountKeeper.clear()
            }
        )
    }

    /**
     * Uses onCreate to put the listener straight on the row's itemView instead of using onClick,
     * and starts the activity with the context that was passed when the list was built.
     */
    private fun launchOnboarding(context: Context): DebugItem {
        return DebugItem(
            key = "Launch onboarding",
            value = "Start from welcome screen",
            onCreate = { holder ->
                holder.itemView.setOnClickListener {
                    LoginActivity_.intent(context).start()
                }
            }
        )
    }

    /**
     * Two fixed items with no value text, each calling one dispatcher method per tap.
     */
    private fun getNotificationItems(): List<DebugItem> {
        return listOf(
            DebugItem(key = "Dispatch Updates notification", onClick = { notificationDispatcher.showUpdatesNotification() }),
            DebugItem(key = "Dispatch Duplicates notification", onClick = { notificationDispatcher.showDuplicatesNotification() })
        )
    }

    private fun getStopSyncItem(): DebugItem {
        return DebugItem(
            key = "Stop sync",
            onClick = { jobScheduleManager.stopSync() }
        )
    }

    /**
     * The query's return value is ignored here.
     */
    private fun dumpLogcat(): DebugItem {
        return DebugItem(
            key = "Dump logcat",
            value = "Dumps logcat output to app_logs/logcat.log",
            onClick = { getLogcatLogsQuery.invoke() }
        )
    }

    /**
     * The exception is not caught here, so it propagates out of the click callback.
     */
    private fun crash(): DebugItem {
        return DebugItem(
            key = "Crash the app",
            value = "Yes, really",
            onClick = { throw Exception("App crashed on purpose") }
        )
    }

    private fun makeSharedPreferenceItem(
        prefs: SharedPreferences,
        refresh: () -> Unit,
        key: String,
        save: (SharedPreferences.Editor, String) -> Unit
    ): DebugItem {
        // The current value is shown as text, for example a Long 300 appears as "300"; save gets
        // the editor and the raw text and decides what, if anything, to put.
        val prefValue = prefs.all[key].toString()
        return makeStringishPreferenceItem(
            key,
            prefValue,
            onValueChanged = {
                val editor = prefs.edit()
                save(editor, it)
                editor.apply()
            },
            refresh
        )
    }

    private fun makeBoolSharedPreferencesItem(
        prefs: SharedPreferences,
        key: String,
        refresh: () -> Unit,
    ): DebugItem {
        // The default false applies only if the key has been removed since the list was built.
        return makeBoolishPreferenceItem(
            key,
            prefs.getBoolean(key, false),
            onChanged = {
                prefs.edit().putBoolean(key, it).apply()
            },
            refresh
        )
    }

    private fun makeBoolishPreferenceItem(
        key: String,
        value: Boolean,
        onChanged: (Boolean) -> Unit,
        refresh: () -> Unit,
    ): DebugItem {
        // The switch is created in onCreate inside the holder's extraView, which is then made
        // visible; every toggle writes at once and then refreshes.
        return DebugItem(
            key = key,
            onCreate = { holder ->
                val switch = Switch(holder.extraView.context)
                switch.isChecked = value
                switch.setOnCheckedChangeListener { _, isChecked ->
                    onChanged(isChecked)
                    refresh()
                }
                holder.extraView.addView(switch)
                holder.extraView.visibility = View.VISIBLE
            }
        )
    }

    private fun makeStringishPreferenceItem(
        key: String,
        value: String,
        onValueChanged: (String) -> Unit,
        refresh: () -> Unit,
    ): DebugItem {
        return DebugItem(
            key,
            value,
            {
                // The field is filled with the value captured when the item was built, not one
                // read again when the dialog opens.
                val editText = EditText(it.context)
                editText.setText(value)
                val builder = AlertDialog.Builder(it.context)
                builder.setTitle(key)
                builder.setView(editText)
                // Only Save writes; there is no other button, so closing the dialog in any other
                // way leaves the preference unchanged.
                builder.setPositiveButton("Save") { _, _ ->
                    onValueChanged(editText.text.toString())
                    refresh()
                }
                builder.show()
            }
        )
    }

    /**
     * Supplies the logger used by the reindex item.
     */
    companion object : KLogging()
}
