/*
 * Holds what one list row shows: a label, an icon resource id and a sync flag.
 */
package com.telterel.ledene.multi_rw.adapter

data class RwListRowData(val ab: String,
                         val name: String,
                         val isSynced: Boolean,
                         val icon: Int)
