/*
 * Holds a referral count and a free-premium eligibility flag, writing them to a Parcel by hand and
 * reading them back in the same order.
 */
package com.telterel.ledene.settings.data

import android.os.Parcel
import android.os.Parcelable

data class ReferralData(
        val isEligibleForFreePremium: Boolean,
        val referralCount: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(if (isEligibleForFreePremium) 1 else 0)
            writeInt(referralCount)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReferralData> =
                object : Parcelable.Creator<ReferralData> {
                    // Reads the fields in write order; any nonzero int becomes true, so the 1
                    // written for true round-trips.
                    override fun createFromParcel(source: Parcel): ReferralData = ReferralData(source.readInt() != 0, source.readInt())
                    override fun newArray(size: Int): Array<ReferralData?> = arrayOfNulls(size)
                }
    }
}
