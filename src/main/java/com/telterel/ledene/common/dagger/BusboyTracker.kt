package com.telterel.ledene.common.dagger

import javax.inject.Qualifier

/**
 * Marks the AnalyticsTracker binding that queues events for the server.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BusboyTracker
