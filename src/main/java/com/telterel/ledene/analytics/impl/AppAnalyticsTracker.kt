/*
 * Adds the current screen and workspace type to analytics events, decides per user whether they
 * may be sent, and logs the outcome. Firebase Analytics is set up when the tracker is built, and
 * identify and logout set or clear its user id. In the background the tracker follows the current
 * workspace and, for shared workspaces, loads its team. It stores both under the object's lock, so
 * addWorkspaceType reads a matching pair. Events count as not sendable only after identify sees a
 * user without an amplitude id.
 */
package com.telterel.ledene.analytics.impl

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle

import com.telterel.ledene.analytics.AnalyticsTracker
import com.telterel.ledene.analytics.Property
import com.telterel.ledene.analytics.Screen
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.common.model.IdentificationInfo
import com.telterel.ledene.model.team.Team
import com.telterel.ledene.model.workspace.Workspace
import com.telterel.ledene.tags_list.usecase.GetTeamQuery
import com.telterel.ledene.workspaces.WorkspaceKeeper
import com.google.firebase.analytics.FirebaseAnalytics

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import mu.KLogging

import org.json.JSONException
import org.json.JSONObject

@SuppressLint("CheckResult")
class AppAnalyticsTracker(
    private val workspaceKeeper: WorkspaceKeeper,
    private val getTeamQuery: GetTeamQuery,
    context: Context
) : AnalyticsTracker {

    override var currentScreen: Screen = Screen.Home
    /**
     * Stays false until identify runs, so events tracked before identification count as sendable.
     */
    private var isTestUser: Boolean = false
    private var workspace: Workspace = Workspace.None()
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var team: Team? = null

    private val sanitizePattern = Regex("[^0-9A-Za-z_]+")

    /**
     * setup must run first so firebaseAnalytics is set before any identify or logout call.
     */
    init {
        setup(context)
        observeWorkspace()
    }

    override fun track(event: TrackerEvent) {
        // The source is taken from currentScreen at the moment of tracking, not when the event was
        // built.
        if (event.requiresSource) {
            event.add(Property.source(currentScreen))
        }
        if (event.requiresWorkspaceType) {
            addWorkspaceType(event)
        }
        if (shouldSendEvent()) {
            logger.debug("Sent event to App analytics: $event")
        } else {
            logger.debug("Tracking disabled for test accounts in production, did not send event: $event")
        }
    }

    fun setUserProperty(property: Property<*>) {
        setUserProperties(listOf(property))
    }

    fun setUserProperties(properties: List<Property<*>>) {
    }

    fun incrementUserProperty(property: Property<Int>) {
    }

    /**
     * For test users the Firebase user id is cleared instead of set.
     */
    override fun identify(identificationInfo: IdentificationInfo) {
        // users without an amplitude id are treated as test users
        isTestUser = identificationInfo.amplitudeId == null
        firebaseAnalytics.setUserId(if (!isTestUser) identificationInfo.amplitudeId else null)
    }

    override fun logout() {
        firebaseAnalytics.setUserId(null)
        firebaseAnalytics.resetAnalyticsData()
    }

    private fun setup(context: Context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    /**
     * Replaces each run of characters outside letters, digits and underscore with one underscore,
     * then keeps at most 40 characters: "Team Name!" becomes "Team_Name_".
     */
    fun sanitizeName(string: String) = string.replace(sanitizePattern, "_").take(40)

    private fun shouldSendEvent(): Boolean {
        return !isTestUser
    }

    private fun observeWorkspace() {
        // An error ends the subscription, after which workspace and team keep their last values.
        workspaceKeeper.workspace
            .observeOn(Schedulers.io())
            .switchMap { workspace ->
                if (workspace is Workspace.Shared) {
                    return@switchMap getTeamQuery(workspace.id)
                        .toObservable()
                        .map { team ->
                            workspace to team
                        }
                }
                // Personal and empty workspaces carry no team.
                Observable.just(workspace to null)
            }
            .subscribe({ (workspace, team) ->
                synchronized(this) {
                    // Both fields are written together under the lock that addWorkspaceType also
                    // takes.
                    this.workspace = workspace
                    this.team = team
                }
            }, { e ->
                logger.error("Something went wrong while observing WS and team", e)
            })
    }

    @Throws(JSONException::class)
    private fun getAsJson(list: List<Property<*>>) = list.fold(JSONObject()) { acc, p -> acc.put(p.key, p.value) }

    @SuppressLint("DefaultLocale")
    private fun getAsBundle(list: List<Property<*>>) = Bundle().apply {
        list.forEach { property ->
            val key = sanitizeName(property.key)
            when (property) {
                is Property.BooleanProperty -> putString(key, property.value.toString().toLowerCase())
                is Property.IntProperty -> putInt(key, property.value)
                else -> putString(key, property.value.toString())
            }
        }
    }

    private fun addWorkspaceType(event: TrackerEvent) {
        val workspaceType = synchronized(this) {
            // Personal gives "individual". Shared gives "business" or "team" by the team's plan,
            // or nothing while the team is still unknown. None gives nothing, and then no property
            // is added.
            when (workspace) {
                is Workspace.Personal -> WORKSPACE_TYPE_INDIVIDUAL
                is Workspace.Shared -> team?.let { t -> getTeamType(t) }
                is Workspace.None -> null
            }
        }
        workspaceType?.let {
            event.add(Property.workspaceType(it))
        }
    }

    private fun getTeamType(team: Team): String {
        return if (team.plan.isBusiness) WORKSPACE_TYPE_BUSINESS else WORKSPACE_TYPE_TEAM
    }


    companion object : KLogging() {
        private const val WORKSPACE_TYPE_INDIVIDUAL = "individual"
        private const val WORKSPACE_TYPE_BUSINESS = "business"
        private const val WORKSPACE_TYPE_TEAM = "team"

        private val wordsPattern = Regex("(\\p{Ll})(\\p{Lu})")
        private val andPattern = Regex("-&-")
        private val nameSanityPattern = Regex("[^0-9A-Za-z_]+")

        const val ALLOW_ACTION = "allow"
        const val DENY_ACTION = "deny"
        const val VALUE_NA = "N/A"

        /**
         * Splits camel case, lowercases and turns other character runs into underscores:
         * "homeScreen" becomes "home_Screen" then "home_screen", and "Tag List" becomes
         * "tag_list".
         */
        @JvmStatic
        @SuppressLint("DefaultLocale")
        fun normalizeString(string: String) = string
            .replace(wordsPattern, "\$1_\$2")
            .toLowerCase()
            .replace(nameSanityPattern, "_")
            .replace(andPattern, "-")
    }
}
