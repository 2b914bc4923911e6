/*
 * Loads a flock by its flock and team IDs, then the team members who know it, and publishes
 * Loading, then Loaded or Error, through a subject that replays the latest state. The loaded flock
 * is kept in fields and later used to build an email that asks a chosen member for an
 * introduction. init, or restoreState, must have produced Loaded before getEmailIntent is called.
 * The two IDs are kept so saveState can persist them and restoreState can run the load again.
 */
package com.telterel.ledene.teams.ui.knownby

import android.content.Intent
import android.os.Bundle

import androidx.core.os.bundleOf

import com.telterel.ledene.R
import com.telterel.ledene.common.storage.AccountKeeper
import com.telterel.ledene.common.system.toExtraKey
import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.common.usecase.intents.GetEmailIntentQuery
import com.telterel.ledene.common.usecase.teams.GetFlockQuery
import com.telterel.ledene.common.util.ContactLikeFormatter
import com.telterel.ledene.model.flock.Flock
import com.telterel.ledene.model.team.TeamMember
import com.telterel.ledene.teams.usecases.GetFlockKnownByMembersQuery
import com.telterel.ledene.ui.contact_view.sections.StringProvider

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import mu.KLogging

class KnownByViewModel(
    private val getFlockQuery: GetFlockQuery,
    private val getFlockKnownByMembersQuery: GetFlockKnownByMembersQuery,
    private val getEmailIntentQuery: GetEmailIntentQuery,
    private val stringProvider: StringProvider,
    private val contactLikeFormatter: ContactLikeFormatter,
    private val accountKeeper: AccountKeeper
) : BaseViewModel() {

    /**
     * Starts in Loading and replays the latest state, so a subscriber that arrives late still gets
     * the current state right away.
     */
    private val _state = BehaviorSubject.createDefault<KnownByState>(KnownByState.Loading())
    /**
     * Exposed as a plain Observable so callers outside the view model cannot push states.
     */
    val state: Observable<KnownByState>
        get() = _state

    /**
     * Both are set only after a successful load. Until then, getEmailIntent throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var flock: Flock
    private lateinit var knownBy: List<TeamMember>

    /**
     * Null until init runs; kept only so saveState has something to persist.
     */
    private var flockId: String? = null
    private var teamId: String? = null

    /**
     * Before init both values are null, and restoring such a bundle makes restoreState throw.
     */
    override fun saveState(): Bundle {
        return bundleOf(
            KEY_FLOCK_ID to flockId,
            KEY_TEAM_ID to teamId
        )
    }

    /**
     * Restoring does not bring back loaded data; it runs the whole load again from the saved IDs,
     * and a missing key throws IllegalStateException through error().
     */
    override fun restoreState(state: Bundle) {
        super.restoreState(state)
        init(
            flockId = state.getString(KEY_FLOCK_ID) ?: error("Flock ID must be set"),
            teamId = state.getString(KEY_TEAM_ID) ?: error("Team ID must be set")
        )
    }

    fun init(flockId: String, teamId: String) {
        this.flockId = flockId
        this.teamId = teamId
        // flatMap makes the member lookup wait for the flock, and pairs both results so the
        // success handler receives them together.
        getFlockQuery(flockId, teamId)
            .flatMap { flock ->
                getFlockKnownByMembersQuery(flock)
                    .map { knownBy -> flock to knownBy }
            }
            .subscribe({ (flock, knownBy) ->
                this.flock = flock
                this.knownBy = knownBy
                // Loaded is emitted after the fields are set, so a subscriber that reacts to it
                // can already call getEmailIntent.
                _state.onNext(KnownByState.Loaded(knownBy))
            }, { e ->
                logger.error("Unable to retrieve known by members", e)
                // On failure flock stays unset, so the email path must not run after an
                // Error state.
                _state.onNext(KnownByState.Error())
            }).bindToViewModel()
    }

    /**
     * The address comes from the introducer, while the subject and body are built from the loaded
     * flock and the signed-in account.
     */
    fun getEmailIntent(introducer: TeamMember): Intent {
        return getEmailIntentQuery(
            email = introducer.email,
            subject = getEmailSubject(),
            text = getEmailBody(introducer)
        )
    }

    private fun getEmailSubject(): String {
        // With a given name such as "Ana", the subject uses the intro_to string with "Ana";
        // without one it falls back to the generic intro string.
        val introTo = flock.defaultName.givenName
        return introTo?.let { stringProvider.getString(R.string.teams_known_by_intro_to, it) }
            ?: stringProvider.getString(R.string.teams_known_by_intro)
    }

    private fun getEmailBody(introducer: TeamMember): String {
        // Takes the first word of the name with a leading space: "Jo Smith" gives " Jo", an empty
        // name gives " ", and a null name gives "".
        val introducerName = introducer.name?.split(" ")?.firstOrNull()?.let { " $it" } ?: ""
        // Falls back to a literal placeholder when no name or email is known
        val introTo = contactLikeFormatter.format(flock.defaultName)
                ?: flock.defaultEmail.orNull()
                ?: "\${name}"
        // Gives ",\n" plus the account's given name when one is known, otherwise just "!".
        val signOff = accountKeeper.getAccountInfo()?.givenName?.let { ",\n$it" } ?: "!"

        // The three values fill the body template's arguments in this order: introducer name, the
        // person to be introduced, then the sign-off.
        return stringProvider.getString(
            R.string.teams_intro_email_body,
            introducerName,
            introTo,
            signOff
        )
    }

    companion object : KLogging() {
        private val KEY_FLOCK_ID = "KEY_FLOCK_ID".toExtraKey()
        private val KEY_TEAM_ID = "KEY_TEAM_ID".toExtraKey()
    }

}
