package com.telterel.ledene.contact_list.data

/**
 * Row text and photo of one cluster, before any query underlining. subtitle, phone and photoUrl
 * may be null.
 */
data class ClusterItemData(
        val title: String,
        val subtitle: String?,
        val phone: String?,
        val initials: String,
        val photoUrl: String?
)
