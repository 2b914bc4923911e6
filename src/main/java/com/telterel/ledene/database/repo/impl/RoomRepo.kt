/*
 * Base for the Room repos: it holds the DAO and offers clear plus background helpers, which only
 * set subscribeOn io and leave the thread that observers receive results on unchanged.
 */
package com.telterel.ledene.database.repo.impl

import com.telterel.ledene.database.dao.BaseDao
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

abstract class RoomRepo<out T : BaseDao>(protected val dao: T) {
    fun clear(): Completable = Completable.fromAction { dao.clear() }.background()

    protected fun <T> Single<T>.background(): Single<T> = this.subscribeOn(Schedulers.io())

    protected fun <T> Maybe<T>.background(): Maybe<T> = this.subscribeOn(Schedulers.io())

    protected fun Completable.background(): Completable = this.subscribeOn(Schedulers.io())
}
