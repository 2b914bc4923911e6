/*
 * Turns an FCAddress into display text from its street, extended address, locality, region, postal
 * code and country.
 */
package com.telterel.ledene.common.usecase.contacts

import com.telterel.ledene.model.contact.FCAddress
import com.telterel.ledene.utils.joinNonEmptyStrings

class GetFormattedAddressQuery {

    operator fun invoke(address: FCAddress): String {

        var line1 = listOf(address.streetAddress, address.extendedAddress).joinNonEmptyStrings("\n")

        // A newline in line1 appears, for example, when both street parts were joined. In that
        // case locality, region, postal code and country go on their own comma-joined line after
        // it. Otherwise everything is comma-joined on one line.
        if (line1.contains("\n")) {
            line1 = listOf(
                    line1,
                    listOf(address.locality, address.region, address.postalCode, address.country).joinNonEmptyStrings(", ")
                ).joinNonEmptyStrings("\n")
        } else {
            line1 = listOf(
                    line1,
                    address.locality,
                    address.region,
                    address.postalCode,
                    address.country
                ).joinNonEmptyStrings(", ")
        }

        return line1
    }

}
