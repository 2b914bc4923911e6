/*
 * Builds a one-item selection clause matching a single account; the argument order must match the
 * placeholders, type first and then name.
 */
package com.telterel.ledene.sync.device_contacts.usecase

import com.telterel.ledene.model.dab.DabInfo
import io.reactivex.Observable

class EnabledDabsSelectionParamsQuery {
    operator fun invoke(dab: DabInfo): Observable<Pair<String, Array<String>>> = Observable.just(dab)
        .map {
            "(account_type = ? AND account_name = ?)" to arrayOf(it.type.dirty, it.name)
        }
}
