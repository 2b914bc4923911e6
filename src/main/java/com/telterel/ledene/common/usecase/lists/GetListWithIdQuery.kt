/*
 * Emits the list for an id as a Single, or an FcException with code UseCase when no such list
 * exists.
 */
package com.telterel.ledene.common.usecase.lists

import com.telterel.ledene.database.repo.ListRepo
import com.telterel.ledene.model.FcException
import com.telterel.ledene.model.list.FCContactList
import io.reactivex.Single

class GetListWithIdQuery(private val listRepo: ListRepo) {

    operator fun invoke(listId: String): Single<FCContactList> {
        // The lookup runs when invoke is called, not when the Single is subscribed.
        val list = listRepo.getList(listId)

        return if (list != null) {
            Single.just(list)
        } else {
            Single.error(FcException(FcException.Code.UseCase))
        }
    }
}
