/*
 * Base for the view models behind the contact-update screen; the controller calls each of its
 * methods, and only getDiff has a body here, delegating to the injected diff query.
 */
package com.telterel.ledene.updates.ui

import com.telterel.ledene.common.model.ContactItemKey
import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.updates.model.ContactUpdate
import com.telterel.ledene.updates.sections.DiffRow
import com.telterel.ledene.updates.usecases.GetContactDiffQuery

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

abstract class BaseContactUpdateViewModel(private val diffQueryGet: GetContactDiffQuery) : BaseViewModel() {
    /**
     * The query receives the existing contact first and the new one second, the reverse of this
     * method's parameter order.
     */
    open fun getDiff(newContact: FCContact, existingContact: FCContact): Map<ContactItemKey, List<DiffRow<*>>> = diffQueryGet(existingContact, newContact)

    abstract fun getContact(id: String): Maybe<FCContact>
    abstract fun getUpdates(exiting: FCContact): Single<ContactUpdate>
    abstract fun apply(update: ContactUpdate): Completable
    abstract fun reject(update: ContactUpdate): Completable
    abstract fun remove(id: String): Completable
}
