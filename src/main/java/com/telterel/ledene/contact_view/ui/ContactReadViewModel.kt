/*
 * Backs a contact detail screen: it loads one contact, keeps it along with whether its cluster has
 * pending updates, and exposes reads and actions on it as Rx streams. getContact must succeed
 * before fcContact is read, and until then updatesAvailable reports false. Favorite, delete and
 * update checks use the contact's cluster id, while team sharing uses the contact id.
 * getShareableTeams feeds canBeSharedToTeam, and addToTeam marks the contact as shared so a later
 * getShareableTeams call leaves that team out.
 */
package com.telterel.ledene.contact_view.ui

import com.telterel.ledene.common.model.ContactRef
import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.common.usecase.clusters.DeleteClusterAction
import com.telterel.ledene.common.usecase.contacts.GetContactQuery
import com.telterel.ledene.common.usecase.lists.IsUnifiedListIdQuery
import com.telterel.ledene.common.usecase.tags.GetTagsForIdsQuery
import com.telterel.ledene.common.usecase.teams.GetActiveTeamsQuery
import com.telterel.ledene.contact_view.usecase.SetIsFavoriteAction
import com.telterel.ledene.database.repo.ClusterRepo
import com.telterel.ledene.database.repo.UpdateRepo
import com.telterel.ledene.model.FCTag
import com.telterel.ledene.model.FcException
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.model.team.Team
import com.telterel.ledene.teams.usecases.AddContactToTeamAction

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

import mu.KLogging

class ContactReadViewModel(private val getContactQuery: GetContactQuery,
                           private val clusterRepo: ClusterRepo,
                           private val setIsFavoriteAction: SetIsFavoriteAction,
                           private val deleteClusterAction: DeleteClusterAction,
                           private val isUnifiedListIdQuery: IsUnifiedListIdQuery,
                           private val addContactToTeamAction: AddContactToTeamAction,
                           private val updateRepo: UpdateRepo,
                           private val getTagsForIdsQuery: GetTagsForIdsQuery,
                           private val getActiveTeamsQuery: GetActiveTeamsQuery) : BaseViewModel() {

    companion object : KLogging()

    /**
     * Assigned only when a getContact Single succeeds; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fcContact: FCContact
        private set
    private var hasUpdates: Boolean = false

    fun getContact(ref: ContactRef): Single<FCContact> {
        // The query runs when getContact is called, not on subscribe; a null result becomes a
        // NotFound error, otherwise the update flag is stored before the contact itself.
        return getContactQuery(ref)?.let { contact ->
            return Single.just(contact)
                    .flatMap { updateRepo.hasUpdate(it.clusterId)}
                    .doOnSuccess { hasUpdates = it }
                    .map { contact }
                    .doOnSuccess { fcContact = it }
        } ?: Single.error(FcException(FcException.Code.NotFound, "Contact not found"))
    }

    fun isFavoriteContact(contact: FCContact): Maybe<Boolean> {
        // An empty Maybe from getCluster stays empty rather than turning into false.
        return clusterRepo.getCluster(contact.clusterId).map { it.isFavorite }
    }

    fun setFavoriteContact(contact: FCContact, isFavorite: Boolean): Completable {
        return setIsFavoriteAction(contact.clusterId, isFavorite)
                .doOnSubscribe { logger.debug("Set cluster ${contact.clusterId} to be favorite: $isFavorite")}
    }

    fun delete(contact: FCContact) : Completable {
        return deleteClusterAction(contact.clusterId)
                .doOnSubscribe { logger.debug("Deleting cluster ${contact.clusterId}") }
    }

    fun canEdit(contact: FCContact): Boolean {
        return isUnifiedListIdQuery(contact.listId)
    }

    /**
     * Only an explicit false for isTranscribed passes the == false check, and cardStatus must also
     * be non-null.
     */
    fun isBusinessCard(contact: FCContact) = Single.just(contact.cardStatus != null && contact.isTranscribed == false)

    fun canBeSharedToTeam(contact: FCContact): Single<Boolean> = getShareableTeams(contact).map { it.isNotEmpty() }

    fun addToTeam(contact: FCContact, team: Team): Single<String> {
        return addContactToTeamAction(contact.id, team.id)
                .doOnSuccess { contact.setSharedWithTeam(team.id, true) }
    }

    fun updatesAvailable() = hasUpdates

    fun getTags(contact: FCContact): List<FCTag> {
        return getTagsForIdsQuery(contact.tags).filter { !it.isDeleted }
    }

    fun getShareableTeams(contact: FCContact): Single<List<Team>> {
        // Drops teams already shared with: active teams A and B with the contact shared to A give
        // [B], and an empty result makes canBeSharedToTeam false.
        return getActiveTeamsQuery()
                .map { it.filter { !contact.sharedWithTeams.contains(it.id) } }
    }

}
