/*
 * Drives review of a contact read from a scanned card, on top of the shared contact-update view
 * model. getContact caches the first contact it loads in scannedContact. apply and reject both
 * read that cache and cardId, so a contact must be loaded and cardId set before either runs. apply
 * reports the card as accepted or edited. reject sends the card photos for transcription, then
 * deletes the temporary contact with a MANUAL status.
 */
package com.telterel.ledene.card_reader.ui.ai

import android.annotation.SuppressLint

import com.telterel.ledene.card_reader.data.Card
import com.telterel.ledene.card_reader.sync.usecases.TranscribeCardAction
import com.telterel.ledene.card_reader.sync.usecases.UploadCardAiStatusAction
import com.telterel.ledene.card_reader.usecases.ApplyCardAiAction
import com.telterel.ledene.common.model.ContactItemKey
import com.telterel.ledene.common.usecase.contacts.DeleteContactAction
import com.telterel.ledene.common.usecase.contacts.GetContactQuery
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.updates.model.ContactUpdate
import com.telterel.ledene.updates.sections.DiffRow
import com.telterel.ledene.updates.sections.DiffRowType
import com.telterel.ledene.updates.ui.BaseContactUpdateViewModel
import com.telterel.ledene.updates.usecases.GetContactDiffQuery
import com.telterel.ledene.utils.toMaybe

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import mu.KLogging

class TranscribedCardAiViewModel(
    diffQueryGet: GetContactDiffQuery,
    private val getContactQuery: GetContactQuery,
    private val uploadCardAiStatusAction: UploadCardAiStatusAction,
    private val applyCardAiAction: ApplyCardAiAction,
    private val transcribeCardAction: TranscribeCardAction,
    private val deleteContactAction: DeleteContactAction
) : BaseContactUpdateViewModel(diffQueryGet) {

    internal lateinit var cardId: String
    private lateinit var scannedContact: FCContact

    /**
     * Chooses in apply between EDITED with a freshly read contact and ACCEPTED with the cached
     * one.
     */
    var contactEdited: Boolean = false

    /**
     * Only the first non-null result is cached, so a later load of another id leaves
     * scannedContact pointing at the first contact.
     */
    override fun getContact(id: String): Maybe<FCContact> =
        getContactQuery.invoke(id, "AI_BUSINESS_CARDS_IN_PROGRESS_LIST_ID")
            .apply { if (this != null && !::scannedContact.isInitialized) scannedContact = this }
            .toMaybe()

    /**
     * The contact is set as the updated data against an empty FCContact, with blank account fields
     * and no precomputed diff.
     */
    override fun getUpdates(exiting: FCContact) = Single.just(
        ContactUpdate(
            contactId = exiting.id,
            addressBookId = "",
            accountId = "",
            clusterId = "",
            etag = "",
            currentContactData = FCContact(),
            updatedContactData = exiting,
            diff = emptyList()
        )
    )

    // Every row is shown as unchanged
    override fun getDiff(
        newContact: FCContact,
        existingContact: FCContact
    ): Map<ContactItemKey, List<DiffRow<*>>> = super.getDiff(newContact, existingContact)
        .mapValues {
            it.value.map { diff ->
                DiffRow(diff.key, DiffRowType.Unchanged, diff.value)
            }
        }

    override fun remove(id: String): Completable = throw NotImplementedError()

    /**
     * When edited, the contact is fetched again and blockingGet waits on the calling thread for
     * it; an empty Maybe yields null there.
     */
    override fun apply(update: ContactUpdate): Completable = applyCardAiAction.invoke(
        cardId = cardId,
        status = if (contactEdited) FCContact.CardAiStatus.EDITED else FCContact.CardAiStatus.ACCEPTED,
        contact = if (contactEdited) getContact(scannedContact.id).blockingGet()
                     else               scannedContact,
        contactEdited = contactEdited
    )

    override fun reject(update: ContactUpdate): Completable = with(scannedContact) {
        // Throws if the contact has no photos or the first has no value; a second photo, if
        // present, becomes the back side.
        val frontPhotoUrl = photos[0].value!!
        val backPhotoUrl: String? = if (photos.size > 1) photos[1].value else null

        Completable.fromObservable(
            transcribeCardAction.invoke(
                Card(0, frontPhotoUrl, backPhotoUrl)
            ).flatMap {
                // Runs once for each item the transcription emits, and starts the delete and the
                // status upload without waiting for them.
                deleteContact(FCContact.CardAiStatus.MANUAL)
                Observable.just(this)
            }
        )
    }

    private fun reportStatus(
        status: FCContact.CardAiStatus,
        contact: FCContact? = null
    ) = uploadCardAiStatusAction.invoke(
        cardId,
        status,
        contact
    )

    @SuppressLint("CheckResult")
    fun deleteContact(status: FCContact.CardAiStatus = FCContact.CardAiStatus.DISCARDED) {
        logger.info { "Deleting temp contact" }
        // Delete and status report are subscribed independently, with no order between them, and
        // failures are only logged.
        deleteContactAction.invoke(
            scannedContact,
            track = false
        ).subscribe(
            { },
            { logger.error("Received error while trying to delete temp contact", it) }
        )
        reportStatus(
            status,
            contact = null
        )
            .subscribe(
                { },
                { logger.error("Received error while trying to update `$status` status", it) }
            )
    }

    companion object: KLogging()
}
