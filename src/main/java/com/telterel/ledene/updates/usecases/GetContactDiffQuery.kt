/*
 * Compares a base contact with another contact, key by key, and labels each value Unchanged,
 * Changed, New or Removed. invoke maps every requested key to its rows. Multi-value keys are
 * compared as collections of items, other keys by their first item only. Equality is Kotlin ==, so
 * results depend on each model's equals.
 */
package com.telterel.ledene.updates.usecases

import com.telterel.ledene.common.model.ContactItemKey
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.model.contact.FCDate
import com.telterel.ledene.updates.sections.DiffRow
import com.telterel.ledene.updates.sections.DiffRowType

class GetContactDiffQuery() {

    operator fun invoke(base: FCContact, contact: FCContact, keys: Set<ContactItemKey> = ContactItemKey.allKeys)
        : Map<ContactItemKey, List<DiffRow<*>>> =
        keys.associateWith { getRows(base = base, contact = contact, key = it) }

    private fun getRows(base: FCContact, contact: FCContact, key: ContactItemKey)
        : List<DiffRow<*>> = if (key.isMultiValue) {
        diffMultiValue(base, contact, key).toList()
    } else {
        listOfNotNull(diffSingleValue(base, contact, key))
    }


    /**
     * Example: old name X and new name Y give one Changed row holding Y. Only a new value gives
     * New, and only an old value gives Removed with that old value. Neither gives null, which
     * getRows drops.
     */
    private fun diffSingleValue(base: FCContact, contact: FCContact, key: ContactItemKey): DiffRow<*>? {

        val newValue = getItemsForKey(contact, key).firstOrNull()
        val oldValue = getItemsForKey(base, key).firstOrNull()

        if (newValue != null) {
            return if (oldValue != null) {
                if (newValue == oldValue) {
                    DiffRow(key, DiffRowType.Unchanged, newValue)
                } else {
                    DiffRow(key, DiffRowType.Changed, newValue)
                }
            } else {
                DiffRow(key, DiffRowType.New, newValue)
            }
        } else {
            if (oldValue != null) {
                return DiffRow(key, DiffRowType.Removed, oldValue)
            } else {
                return null
            }
        }
    }

    /**
     * Changed never appears here. Example: old phones [A, B] and new [B, C] give B Unchanged, C
     * New, then A Removed. New rows keep the new list's order, and removed rows follow them.
     */
    private fun diffMultiValue(base: FCContact, contact: FCContact, key: ContactItemKey): List<DiffRow<*>> {
        val newValues = getItemsForKey(contact, key)
        val oldValues = getItemsForKey(base, key)

        val newRows = newValues.map {
            DiffRow(key, if (oldValues.contains(it)) DiffRowType.Unchanged else DiffRowType.New, it)
        }

        val removedValues = oldValues.filterNot { newValues.contains(it) }
        val removedRows = removedValues.map {
            DiffRow(key, DiffRowType.Removed, it)
        }

        return newRows + removedRows
    }

    /**
     * Null fields, and keys not listed, become an empty list through the trailing elvis.
     */
    private fun getItemsForKey(contact: FCContact, key: ContactItemKey): List<Any> = when (key) {
        ContactItemKey.PHOTOS -> contact.photos
        // The name is compared after withNickname(null); nicknames are diffed under their own key.
        ContactItemKey.NAME -> listOf(contact.name.withNickname(null))
        ContactItemKey.NICKNAME -> contact.nickname?.let { listOf(it) }
        ContactItemKey.TAGS -> contact.tags
        ContactItemKey.NOTES -> contact.notes
        ContactItemKey.JOBS -> contact.organizations
        ContactItemKey.PHONES -> contact.phoneNumbers
        ContactItemKey.EMAIL -> contact.emails
        ContactItemKey.IMS -> contact.ims
        ContactItemKey.PROFILES -> contact.accounts
        ContactItemKey.URLS -> contact.urls
        ContactItemKey.ADDRESSES -> contact.addresses
        ContactItemKey.BIRTHDAY -> contact.birthday?.let { listOf(FCDate("", it)) }
        ContactItemKey.DATES -> contact.otherDates
        ContactItemKey.RELATED -> contact.relatedNames
        else -> listOf()
    } ?: listOf()
}
