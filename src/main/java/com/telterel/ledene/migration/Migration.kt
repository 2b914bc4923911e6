/*
 * One data migration step, run as a Completable that finishes once it has been applied.
 */
package com.telterel.ledene.migration

import io.reactivex.Completable

interface Migration {
    fun migrate(): Completable
}
