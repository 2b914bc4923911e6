/*
 * Loads, adjusts and saves the contact for the edit screen, choosing the source and the save
 * target by mode. getContact turns each mode into a Single. New contacts come from a create query
 * and may get a parsed name or a tag. Existing ones come from a contact or flock lookup, which
 * errors with NotFound when it yields nothing. saveContact then sends the edited contact to the
 * team or personal save action for the same mode. cachedContact is a slot the caller may fill
 * between these calls.
 */
package com.telterel.ledene.contact_edit.ui

import com.telterel.ledene.common.model.ContactRef
import com.telterel.ledene.common.model.FlockRef
import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.common.usecase.contacts.CreatePersonalContactQuery
import com.telterel.ledene.common.usecase.contacts.GetContactQuery
import com.telterel.ledene.common.usecase.contacts.SaveFcContactAction
import com.telterel.ledene.common.usecase.tags.GetTagsForIdsQuery
import com.telterel.ledene.common.usecase.teams.GetFlockQuery
import com.telterel.ledene.contact_edit.usecase.StringToFcNameQuery
import com.telterel.ledene.model.FcException
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.model.contact.FCPhoto
import com.telterel.ledene.teams.usecases.CreateTeamContactQuery
import com.telterel.ledene.teams.usecases.SaveTeamContactAction
import com.telterel.ledene.utils.asSingle

import io.reactivex.Completable
import io.reactivex.Single

class ContactEditViewModel constructor(
    private val createPersonalContactQuery: CreatePersonalContactQuery,
    private val stringToFcNameQuery: StringToFcNameQuery,
    private val getContactQuery: GetContactQuery,
    private val getFlockQuery: GetFlockQuery,
    private val getTagsForIdsQuery: GetTagsForIdsQuery,
    private val saveFcContactAction: SaveFcContactAction,
    private val saveTeamContactAction: SaveTeamContactAction,
    private val createTeamContactAction: CreateTeamContactQuery
) : BaseViewModel() {
    var cachedContact: FCContact? = null

    /**
     * Appends rather than replaces, so a contact with two photos ends up with three. The new one
     * is labelled "picked".
     */
    fun getContactWithNewImage(contact: FCContact, imagePath: String): FCContact = contact.copy(
        photos = contact.photos + listOf(FCPhoto("picked", imagePath))
    )

    /**
     * The when is exhaustive over the sealed modes, so adding a mode requires a branch here.
     */
    fun getContact(mode: ContactEditControllerMode): Single<FCContact> = when (mode) {
        is ContactEditControllerMode.NewPersonal -> newContact(mode.name).map { withTagId(it, mode.tagId) }
        is ContactEditControllerMode.Personal -> openContact(mode.contact)
        is ContactEditControllerMode.Team -> fetchFlockContact(mode.flockRef)
        is ContactEditControllerMode.NewShared -> newSharedContact(mode.name)
    }

    /**
     * With no name, the created contact keeps its own name. Otherwise the string is parsed by
     * stringToFcNameQuery.
     */
    private fun newContact(name: String? = null): Single<FCContact> = createPersonalContactQuery().asSingle()
        .map { contact ->
            if (name != null) {
                contact.copy(name = stringToFcNameQuery(name))
            } else {
                contact
            }
        }


    private fun newSharedContact(name: String? = null): Single<FCContact> =
        createTeamContactAction().asSingle()
            .map { contact -> name?.let { contact.copy(name = stringToFcNameQuery(it)) } ?: contact }

    /**
     * Replaces the whole tag list, so tags [a, b] with tagId c become [c]. A null tagId leaves the
     * contact unchanged.
     */
    private fun withTagId(contact: FCContact, tagId: String?): FCContact =
        tagId?.let { contact.copy(tags = listOf(tagId)) } ?: contact

    /**
     * A null query result becomes an error Single instead of a null return.
     */
    private fun openContact(contactRef: ContactRef): Single<FCContact> =
        getContactQuery(contactRef)?.asSingle() ?: Single.error(FcException(FcException.Code.NotFound))

    /**
     * A flock whose remoteData is null errors with NotFound rather than emitting an empty contact.
     */
    private fun fetchFlockContact(flockRef: FlockRef): Single<FCContact> = getFlockQuery(flockRef)
        .flatMap { it.remoteData?.asSingle() ?: Single.error(FcException(FcException.Code.NotFound)) }

    fun skipNotesAndTags(mode: ContactEditControllerMode) =
        mode is ContactEditControllerMode.Team ||
                mode is ContactEditControllerMode.NewShared

    /**
     * True only in the personal modes, and only when the contact is new or not yet shared with any
     * team.
     */
    fun showAddToTeam(mode: ContactEditControllerMode, contact: FCContact): Boolean =
        (mode !is ContactEditControllerMode.Team &&
                (contact.isNew() || contact.sharedWithTeams.isEmpty()) &&
                mode !is ContactEditControllerMode.NewShared)

    fun getContactsTags(tagIds: List<String>) =
        getTagsForIdsQuery(tagIds)

    /**
     * A null contact completes at once without saving. Both personal modes fall to the else
     * branch, which passes the negation of bcInProgress.
     */
    fun saveContact(
        mode: ContactEditControllerMode,
        contact: FCContact?,
        bcInProgress: Boolean
    ): Completable = contact?.let {
        when (mode) {
            is ContactEditControllerMode.Team -> saveTeamContactAction(mode.flockRef, it)
            is ContactEditControllerMode.NewShared -> saveTeamContactAction(mode.teamId, it)
            else -> saveFcContactAction(it, !bcInProgress)
        }
    } ?: Completable.complete()
}
