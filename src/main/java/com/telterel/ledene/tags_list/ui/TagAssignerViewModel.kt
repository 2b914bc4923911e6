/*
 * Derives per-tag checkbox states for a group of contacts and writes the edited states back to
 * them. setContacts must run first, because getLocalTags and saveTags both read the contacts it
 * sets. A tag's state is ON when every contact has it, PARTIAL when only some do, and OFF when
 * none do. On save, ON tags are added to each contact and OFF tags are removed, while PARTIAL tags
 * are left unchanged.
 */
package com.telterel.ledene.tags_list.ui

import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.common.model.ContactRef
import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.common.usecase.contacts.GetContactQuery
import com.telterel.ledene.common.usecase.contacts.SaveFcContactAction
import com.telterel.ledene.common.view.indeterminate_checkbox.IndeterminateCheckBoxState
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.tags_list.data.TagBulkSelectItemData
import com.telterel.ledene.tags_list.usecase.GetTagsQuery
import com.telterel.ledene.tags_list.usecase.SaveTagWithNameAction
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.concatAll

class TagAssignerViewModel(
        private val getContactQuery: GetContactQuery,
        private val saveFcContactAction: SaveFcContactAction,
        private val getLocalTagsQuery: GetTagsQuery,
        private val saveTagWithNameAction: SaveTagWithNameAction
) : BaseViewModel() {

    private lateinit var contacts: List<FCContact>

    fun getLocalTags(): Single<List<TagBulkSelectItemData>> {
        val tagStatesSingle = getTagStatesForContacts()

        // With three contacts where tag a is on all three and tag b is on one, a becomes ON and b
        // becomes PARTIAL. Any other tag is OFF. The result is sorted by the state's enum ordinal.
        return Singles.zip(getLocalTagsQuery(), tagStatesSingle) { tags, tagStates ->
            tags
                    .map { TagBulkSelectItemData(it.name, it.id, getState(tagStates, it.id)) }
                    .sortedBy { it.state.ordinal }
        }
    }

    fun setContacts(contactRefs: List<ContactRef>) {
        // Refs the query cannot resolve are dropped, so contacts may be fewer than the refs passed
        // in.
        contacts = contactRefs.mapNotNull(getContactQuery::invoke)
    }

    fun saveTags(tags: List<TagBulkSelectItemData>): Completable {
        val tagsWithState = tags
                .groupBy { it.state }

        // On -- tags to be added to each contact
        val tagIdsOn = tagsWithState[IndeterminateCheckBoxState.ON]
                .orEmpty()
                .tagIds()
        // Off -- tags to be removed for contacts
        val tagIdsOff = tagsWithState[IndeterminateCheckBoxState.OFF]
                .orEmpty()
                .tagIds()

        // Example: a contact with {a, b}, ON {c} and OFF {b} ends with {a, c}. Because that
        // differs, it is saved. Contacts whose set is unchanged produce no save, and concatAll
        // runs the saves one after another.
        return contacts.map { contact ->
            val contactTags = contact.tags.toSet()

            val newList = contactTags
                    .filter { it !in tagIdsOff }
                    .toMutableSet()
                    .apply { addAll(tagIdsOn) }
                    .toSet()

            if (contactTags != newList) {
                contact.tags = newList.toList()
                saveFcContactAction(contact, true)
            } else {
                Completable.complete()
            }
        }.concatAll()
    }

    private fun getTagStatesForContacts(): Single<Map<String, Boolean>> {
        val allTags = contacts
                .flatMap { it.tags }
                .groupingBy { it }
                .eachCount()

        // A tag is true only when its count equals the number of contacts.
        val tagCounts = allTags.mapValues { (_, count) ->
            count == contacts.size
        }

        return Single.just(tagCounts)
    }

    private fun getState(stateMap: Map<String, Boolean>, tagId: String) = when (stateMap[tagId]) {
        null -> IndeterminateCheckBoxState.OFF
        true -> IndeterminateCheckBoxState.ON
        false -> IndeterminateCheckBoxState.PARTIAL
    }

    /**
     * An item without an id, such as a newly typed tag, is created via saveTagWithNameAction with
     * Origin.Bulk. Its result is used as the id.
     */
    private fun List<TagBulkSelectItemData>.tagIds() = map { it.id ?: saveTagWithNameAction(it.name, Origin.Bulk) }
}
