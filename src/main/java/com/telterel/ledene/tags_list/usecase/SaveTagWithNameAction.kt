/*
 * Creates a tag from a name, saves it with update tracking, records a TagCreate analytics event
 * with the optional origin, and returns the new tag's id. All of it runs at call time, on the
 * calling thread.
 */
package com.telterel.ledene.tags_list.usecase

import com.telterel.ledene.analytics.AnalyticsTracker
import com.telterel.ledene.analytics.Event
import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.database.repo.TagRepo
import com.telterel.ledene.model.FCTag

class SaveTagWithNameAction(
    private val tagRepo: TagRepo,
    private val analyticsTracker: AnalyticsTracker,
) {
    operator fun invoke(
        name: String,
        origin: Origin? = null
    ): String = FCTag.fromName(name).also {
        tagRepo.saveTag(
            tag = it,
            trackUpdate = true
        )
        TrackerEvent(
            event = Event.TagCreate,
            origin = origin
        ).let(analyticsTracker::track)
    }.id
}
