/*
 * Serializable view shared by contact-like objects, giving a name, an optional photo, job, email
 * and phone, and a company flag.
 */
package com.telterel.ledene.model

import com.telterel.ledene.model.contact.FCName
import com.telterel.ledene.model.contact.FCOrganization
import java.io.Serializable

interface ContactLike : Serializable {
    val defaultPhoto: Option<String>
    val defaultName: FCName
    val defaultJob: Option<FCOrganization>
    val defaultEmail: Option<String>
    val defaultPhone: Option<String>
    val isCompany: Boolean
}
