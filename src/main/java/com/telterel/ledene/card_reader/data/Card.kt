/*
 * A scanned card with an index, a front image path and an optional back image path. It can be
 * written to a Parcel and turned into a flat string map.
 */
package com.telterel.ledene.card_reader.data

import android.os.Parcel
import android.os.Parcelable

data class Card(val index: Int, val frontImagePath: String, val backImagePath: String? = null) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Card> = Creator()
    }

    /**
     * Card(3, "f.jpg") gives {index="3", front-image-path="f.jpg"}; the back key appears only when
     * backImagePath is non-null.
     */
    fun toMap(): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            put("index", index.toString())
            put("front-image-path", frontImagePath)

            backImagePath?.let {
                put("back-image-path", it)
            }
        }.toMap()
    }

    override fun describeContents(): Int = 0

    /**
     * Writes index, front path, back path; createFromParcel must read them in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
        parcel.writeString(frontImagePath)
        parcel.writeString(backImagePath)
    }

    class Creator : Parcelable.Creator<Card> {
        override fun createFromParcel(source: Parcel): Card {
            return Card(source.readInt(),
                    source.readString(),
                    source.readString())
        }

        override fun newArray(size: Int): Array<out Card?> = arrayOfNulls(size)
    }
}
