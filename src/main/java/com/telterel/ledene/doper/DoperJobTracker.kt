/*
 * Polls the client until one job, one team job or a whole set of jobs reports completion, then
 * emits that finished result. Each poll is deferred, so every resubscription sends a fresh
 * request. retryUnless turns a null or unfinished result into the shared retryException.
 * retryWithDelay catches that error and resubscribes after JOB_PING_DELAY, while any other error
 * ends the stream. Results are wrapped in Option before the retry and unwrapped after it.
 */
package com.telterel.ledene.doper

import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.common.client.Request
import com.telterel.ledene.model.FcException
import com.telterel.ledene.model.Option
import io.reactivex.Observable
import io.reactivex.Observable.defer
import io.reactivex.Observable.error
import io.reactivex.Observable.just
import mu.KLogging
import java.util.concurrent.TimeUnit

class DoperJobTracker(private val client: FullContactClient) {


    // Polls again after a delay while the job has not completed yet; other errors pass through
    private fun <T> retryWithDelay(source: Observable<T>): Observable<T> {
        return source.retryWhen {
            it.flatMap { error ->
                when (error) {
                    // Only the shared instance that retryUnless raises leads to another poll.
                    retryException -> just(Option.none<Any>())
                    else -> error<Option<Any>>(error)
                }
            }.delay(JOB_PING_DELAY, TimeUnit.MILLISECONDS)
        }
    }

    private val retryException by lazy {
        FcException(FcException.Code.Generic, "Job has not completed yet")
    }

    private fun <T> retryUnless(source: Observable<T>, predicate: (T) -> Boolean): Observable<T> {
        return source.flatMap {
            logger.debug("Doper Job progress -> $it")
            // Null or unfinished results become retryException, so the outer retryWithDelay polls
            // again.
            if (it != null && predicate(it)) {
                just(it)
            } else {
                error<T>(retryException)
            }
        }
    }

    fun trackJob(jobId: String): Observable<DoperJob> {
        return trackJob(GetDoperJobRequest(jobId))
    }

    fun trackTeamJob(teamId: String, jobId: String): Observable<DoperJob> {
        return trackJob(GetTeamDoperJobRequest(teamId, jobId))
    }

    fun trackJobs(vararg types: String): Observable<List<DoperJob>> {
        // defer builds a new request observable on each resubscription, so each retry performs a
        // real request.
        return retryWithDelay(defer {
            // An empty list passes at once, because all returns true when there are no elements.
            retryUnless(client.request(GetDoperJobsRequest(types))) { jobs ->
                jobs.all { it.isCompleted() }
            }
        }.map { Option.of(it) }).map { it.orNull() }
    }

    private fun trackJob(request: Request<DoperJob>): Observable<DoperJob> {
        return retryWithDelay(defer {
            retryUnless(client.request(request)) { it.isCompleted() }
        }.map { Option.of(it) }).map { it.orNull() }
    }

    companion object : KLogging() {
        /**
         * Milliseconds to wait between polls.
         */
        private const val JOB_PING_DELAY: Long = 1000
    }
}
