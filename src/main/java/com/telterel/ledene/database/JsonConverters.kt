package com.telterel.ledene.database

import androidx.room.TypeConverter
import com.telterel.ledene.database.typeconverter.CardStatusConverter
import com.telterel.ledene.database.typeconverter.DateTimeConverter
import com.telterel.ledene.model.contact.FCContact.FCCardStatus
import org.joda.time.DateTime

/**
 * The converters FcDatabase names: Cluster keeps its dates as epoch milliseconds (INTEGER) and its
 * card status as its value (TEXT). Everything else is stored as it is.
 */
object JsonConverters {
    @TypeConverter
    @JvmStatic
    fun dateTimeToLong(dateTime: DateTime?): Long? = DateTimeConverter.dateTimeToLong(dateTime)

    @TypeConverter
    @JvmStatic
    fun longToDateTime(millis: Long?): DateTime? = DateTimeConverter.longToDateTime(millis)

    @TypeConverter
    @JvmStatic
    fun cardStatusToString(cardStatus: FCCardStatus?): String? = CardStatusConverter.cardStatusToString(cardStatus)

    @TypeConverter
    @JvmStatic
    fun stringToCardStatus(value: String?): FCCardStatus? = CardStatusConverter.stringToCardStatus(value)
}
