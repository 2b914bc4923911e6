/*
 * Holds the team screen's state for one flock and team. init stores the ids and starts a load,
 * which fetches the flock, then its team, tags and members together, and publishes Loading, Loaded
 * or Error on state. The loaded flock, team, members and notes are kept in fields, so later
 * formatting, add and delete calls work without reloading. Add and delete change only the local
 * notes and report through callbacks, not through state.
 */
package com.telterel.ledene.teams.ui

import com.telterel.ledene.common.storage.AccountKeeper
import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.common.usecase.teams.GetFlockQuery
import com.telterel.ledene.model.flock.Flock
import com.telterel.ledene.model.flock.FlockNote
import com.telterel.ledene.model.team.Team
import com.telterel.ledene.model.team.TeamMember
import com.telterel.ledene.model.team.TeamTag
import com.telterel.ledene.tags_list.usecase.GetTeamQuery
import com.telterel.ledene.teams.model.ChangeSet
import com.telterel.ledene.teams.model.FormattedNote
import com.telterel.ledene.teams.usecases.AddFlockNoteAction
import com.telterel.ledene.teams.usecases.DeleteFlockNoteAction
import com.telterel.ledene.teams.usecases.GetFlockTagsQuery
import com.telterel.ledene.teams.usecases.GetTeamMembersQuery
import com.telterel.ledene.ui.contact_view.sections.StringProvider
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import mu.KLogging
import org.ocpsoft.prettytime.PrettyTime

/**
 * Loads a flock's workspace tags and notes, and adds or deletes notes of the current account.
 */
class TeamViewModel(
    private val getFlockQuery: GetFlockQuery,
    private val getTeamQuery: GetTeamQuery,
    private val getFlockTagsQuery: GetFlockTagsQuery,
    private val getTeamMembersQuery: GetTeamMembersQuery,
    private val prettyTime: PrettyTime,
    private val accountKeeper: AccountKeeper,
    private val addFlockNoteAction: AddFlockNoteAction,
    private val deleteFlockNoteAction: DeleteFlockNoteAction,
    private val stringProvider: StringProvider
) : BaseViewModel() {

    private val _state = BehaviorSubject.createDefault<TeamState>(TeamState.Loading())
    val state: Observable<TeamState>
        get() = _state

    /**
     * Set only by init and read by load, so init must run before onTagsAssigned, or the lateinit
     * access throws.
     */
    private lateinit var flockId: String
    private lateinit var teamId: String
    /**
     * Null until the first load succeeds; until then add and delete report failure without calling
     * the action.
     */
    private var flock: Flock? = null
    private var team: Team? = null
    private var members: List<TeamMember> = emptyList()
    // Notes as shown; add and delete keep it current without rebuilding the screen.
    private var notes: List<FlockNote> = emptyList()

    fun init(flockId: String, teamId: String) {
        this.flockId = flockId
        this.teamId = teamId
        load()
    }

    /**
     * Tags live on the flock, so the flock is fetched again.
     */
    fun onTagsAssigned() = load()

    private fun load() {
        _state.onNext(TeamState.Loading())
        // Tags are looked up from the fetched flock, so the team, tags and members queries run
        // only after the flock arrives. A members failure becomes an empty list, so authors go
        // unnamed but the screen still loads; any other failure ends in Error.
        getFlockQuery(flockId, teamId)
            .flatMap { flock ->
                Single.zip(getTeamQuery(teamId), getFlockTagsQuery(flock),
                    getTeamMembersQuery(teamId).onErrorReturnItem(emptyList())
                ) { team, tags, members -> Loaded(flock, team, tags, members) }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ loaded ->
                flock = loaded.flock
                team = loaded.team
                members = loaded.members
                // Notes are taken from the flock here, which replaces any local additions or
                // deletions made before this load.
                notes = loaded.flock.teamInfo.notes
                _state.onNext(TeamState.Loaded(flockId, teamId, loaded.team.name, loaded.tags, notes))
            }, { e ->
                logger.error("Unable to load team info", e)
                _state.onNext(TeamState.Error())
            }).bindToViewModel()
    }

    fun formatNote(note: FlockNote): FormattedNote {
        // The author is matched by account id among the loaded members; with no match, the name,
        // email and photo are all null. A name is preferred over the email when both are known.
        val author = members.firstOrNull { it.accountId == note.accountId }
        return FormattedNote(
            note = note.note,
            date = note.created?.let { prettyTime.format(it.toDate()) },
            author = author?.name ?: author?.email,
            avatarUrlString = author?.photo
        )
    }

    /**
     * Only the author may delete a note.
     */
    fun canDeleteNote(note: FlockNote): Boolean =
        note.id != null && note.accountId != null && note.accountId == accountKeeper.getAccountInfo()?.accountId

    fun canAddNote(content: String): Boolean = content.isNotBlank()

    fun onDeleteNote(note: FlockNote, callback: (Boolean) -> Unit) {
        // Without a loaded flock the callback gets false at once, and nothing is sent.
        val flock = flock ?: return callback(false)
        deleteFlockNoteAction(flock, note)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The note is removed from the local list by equality; state does not emit, so the
                // view must update its own rows.
                notes = notes - note
                callback(true)
            }, { e ->
                logger.error("Unable to delete note", e)
                callback(false)
            }).bindToViewModel()
    }

    /**
     * The callback gets the old and new notes, or null when the note was not added.
     */
    fun onAddNote(content: String, callback: (ChangeSet?) -> Unit) {
        // Both the flock and the team must be loaded, or the callback gets null at once.
        val flock = flock ?: return callback(null)
        val team = team ?: return callback(null)
        addFlockNoteAction(flock, team, content)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ newNotes ->
                val changeSet = ChangeSet(notes, newNotes)
                notes = newNotes
                callback(changeSet)
            }, { e ->
                logger.error("Unable to add note", e)
                callback(null)
            }).bindToViewModel()
    }

    private class Loaded(val flock: Flock, val team: Team, val tags: List<TeamTag>, val members: List<TeamMember>)

    companion object : KLogging()
}
