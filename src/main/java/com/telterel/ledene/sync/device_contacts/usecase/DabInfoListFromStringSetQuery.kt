/*
 * Parses each identifying string into a DabInfo and drops strings that parse to null.
 */
package com.telterel.ledene.sync.device_contacts.usecase

import com.telterel.ledene.model.dab.DabInfo

class DabInfoListFromStringSetQuery {
    operator fun invoke(dabs: Set<String>): List<DabInfo> = mutableListOf<DabInfo>().apply {
        dabs.forEach { DabInfo.fromIdentifyingString(it)?.let { dabInfo -> add(dabInfo) } }
    }
}
