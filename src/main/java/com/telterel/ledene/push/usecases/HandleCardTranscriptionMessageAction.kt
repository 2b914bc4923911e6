/*
 * Turns a card-transcription push payload into at most one notification. The transcriptions JSON
 * is parsed first. A single result links to that contact in a business-card address book, while
 * several results link to the business card list with a summary of successes and failures. The
 * text and link go to NotificationDispatcher. A missing or empty list produces nothing.
 */
package com.telterel.ledene.push.usecases

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.telterel.ledene.R
import com.telterel.ledene.common.usecase.contacts.GetContactNameQuery
import com.telterel.ledene.common.usecase.lists.GetBusinessCardListQuery
import com.telterel.ledene.push.data.Transcription
import com.telterel.ledene.push.notifications.NotificationDispatcher
import com.telterel.ledene.ui.contact_view.sections.StringProvider

class HandleCardTranscriptionMessageAction(
    private val getBusinessCardListQuery: GetBusinessCardListQuery,
    private val objectMapper: ObjectMapper,
    private val stringProvider: StringProvider,
    private val notifications: NotificationDispatcher,
    private val getContactNameQuery: GetContactNameQuery
) {
    operator fun invoke(data: Map<String, String>) {
        data[KEY_TRANSCRIPTIONS]?.let { rawTranscriptions ->
            val cards: List<Transcription>? =
                objectMapper.readValue(rawTranscriptions, object : TypeReference<List<Transcription>>() {})

            cards?.takeIf { it.isNotEmpty() }?.let { transcriptions ->
                val result = if (transcriptions.size == 1) {
                    // If there is only one business card we attempt to show the contact view
                    val abId = tryGetCardsListId(data)
                    // If neither the payload nor the business card list query supplies an address
                    // book id, the result is null and no notification is shown.
                    abId?.let { handleSingleTranscription(it, transcriptions.first()) }
                } else {
                    // If there are multiple we simply show the list
                    handleMultipleTranscriptions(transcriptions)
                }

                result?.let { (text, intentUrl) -> notifications.showCardTranscriptionNotification(text, intentUrl) }
            }
        }
    }

    /**
     * Prefers the id sent in the payload and queries the local business card list only when that
     * id is absent. It may still return null.
     */
    private fun tryGetCardsListId(data: Map<String, String>): String? {
        val abId = data[KEY_AB_ID]

        if (abId == null) {
            return getBusinessCardListQuery()
                ?.id
        }

        return abId
    }

    private fun handleSingleTranscription(abId: String, first: Transcription): Pair<String, String> {
        val text = getTextForSingle(first, abId)
        val intentUrl = "garnezo://cp/contacts/$abId/${first.contactId}"
        return text to intentUrl
    }

    private fun getTextForSingle(first: Transcription, abId: String): String {
        return if (first.success) {
            // A successful transcription names the contact when the name lookup finds one and
            // otherwise uses the generic success text. A failed transcription uses the failure
            // text whatever the name.
            getContactNameQuery(first.contactId, abId)
                ?.let { stringProvider.getString(R.string.push_card_single_success, it) }
                ?: stringProvider.getString(R.string.push_card_single_success_no_name)
        } else {
            stringProvider.getString(R.string.push_card_single_failure)
        }
    }

    private fun handleMultipleTranscriptions(cards: List<Transcription>): Pair<String, String> {
        // Counts cards per outcome. For example, three successes and one failure give {true=3,
        // false=1}, and an outcome that never occurs has no key.
        val grouping = cards.groupingBy { it.success }.eachCount()
        val text = getTextForMultiple(grouping)
        return text to "garnezo://cp/businesscards"
    }


    private fun getTextForMultiple(groupedBySuccess: Map<Boolean, Int>): String {
        val successCount = groupedBySuccess[true] ?: 0
        val failureCount = groupedBySuccess[false] ?: 0

        // For example, 3 successes and 1 failure give the combined text with both counts, while 0
        // and 2 give the failure text. Only runs with no failures reach the else branch and get
        // the success text.
        return when {
            successCount > 0 && failureCount > 0 -> {
                stringProvider.getString(R.string.push_card_multiple_combined, successCount, failureCount)
            }
            failureCount > 0 -> stringProvider.getString(R.string.push_card_multiple_failure)
            else -> stringProvider.getString(R.string.push_card_multiple_success)
        }
    }

    companion object {
        private const val KEY_AB_ID = "abId"
        private const val KEY_TRANSCRIPTIONS = "transcriptions"
    }
}
