/*
 * Turns a birthday push payload into one deferred notification per contact. The contacts JSON is
 * parsed into BirthdayContact objects. Each contact gets a title and a deep link built from the
 * address book id and the contact id. CreateNotificationAction builds the notification and
 * DeferNotificationAction schedules it for the delivery day. A payload missing any of the three
 * required keys is logged and dropped.
 */
package com.telterel.ledene.push.usecases

import android.net.Uri
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.telterel.ledene.R
import com.telterel.ledene.push.data.BirthdayContact
import com.telterel.ledene.push.data.FcNotificationChannel
import com.telterel.ledene.ui.contact_view.sections.StringProvider
import mu.KLogging
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import kotlin.math.abs

class HandleBirthdayMessageAction(
    private val objectMapper: ObjectMapper,
    private val stringProvider: StringProvider,
    private val createNotificationAction: CreateNotificationAction,
    private val deferNotificationAction: DeferNotificationAction
) {
    private val format: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm")

    operator fun invoke(data: Map<String, String>) {
        val deliveryDate = getDeliveryDateMillis(data[KEY_DELIVERY_DATE])

        if (!isValid(data)) {
            logger.error("Received birthday notification data was not valid")
            return
        }

        data[KEY_CONTACTS]?.let { rawContacts ->
            val contacts: List<BirthdayContact>? =
                objectMapper.readValue(rawContacts, object : TypeReference<List<BirthdayContact>>() {})

            // A contact with no name gets the missing-name title. Otherwise the given name is
            // used, falling back to the family name. A contact with only a family name still gets
            // a personal title, and one with neither gets the missing-name string.
            contacts?.map { contact ->
                val name = contact.name.let {
                    if (it == null) {
                        stringProvider.getString(R.string.push_birthdays_title_missing_name)
                    } else {
                        (it.givenName ?: it.familyName)?.let {
                            stringProvider.getString(R.string.push_birthdays_title, it)
                                ?: stringProvider.getString(R.string.push_birthdays_title_missing_name)
                        } ?: stringProvider.getString(R.string.push_birthdays_title_missing_name)
                    }
                }
                // isValid has already checked that the address book id is present, so the link
                // always contains a real id.
                val url = String.format("garnezo://cp/contacts/%s/%s", data[KEY_AB_ID], contact.contactId)
                val notification = createNotificationAction(FcNotificationChannel.Birthdays, name, null, url)

                Triple(contact, url, notification)
            }?.forEach { (contact, url, notification) ->
                val notificationId = abs(contact.contactId.hashCode())
                deferNotificationAction(notification, notificationId, Uri.parse(url), deliveryDate)
            }
        }
    }

    private fun getDeliveryDateMillis(deliveryDate: String?): Long {
        return if (deliveryDate != null) {
            // Appends a fixed 09:30 so that the alarm fires on the morning of the delivery day,
            // parsed in Joda's default time zone. Without a date it falls back to the current
            // time.
            DateTime.parse("$deliveryDate 09:30", format).millis
        } else {
            System.currentTimeMillis()
        }
    }

    private fun isValid(data: Map<String, String>): Boolean {
        return data[KEY_AB_ID] != null && data[KEY_CONTACTS] != null && data[KEY_DELIVERY_DATE] != null
    }

    companion object : KLogging() {
        private const val KEY_AB_ID = "abId"
        private const val KEY_CONTACTS = "contacts"
        private const val KEY_DELIVERY_DATE = "deliveryDate"
    }
}
