/*
 * Emits, as one value, a fixed list of five Missing smart tags: tag, name, organization, email and
 * phone.
 */
package com.telterel.ledene.tags_list.usecase

import com.telterel.ledene.tags_list.data.SmartTag

import io.reactivex.Single

class GetSharedSmartTagsQuery {
    operator fun invoke(): Single<List<SmartTag>> = Single.just(
        listOf(
            SmartTag.Missing.Tag(),
            SmartTag.Missing.Name(),
            SmartTag.Missing.Organization(),
            SmartTag.Missing.Email(),
            SmartTag.Missing.Phone(),
        )
    )
}
