package com.telterel.ledene.common.usecase.contacts

import com.telterel.ledene.model.contact.FCAddress
import com.telterel.ledene.utils.joinNonEmptyStrings

class GetFormattedAddressQuery {

    operator fun invoke(address: FCAddress): String {

        var line1 = joinNonEmptyStrings(listOf(address.streetAddress, address.extendedAddress), "\n")

        // With two street lines the result has three lines, e.g. "1 Main\nApt 2\nDenver, CO". With
        // one street line it is a single line, e.g. "1 Main, Denver, CO".
        if (line1.contains("\n")) {
            line1 = joinNonEmptyStrings(
                listOf(
                    line1,
                    joinNonEmptyStrings(
                        listOf(address.locality, address.region, address.postalCode, address.country), ", "
                    )
                ), "\n"
            )
        } else {
            line1 = joinNonEmptyStrings(
                listOf(
                    line1,
                    address.locality,
                    address.region,
                    address.postalCode,
                    address.country
                ), ", "
            )
        }

        return line1
    }

}
