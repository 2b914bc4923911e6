package com.telterel.ledene.model

import com.telterel.ledene.model.contact.FCName
import com.telterel.ledene.model.contact.FCOrganization
import java.io.Serializable

/**
 * Photo, job, email and phone may be absent; a name is always returned.
 */
interface ContactLike : Serializable {
    fun getDefaultPhoto(): Option<String>
    fun getDefaultName(): FCName
    fun getDefaultJob(): Option<FCOrganization>
    fun getDefaultEmail(): Option<String>
    fun getDefaultPhone(): Option<String>
    fun isCompany(): Boolean
}
