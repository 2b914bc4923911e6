package com.telterel.ledene.common.dagger

import javax.inject.Qualifier

/**
 * Marks the AnalyticsTracker binding backed by AppAnalyticsTracker.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AmplitudeTracker
