/*
 * Contract for the view model behind the contact action dialog, with every operation returned
 * asynchronously as an RxJava Single or Completable. The contravariant in T lets a model for a
 * broader ref type serve narrower ones.
 */
package com.telterel.ledene.contact_list.action_dialog

import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.model.contact.FCContact
import io.reactivex.Completable
import io.reactivex.Single

abstract class ContactActionDialogViewModel<in T : Ref> : BaseViewModel() {
    abstract fun getContactActionDialogData(ref: T): Single<ContactActionDialogData>
    abstract fun getRawContact(ref: T): Single<FCContact>
    abstract fun deleteContact(ref: T): Completable
}
