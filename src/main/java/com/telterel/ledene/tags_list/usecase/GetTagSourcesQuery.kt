package com.telterel.ledene.tags_list.usecase

import com.telterel.ledene.database.repo.ListRepo
import com.telterel.ledene.model.list.FCContactList

import io.reactivex.Observable
import io.reactivex.Single

class GetTagSourcesQuery(
    private val listRepo: ListRepo
) {
    /**
     * listRepo.getLists() is read at invoke; unified, business card, mail and import lists are dropped.
     */
    operator fun invoke(): Single<List<FCContactList>> = Observable.fromIterable(listRepo.getLists())
        .filter { !it.isUnified && !it.isBusinessCards && !it.isMail && !it.isFileImport }
        .toList()
}
