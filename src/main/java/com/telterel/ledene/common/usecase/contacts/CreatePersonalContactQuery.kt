/*
 * Builds a new FCContact whose first two constructor arguments are independent random UUIDs and
 * whose list is the unified list.
 */
package com.telterel.ledene.common.usecase.contacts

import com.telterel.ledene.common.usecase.lists.GetUnifiedListQuery
import com.telterel.ledene.common.usecase.system.GetRandomUuidQuery
import com.telterel.ledene.model.contact.FCContact

class CreatePersonalContactQuery(
    private val getUnifiedListQuery: GetUnifiedListQuery,
    private val getRandomUuidQuery: GetRandomUuidQuery
) {

    operator fun invoke(): FCContact {

        // A null unified list yields an empty list id instead of failing.
        return FCContact(
            getRandomUuidQuery(),
            getRandomUuidQuery(),
            getUnifiedListQuery()?.id ?: ""
        )
    }

}
