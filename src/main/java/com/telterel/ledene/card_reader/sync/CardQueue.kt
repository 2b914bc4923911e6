/*
 * Keeps a local queue of scanned cards in CardRepo and works through it. addCard saves a card and
 * schedules a sync job. uploadAllCards reads the remaining scan quota and loads up to that many
 * cards for the current account. Each of those cards is either uploaded or dropped when its
 * contact is gone or no longer queued. A successful upload refreshes any linked contact and then
 * removes the card and its images, while an oversized payload saves downsized images back for a
 * later pass; the companion flag isRunning shows whether a pass is under way.
 */
package com.telterel.ledene.card_reader.sync

import com.telterel.ledene.card_reader.sync.usecases.DeleteCardImagesAction
import com.telterel.ledene.card_reader.sync.usecases.DownsizeCardImagesAction
import com.telterel.ledene.card_reader.sync.usecases.RefreshCardContactAction
import com.telterel.ledene.card_reader.sync.usecases.UploadCardAction
import com.telterel.ledene.card_reader.usecases.GetCardQuotaQuery
import com.telterel.ledene.common.JobScheduleManager
import com.telterel.ledene.common.storage.AccountKeeper
import com.telterel.ledene.common.usecase.contacts.DeleteContactAction
import com.telterel.ledene.common.usecase.contacts.GetContactQuery
import com.telterel.ledene.common.util.FeatureFlags
import com.telterel.ledene.common.util.isFcExceptionWithCode
import com.telterel.ledene.database.repo.CardRepo
import com.telterel.ledene.model.Card
import com.telterel.ledene.model.FcException
import com.telterel.ledene.model.contact.FCContact

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import mu.KLogging

class CardQueue @Inject constructor(
    private val cardRepo: CardRepo,
    private val jobScheduleManager: JobScheduleManager,
    private val getCardQuotaQuery: GetCardQuotaQuery,
    private val getContactQuery: GetContactQuery,
    private val refreshCardContactAction: RefreshCardContactAction,
    private val deleteContactAction: DeleteContactAction,
    private val uploadCardAction: UploadCardAction,
    private val downsizeCardImagesAction: DownsizeCardImagesAction,
    private val deleteCardImagesAction: DeleteCardImagesAction,
    private val accountKeeper: AccountKeeper,
    private val featureFlags: FeatureFlags
) {
    /**
     * The sync job is scheduled only after the save completes, so the scheduled sync finds this
     * card already stored.
     */
    fun addCard(card: Card): Completable {
        return cardRepo.saveCard(card)
            .doOnSubscribe { logger.debug("Add card ${card.id} and scheduled card sync") }
            .doOnComplete { jobScheduleManager.scheduleCardSync() }
    }

    /**
     * Images are deleted before the repo row, and deleteCardImagesAction runs at subscription time
     * rather than when this Completable is built.
     */
    fun removeCard(card: Card): Completable {
        return Completable.fromAction { deleteCardImagesAction(card) }
            .andThen(cardRepo.deleteCard(card))
            .doOnSubscribe { logger.debug("Removing card ${card.id} from queue") }
    }

    fun uploadAllCards(): Completable {
        // getCardQuotaQuery runs as soon as uploadAllCards is called, not on subscribe, because
        // Single.just wraps an already computed value.
        return Single.just(getCardQuotaQuery())
            .doOnSubscribe { isRunning = true }
            .flatMapObservable { cardQuota ->
                logger.info("Business card quota left: $cardQuota")
                // Either limit ends the pass with no cards processed; otherwise the account info
                // is paired with the quota, and a null account info makes the !! throw, failing
                // the stream.
                when {
                    cardQuota == 0 -> {
                        logger.info("Business card scan quota reached, skipping upload")
                        Observable.empty()
                    }
                    featureFlags.isOverFreeLimit -> {
                        logger.info("Contact limit quota reached, skipping upload")
                        Observable.empty()
                    }
                    else -> Observable.just(Pair(accountKeeper.getAccountInfo()!!, cardQuota))
                }
            }
            .flatMap { (accountInfo, quota) ->
                cardRepo
                    .getCardsForAccount(accountInfo.accountId)
                    .flattenAsObservable { it }
                    .take(quota.toLong())
            }
            .flatMapCompletable {
                // take(quota) caps the batch, so quota 3 with 5 stored cards handles only the
                // first 3, and each card's Completable is subscribed without waiting for the
                // previous one.
                when {
                    shouldRemoveCard(it) -> removeCard(it)
                    else -> uploadCard(it)
                }
            }
            .doAfterTerminate { isRunning = false }
    }

    /**
     * After a successful upload, any contact linked to the card is refreshed and its emission
     * mapped back to the upload result; with no contact, or a null refresh action, the upload
     * result passes through unchanged before the card is removed.
     */
    private fun uploadCard(card: Card): Completable =
        uploadCardAction(card)
            .flatMap { res ->
                getContactQuery(card)?.let { existingContact ->
                    refreshCardContactAction(existingContact)?.let {
                        it.map { res }
                    }
                } ?: Observable.just(res)
            }
            .flatMapCompletable { removeCard(card) }
            .onErrorResumeNext {
                when {
                    // PayloadTooLarge keeps the card queued and saves a downsized copy when one is
                    // produced, so a later pass retries with smaller images; any other error is
                    // logged and swallowed, leaving the card queued without failing the pass.
                    it.isFcExceptionWithCode(FcException.Code.PayloadTooLarge) -> {
                        downsizeCardImagesAction(card)?.let {
                            cardRepo.saveCard(it)
                        } ?: Completable.complete()
                    }
                    else -> {
                        logger.error("Failed to upload card", it)
                        Completable.complete()
                    }
                }
            }

    private fun shouldRemoveCard(card: Card): Boolean {
        // A contact flagged deleted is treated the same as a missing one.
        val existingContact: FCContact? = getContactQuery(card)
            .let { if (it?.isDeleted == false) it else null }

        val contactDoesNotExist = existingContact == null
        val contactIsNoLongerQueued = existingContact?.cardStatus != FCContact.FCCardStatus.Queued

        // The card is redundant unless a live contact exists whose cardStatus is Queued.
        return when {
            (contactDoesNotExist || contactIsNoLongerQueued) -> {
                logger.debug("Card is redundant")
                true
            }
            else -> false
        }
    }

    companion object : KLogging() {
        /**
         * Set when a pass is subscribed and cleared after it completes or errors.
         */
        var isRunning = false; private set
    }
}
