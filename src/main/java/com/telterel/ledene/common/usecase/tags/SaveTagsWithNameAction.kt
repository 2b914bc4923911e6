/*
 * Builds a tag from each name and saves it with update tracking. It reports one tag-creation
 * analytics event per tag and emits all created tags as a single list.
 */
package com.telterel.ledene.common.usecase.tags

import com.telterel.ledene.analytics.AnalyticsTracker
import com.telterel.ledene.analytics.Event
import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.database.repo.TagRepo
import com.telterel.ledene.model.FCTag
import io.reactivex.Observable
import io.reactivex.Single

class SaveTagsWithNameAction(
    val tagRepo: TagRepo,
    val analyticsTracker: AnalyticsTracker
) {

    operator fun invoke(
        tagNames: List<String>,
        origin: Origin? = null
    ): Single<List<FCTag>> {
        return Observable.fromIterable(tagNames)
            .map { FCTag.fromName(it) }
            .doOnNext { tag ->
                tagRepo.saveTag(tag, trackUpdate = true)
                // The origin is passed on as given, even null. An empty name list saves nothing
                // and emits an empty list.
                analyticsTracker.track(TrackerEvent(Event.TagCreate, origin))
            }
            .toList()
    }

}
