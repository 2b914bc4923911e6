/*
 * Builds the quick-action dialog data for a cluster and handles deleting it and changing its tags.
 * getContactActionDialogData and getRawContact both look the contact up by ref.clusterId through
 * getContactForClusterQuery. setTags builds on getRawContact: it copies the fetched contact with
 * new tags and saves it. deleteContact hands the cluster id straight to deleteClusterAction.
 */
package com.telterel.ledene.contact_list.action_dialog.cluster

import com.telterel.ledene.common.usecase.clusters.DeleteClusterAction
import com.telterel.ledene.common.usecase.contacts.GetContactForClusterQuery
import com.telterel.ledene.common.usecase.contacts.SaveFcContactAction
import com.telterel.ledene.common.util.ContactLikeFormatter
import com.telterel.ledene.common.util.InitialsExtractor
import com.telterel.ledene.contact_list.action_dialog.ContactActionDialogData
import com.telterel.ledene.contact_list.action_dialog.ContactActionDialogViewModel
import com.telterel.ledene.contact_list.action_dialog.Ref
import com.telterel.ledene.model.FcException
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.utils.cleanPhoneNumber
import com.telterel.ledene.utils.toMaybe
import com.telterel.ledene.utils.trimMetaWrappers

import io.reactivex.Completable
import io.reactivex.Single

class ClusterActionDialogViewModel(
    private val formatter: ContactLikeFormatter,
    private val initialsExtractor: InitialsExtractor,
    private val getContactForClusterQuery: GetContactForClusterQuery,
    private val deleteClusterAction: DeleteClusterAction,
    private val saveFcContactAction: SaveFcContactAction
) : ContactActionDialogViewModel<Ref.Cluster>() {

    /**
     * A null lookup gives a failed Single with a NotFound FcException. Otherwise photo, phone
     * type, phone and email each come from the first entry of their list, so a contact with no
     * phone numbers gets null for both phone fields.
     */
    override fun getContactActionDialogData(ref: Ref.Cluster): Single<ContactActionDialogData> =
        getContactForClusterQuery.invoke(ref.clusterId)?.let { contact ->
            val name = formatter.fullTitle(contact) ?: formatter.noName
            val initials = initialsExtractor.initials(contact)
            val photoUrl = contact.photos.firstOrNull()?.value
            val phoneType = contact.phoneNumbers.firstOrNull()?.type?.trimMetaWrappers()
            val phone = contact.phoneNumbers.firstOrNull()?.value?.cleanPhoneNumber()
            val email = contact.emails.firstOrNull()?.value
            Single.just(ContactActionDialogData.Cluster(name, initials, photoUrl, phoneType, phone, email))
        } ?: Single.error(FcException(FcException.Code.NotFound, "Contact not found"))

    override fun getRawContact(ref: Ref.Cluster): Single<FCContact> {
        // Unlike getContactActionDialogData, no NotFound FcException is built here; the lookup
        // result is passed through toMaybe and then toSingle.
        return getContactForClusterQuery.invoke(ref.clusterId).toMaybe().toSingle()
    }

    override fun deleteContact(ref: Ref.Cluster): Completable = deleteClusterAction.invoke(ref.clusterId)

    /**
     * The contact is fetched again when the Completable is subscribed, and its tags are replaced
     * by tagIds outright, not merged.
     */
    fun setTags(tagIds: List<String>, ref: Ref.Cluster): Completable = getRawContact(ref).flatMapCompletable { contact ->
        val updated = contact.copy(tags = tagIds)
        saveFcContactAction.invoke(updated, true)
    }
}
