/*
 * Uploads a card and emits each upload response, first giving any attached contact fresh random
 * ids and a fixed in-progress list id.
 */
package com.telterel.ledene.card_reader.ui.ai

import com.telterel.ledene.card_reader.data.Card
import com.telterel.ledene.card_reader.requests.ai.CardAiUploadResponse
import com.telterel.ledene.card_reader.sync.usecases.UploadCardAiAction
import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.common.usecase.system.GetRandomUuidQuery
import io.reactivex.Observable
import io.reactivex.Single
import mu.KLogging

class CardAiViewModel(
    private val uploadCardAiAction: UploadCardAiAction,
    private val getRandomUuidQuery: GetRandomUuidQuery
) : BaseViewModel() {

    fun getData(card: Card): Observable<CardAiUploadResponse> = uploadCardAiAction(card)
        .flatMapSingle {
            // When contact is null the response passes through untouched; otherwise apply changes
            // the contact in place, so the same response object is emitted.
            it.contact?.apply {
                id = getRandomUuidQuery()
                clusterId = getRandomUuidQuery()
                listId = "AI_BUSINESS_CARDS_IN_PROGRESS_LIST_ID"
            }
            Single.just(it)
        }

    companion object : KLogging()
}
