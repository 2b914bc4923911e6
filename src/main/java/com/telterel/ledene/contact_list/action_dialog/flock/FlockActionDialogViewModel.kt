/*
 * Builds the action dialog for a team (flock) contact by passing the reference's flockRef to
 * injected use cases, and keeps no state of its own. Dialog data and the raw contact each run
 * getRichContactFromFlockQuery anew. The rich result is converted with asFcContact for formatting.
 * Delete and add-to-personal go straight to their actions.
 */
package com.telterel.ledene.contact_list.action_dialog.flock

import com.telterel.ledene.common.usecase.contacts.GetRichContactFromFlockQuery
import com.telterel.ledene.common.util.ContactLikeFormatter
import com.telterel.ledene.common.util.InitialsExtractor
import com.telterel.ledene.contact_list.action_dialog.ContactActionDialogData
import com.telterel.ledene.contact_list.action_dialog.ContactActionDialogViewModel
import com.telterel.ledene.contact_list.action_dialog.Ref
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.teams.usecases.AddToMyContactsAction
import com.telterel.ledene.teams.usecases.DeleteTeamContactAction
import com.telterel.ledene.utils.trimMetaWrappers
import com.telterel.ledene.utils.cleanPhoneNumber

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class FlockActionDialogViewModel(
    private val formatter: ContactLikeFormatter,
    private val initialsExtractor: InitialsExtractor,
    private val getRichContactFromFlockQuery: GetRichContactFromFlockQuery,
    private val deleteTeamContactAction: DeleteTeamContactAction,
    private val addToMyContactsAction: AddToMyContactsAction
) : ContactActionDialogViewModel<Ref.Flock>() {

    override fun getContactActionDialogData(
        ref: Ref.Flock,
    ): Single<ContactActionDialogData> = getRichContactFromFlockQuery(ref.flockRef)
        .map {
            ContactActionDialogData.Flock(
                name = formatter.fullTitle(it.asFcContact()) ?: formatter.noName,
                initials = initialsExtractor.initials(it.asFcContact()),
                photo = it.photo?.value,
                phoneType = it.phone?.type?.trimMetaWrappers(),
                phone = it.phone?.value?.cleanPhoneNumber(),
                email = it.email?.value,
                isInUnified = it.flock.isAddedToUnified
            )
        }

    /**
     * This repeats the query rather than reusing the dialog data, so it reflects the contact as it
     * is at call time.
     */
    override fun getRawContact(ref: Ref.Flock): Single<FCContact> =
        getRichContactFromFlockQuery(ref.flockRef).map { it.asFcContact() }

    override fun deleteContact(ref: Ref.Flock): Completable = deleteTeamContactAction(ref.flockRef)

    /**
     * Unlike the other actions, this returns the Observable from addToMyContactsAction unchanged.
     */
    fun addToPersonalContacts(ref: Ref.Flock): Observable<FCContact> =
        addToMyContactsAction(ref.flockRef)
}
