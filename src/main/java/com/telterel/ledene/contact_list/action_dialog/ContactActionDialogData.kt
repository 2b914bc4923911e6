/*
 * Holds what the contact action dialog shows: name, initials, optional photo, and the phone and
 * email to act on. The sealed subclasses Cluster and Flock carry the same fields, and Flock adds
 * isInUnified.
 */
package com.telterel.ledene.contact_list.action_dialog

sealed class ContactActionDialogData(
    val name: String,
    val initials: String,
    val photo: String?,
    val phoneType: String?,
    val phone: String?,
    val email: String?
) {
    /**
     * A null value and an empty one both count as absent.
     */
    val hasPhone: Boolean
        get() = phone != null && phone.isNotEmpty()

    val hasEmail: Boolean
        get() = email != null && email.isNotEmpty()

    class Cluster(
        name: String,
        initials: String,
        photo: String?,
        phoneType: String?,
        phone: String?,
        email: String?
    ) : ContactActionDialogData(name, initials, photo, phoneType, phone, email)

    class Flock(
        name: String,
        initials: String,
        photo: String?,
        phoneType: String?,
        phone: String?,
        email: String?,
        val isInUnified: Boolean
    ) : ContactActionDialogData(name, initials, photo, phoneType, phone, email)

}
