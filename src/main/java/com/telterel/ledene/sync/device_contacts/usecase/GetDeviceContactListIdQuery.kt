/*
 * Finds the id of the device contact list by checking the local repo first, then the remote lists,
 * and creates a new list only when neither has one.
 */
package com.telterel.ledene.sync.device_contacts.usecase

import com.telterel.ledene.database.repo.ListRepo
import com.telterel.ledene.model.list.FCContactList
import com.telterel.ledene.sync.usecases.GetContactListsQuery
import com.telterel.ledene.utils.asSingle
import io.reactivex.Single

class GetDeviceContactListIdQuery(
    private val listRepo: ListRepo,
    private val getContactListsQuery: GetContactListsQuery,
    private val createDeviceContactListAction: CreateDeviceContactListAction
) {
    /**
     * Sentinel meaning no device list was found anywhere.
     */
    private val invalidList = FCContactList(id = "invalid", type = "invalid", alias = "invalid")

    /**
     * getLists runs as soon as invoke is called, not on subscription, because Single.just takes an
     * already computed value.
     */
    operator fun invoke(): Single<String> = Single.just(listRepo.getLists())
        .flatMap {
            it.find { it.isDevice == true }?.asSingle()
                ?: getContactListsQuery().map { contactLists -> contactLists.find { it.isDevice == true } ?: invalidList }
        }
        .flatMap {
            // Only the sentinel triggers creation, so an existing list is never duplicated.
            if (it == invalidList) {
                createDeviceContactListAction()
            } else Single.just(it.id)
        }
}
