package com.telterel.ledene.tags_list.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * id is nullable, so a Tag can exist with only a name. Parcelable, as pickers pass tag lists in
 * their argument bundles.
 */
@Parcelize
data class Tag(
    val id: String?,
    val name: String
) : Parcelable {

    /**
     * The React Native form: "id" is left out for a tag that has none.
     */
    fun toMap(): Map<String, String> = listOfNotNull(id?.let { "id" to it }, "name" to name).toMap()

    companion object {
        fun fromMap(map: Map<String, String?>) = Tag(map["id"], map["name"].orEmpty())
    }
}
