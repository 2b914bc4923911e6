/*
 * Records analytics events by stamping each one with app, device, region, connectivity,
 * environment and user properties, storing it as JSON in a local queue, and uploading the queue to
 * the server. A call to track adds the properties, and enqueue saves the event and starts a flush.
 * The flush reads every stored entity and hands each to send, which uploads it and then deletes
 * it, or drops it if it belongs to a different user. The userId set by identify is used twice:
 * once when stamping an event and again when checking queued events before upload. The class
 * subscribes itself to its own Completables, so failures are only logged.
 */
package com.telterel.ledene.analytics.impl

import android.os.Build
import com.fasterxml.jackson.databind.ObjectMapper
import com.telterel.ledene.analytics.AnalyticsTracker
import com.telterel.ledene.analytics.Key
import com.telterel.ledene.analytics.Property
import com.telterel.ledene.analytics.Screen
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.analytics.data.QueuedEvent
import com.telterel.ledene.analytics.request.TrackEventRequest
import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.common.client.Request
import com.telterel.ledene.common.model.IdentificationInfo
import com.telterel.ledene.common.storage.AuthKeeper
import com.telterel.ledene.common.util.NetworkHelper
import com.telterel.ledene.database.entity.QueuedEventEntity
import com.telterel.ledene.database.repo.QueuedEventRepo
import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable
import mu.KLogging
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicBoolean

class BusboyAnalyticsTracker(
    private val client: FullContactClient,
    private val authKeeper: AuthKeeper,
    private val networkHelper: NetworkHelper,
    private val queuedEventRepo: QueuedEventRepo,
    private val objectMapper: ObjectMapper,
) : AnalyticsTracker, CompletableObserver {

    override var currentScreen: Screen = Screen.Home
    /**
     * Null until identify runs; events tracked before then carry an empty string as their user id.
     */
    private var userId: String? = null

    /**
     * True while a flush pipeline is running. Together with flushAgain, it lets flush coordinate
     * its runs without a lock.
     */
    private val flushing = AtomicBoolean(false)
    private val flushAgain = AtomicBoolean(false)

    override fun track(event: TrackerEvent) {
        val trackerEventWithProperties = appendExtraProperties(event)
        enqueue(trackerEventWithProperties)
    }

    override fun identify(identificationInfo: IdentificationInfo) {
        userId = identificationInfo.fullContactId
    }

    override fun logout() {
        // Flush any remaining events from the previous user
        flush().subscribe(this)
    }

    override fun onComplete() { }

    /**
     * Every enqueue and flush reports here. A failed upload leaves its entity stored, because
     * deletion only follows a successful request, so the next flush retries it.
     */
    override fun onError(e: Throwable) {
        logger.error("Failed to upload event", e)
    }

    override fun onSubscribe(d: Disposable) { }

    /**
     * The user id is read at call time, so each event carries whoever was identified when it was
     * tracked, not when it is sent.
     */
    private fun appendExtraProperties(event: TrackerEvent) = event
        .add(Key.Version, "21.12.0")
        .add(Key.AppBuild, 34141)
        .add(Key.Os, "Android-${Build.VERSION.RELEASE}")
        .add(Key.Region, getRegionName())
        .add(Key.Connectivity, getNetworkStateForEvent())
        .add(Key.Environment, "production")
        .add(Key.UserId, userId ?: "")

    private fun getRegionName(): String {
        return TimeZone.getDefault().id
    }

    private fun getNetworkStateForEvent(): String {
        return networkHelper.networkState
    }

    private fun enqueue(event: TrackerEvent) {
        // Events from logged-out users are dropped rather than queued.
        if (authKeeper.isLoggedIn()) {
            val queuedEvent = QueuedEvent(
                timestamp = System.currentTimeMillis(),
                event = event.event,
                properties = event.properties
            )
            // The save completes before the flush starts, so the new event is included in the
            // flush's read of the queue.
            queuedEventRepo.saveEvent(queuedEvent.toEntity())
                .andThen(flush())
                .subscribe(this)
        } else {
            logger.debug("Not tracking event from unauthorised users.")
        }
    }

    /**
     * Queued events are sent concurrently. One failed upload errors the whole flush, but events
     * already sent have already been deleted. One flush runs at a time: two together would read, and
     * upload, the same stored events; a flush asked for meanwhile runs once this one ends.
     */
    private fun flush(): Completable = Completable.defer {
        // This is set before the compareAndSet so that a call losing the race still leaves a
        // request behind. For example, if flush A is running and B is called, B sets the flag,
        // fails the CAS and completes; A's doFinally then sees the flag and runs again. The flag
        // is cleared just before the read, so only requests made after that point cause a rerun.
        flushAgain.set(true)
        if (!flushing.compareAndSet(false, true)) Completable.complete()
        else Completable.fromAction { flushAgain.set(false) }.andThen(queuedEventRepo.getEvents())
            .flattenAsObservable { it }
            .flatMapCompletable { send(it) }
            .doFinally { flushing.set(false); if (flushAgain.get()) flush().subscribe(this) }
    }

    private fun send(entity: QueuedEventEntity): Completable {
        val event = entity.toModel()
        // The auth mechanism is chosen at send time. Events still queued after logout are
        // therefore sent with the API key.
        return if (isSameUserOrLoggedOut(event)) {
            val request = TrackEventRequest(
                event = event.event,
                properties = removeUserId(event.properties),
                authMechanism = if (authKeeper.isLoggedIn()) {
                    Request.AuthMechanism.AccessToken
                } else {
                    Request.AuthMechanism.ApiKey
                }
            )
            // The delete is chained after the upload, so an entity is removed only once the server
            // accepted it.
            client.request(request).ignoreElements()
                .andThen(queuedEventRepo.deleteEvent(entity.id))
        } else {
            // An event stamped for another user is discarded unsent.
            queuedEventRepo.deleteEvent(entity.id)
                .doOnComplete { logger.debug("User has changed - not sending events") }
        }
    }

    /**
     * Returns true when logged out, or when the event has no string user id property. Otherwise
     * the stored id must equal the current one: an event stamped "a" while "b" is identified gives
     * false, and send then deletes it.
     */
    private fun isSameUserOrLoggedOut(event: QueuedEvent): Boolean {
        if (!authKeeper.isLoggedIn()) {
            return true
        }
        val eventUserIdProperty = event.properties
            .find { it.key == Key.UserId.key }
            .let { it as? Property.StringProperty }
            ?: return true

        return eventUserIdProperty.value == userId
    }

    /**
     * The user id serves only for this local matching and is left out of the uploaded properties.
     */
    private fun removeUserId(properties: List<Property<*>>) = properties
        .filter { it.key != Key.UserId.key }

    private fun QueuedEventEntity.toModel(): QueuedEvent =
        objectMapper.readValue(json, QueuedEvent::class.java)

    /**
     * The entity's JSON bytes are the Jackson serialisation of QueuedEvent, which toModel reads
     * back.
     */
    private fun QueuedEvent.toEntity(): QueuedEventEntity {
        val serialisedJson = objectMapper.writeValueAsBytes(this)
        // Id 0 lets the table assign the next id.
        return QueuedEventEntity(id = 0, json = serialisedJson)
    }

    companion object : KLogging()
}
