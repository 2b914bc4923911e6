/*
 * Hosts the React Native "team-onboarding" screen and hands it the team and invite ids. The ids
 * travel through the args bundle: makeExtras writes them under two keys, and parameters copies
 * them onto the base parameters. The React side ends the screen with two named requests: back only
 * closes the controller, while dismiss posts TeamOnboardingDoneEvent, schedules a sync and then
 * closes. Both exits run their work on the UI thread.
 */
package com.telterel.ledene.team_onboarding

import android.os.Bundle
import android.view.View
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
import androidx.core.os.bundleOf
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.common.usecase.sync.ScheduleSyncAction
import com.telterel.ledene.common.util.onUiThread
import com.telterel.ledene.react.interop.ReactCallback
import com.telterel.ledene.react.ui.ReactController
import mu.KLogging
import javax.inject.Inject

class RnTeamOnboardingController(args: Bundle? = null) : ReactController<BaseViewModel>(args) {
    @Inject
    lateinit var scheduleSyncAction: ScheduleSyncAction

    /**
     * Packs the ids into the args bundle, which parameters reads back under the same keys.
     */
    constructor(teamId: String?, inviteId: String?) : this(makeExtras(teamId, inviteId))

    override fun inject(component: AppComponent) = component.inject(this)
    override val rootViewName: String = "team-onboarding"
    override var viewModel = BaseViewModel()
    /**
     * A missing id is read back as null and stored as null.
     */
    override val parameters get() = super.parameters.apply {
        putString(KEY_TEAM_ID, args.getString(KEY_TEAM_ID))
        putString(KEY_INVITE_ID, args.getString(KEY_INVITE_ID))
    }

    override val requestHandlers: Map<String, (Map<String, *>, ReactCallback) -> Unit> = mapOf(
            "team-onboarding/back" to { _, _ -> onUiThread { closeSelf() } },
            "team-onboarding/dismiss" to { _, _ -> finishOnboarding() }
    )

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Skipped when no activity is attached.
        activity?.window?.setSoftInputMode(SOFT_INPUT_ADJUST_PAN)
    }

    /**
     * The event is posted and the sync is scheduled before closeSelf runs.
     */
    private fun finishOnboarding() = onUiThread {
        eventBus.post(TeamOnboardingDoneEvent())
        scheduleSyncAction("Team Onboarding completed")
        closeSelf()
    }

    companion object : KLogging() {
        private const val KEY_TEAM_ID = "teamId"
        private const val KEY_INVITE_ID = "inviteId"

        /**
         * A null id is kept as a null entry under its key.
         */
        fun makeExtras(teamId: String?, inviteId: String?) =
                bundleOf(KEY_TEAM_ID to teamId, KEY_INVITE_ID to inviteId)
    }

    /**
     * Returns true for every back press; in this class, closeSelf is reached only from the two
     * request handlers.
     */
    override fun handleBack() = true
}
