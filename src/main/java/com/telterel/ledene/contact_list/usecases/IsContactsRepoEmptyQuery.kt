/*
 * Reports whether the contact repository holds no contacts, checked synchronously on the calling
 * thread.
 */
package com.telterel.ledene.contact_list.usecases

import com.telterel.ledene.database.repo.ContactRepo

class IsContactsRepoEmptyQuery(private val contactRepo: ContactRepo) {
    operator fun invoke(): Boolean =
        contactRepo.isEmpty()
}
