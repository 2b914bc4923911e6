package com.telterel.ledene.utils

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import kotlin.Unit

/**
 * @param block A mapper from each element to a second result.
 * @return A single that produces the first and only value from the map chained with the returned one of the block.
 */
inline fun <T:Any, R: Any> Observable<T>.flatMapToSingle(crossinline block: (T) -> Single<R>): Single<R> =
    singleOrError().flatMap { block(it) }

/**
 * @return An Single just this object.
 */
fun <T:Any> T.asSingle(): Single<T> = Single.just(this)

/**
 * @return An Observable just this object.
 */
fun <T:Any> T.asObservable(): Observable<T> = Observable.just(this)

/**
 * Create an Observable that returns its elements with the comparison made on another Observable.
 * @param block A mapper from each element to another Observable that returns a Boolean.
 * @return An Observable that returns the result of each Observable.
 */
fun <T:Any> Observable<T>.filterObservable(block: (T) -> Observable<Boolean>): Observable<T> =
    flatMap { t ->
        block(t)
            .flatMap { result ->
                filterResult(t, result)
            }
    }

/**
 * Create an Observable that returns its elements with the comparison made on a Single.
 * @param block A mapper from each element to a Single that returns a Boolean.
 * @return An Observable that returns the result of each Single.
 */
fun <T:Any> Observable<T>.filterSingle(block: (T) -> Single<Boolean>): Observable<T> =
    flatMap { t ->
        block(t)
            .flatMapObservable { result ->
                filterResult(t, result)
            }
    }

/**
 * Emits the element when the result is true, otherwise completes empty.
 */
private fun <T:Any> filterResult(t: T, result: Boolean): Observable<T> = if (result) Observable.just(t) else Observable.empty()

/**
 * Keeps each element whose Completable completes; elements whose Completable fails are dropped.
 */
fun <T:Any> Observable<T>.filterCompletable(block: (T) -> Completable): Observable<T> = flatMap { t ->
    block(t).andThen(Observable.just(t)).onErrorResumeNext(Observable.empty())
}

/**
 * Create a Maybe that returns its elements with the comparison made on another Single.
 * @param block A mapper from each element to another Single that returns a Boolean.
 * @return A Maybe that returns the result of each Single.
 */
inline fun <T:Any> Single<T>.filterSingle(crossinline block: (T) -> Single<Boolean>): Maybe<T> =
    flatMapMaybe { t ->
        block(t)
            .flatMapMaybe { result ->
                if (result) Maybe.just(t) else Maybe.empty()
            }
    }

/**
 * Keeps the value if its Completable completes; if the Completable fails the Maybe is empty.
 */
fun <T:Any> Single<T>.filterCompletable(block: (T) -> Completable): Maybe<T> = flatMapMaybe { t ->
    block(t).andThen(Maybe.just(t)).onErrorResumeNext(Maybe.empty())
}

/**
 * Create a new list with the results of each element applied to the function.
 * @param mapper A mapper from each element to another object.
 * @return An Iterable from this list with each element replaced.
 */
inline fun <T:Any, R: Any> Single<out Iterable<T>>.mapList(crossinline mapper: (T) -> R): Single<List<R>> =
    map { list ->
        list.map { mapper.invoke(it) }
    }

/**
 * Create a new list with the non-null results of each element applied to the function.
 * @param mapper A mapper from each element to another object.
 * @return An Iterable from this list with each element replaced and null results removed.
 */
inline fun <T:Any, R: Any> Single<out Iterable<T>>.mapListNotNull(crossinline mapper: (T) -> R?): Single<List<R>> =
    map { list ->
        list.mapNotNull { mapper.invoke(it) }
    }

/**
 * Create a new list with only the elements that match the predicate.
 * @param predicate A test applied to each element.
 * @return A list with the elements for which the predicate is true.
 */
inline fun <T:Any> Single<out Iterable<T>>.filterList(crossinline predicate: (T) -> Boolean): Single<List<T>> =
    map { list ->
        list.filter { predicate.invoke(it) }
    }

/**
 * Create an Observable that returns its elements unchanged but applies a side effect on each of its element.
 * @param block A mapper from each element to another Observable.
 * @return An Observable that returns the result of each Observable.
 */
inline fun <T:Any> Observable<T>.forEachObservable(crossinline block: (T) -> Observable<*>): Observable<T> =
    flatMap { t ->
        block(t)
            .map {
                // The element is emitted once for each item the inner Observable emits. An inner
                // Observable of three items repeats the element three times, and an empty one
                // drops it.
                t
            }
    }

/**
 * Create an Observable that returns its elements unchanged but applies a side effect on each of its element.
 * @param block A mapper from each element to a Single.
 * @return An Observable that returns the result of each Single.
 */
inline fun <T:Any> Observable<T>.forEachSingle(crossinline block: (T) -> Single<*>): Observable<T> =
    flatMapSingle { t ->
        block(t).map { t }
    }

/**
 * Create an Observable that returns its elements unchanged but applies a side effect on each of its element.
 * @param block A mapper from each element to a Completable.
 * @return An Observable that returns each element once its Completable completes.
 */
fun <T:Any> Observable<T>.forEachCompletable(block: (T) -> Completable): Observable<T> =
    flatMap { t ->
        block(t)
            .andThen(Observable.just(t))
    }

/**
 * Create a Single that returns its elements unchanged but applies a side effect on each of its element.
 * @param block A mapper from each element to another Observable.
 * @return A Single that returns the result of each Observable.
 */
inline fun <T:Any> Single<T>.forEachObservable(crossinline block: (T) -> Observable<*>): Single<T> =
    flatMap { t ->
        block(t)
            .ignoreElements()
            .andThen(Single.just(t))
    }

/**
 * Create an Single that returns its elements unchanged but applies a side effect on each of its element.
 * @param block A mapper from each element to a Single.
 * @return A Single that returns the result of each Single.
 */
inline fun <T:Any> Single<T>.forEachSingle(crossinline block: (T) -> Single<*>): Single<T> =
    flatMap { t ->
        block(t).map { t }
    }

/**
 * Create a Single that returns its elements unchanged but applies a side effect on each of its element.
 * @param block A mapper from each element to a Completable.
 * @return A Single that returns the result of each Completable.
 */
inline fun <T:Any> Single<T>.forEachCompletable(crossinline block: (T) -> Completable): Single<T> =
    flatMap { t ->
        block(t)
            .andThen(Single.just(t))
    }

/**
 * Create a Maybe that returns its elements unchanged but applies a side effect on each of its element.
 * @param block A mapper from each element to a Completable.
 * @return A Maybe with the value once its Completable completes.
 */
inline fun <T : Any> Maybe<T>.forEachCompletable(crossinline block: (T) -> Completable): Maybe<T> =
    flatMap { t ->
        block(t)
            .andThen(Maybe.just(t))
    }

/**
 * Convert the receiver to a Maybe. If the object is not null will return a Maybe with it else a Maybe empty.
 * @return A Maybe with the result of the object.
 */
fun <T:Any> T?.toMaybe(): Maybe<T> = if (this == null) Maybe.empty() else Maybe.just(this)

/**
 * @param block The action to be executed when this Maybe is empty.
 * @return A Maybe with the result of this Maybe. When this Maybe is empty, the Maybe with the result of the Completable.
 */
inline fun <T : Any> Maybe<T>.ifEmptyCompletable(crossinline block: () -> Completable): Maybe<T> {
    // The source is subscribed once to test for emptiness and again for the result, so its work
    // runs twice. When it is empty, the Completable must complete before the source is subscribed
    // again.
    return this.isEmpty.flatMapMaybe { isEmpty ->
        if (isEmpty) block.invoke().andThen(this) else this
    }
}

/**
 * Shares a single subscription to this Completable among all subscribers.
 */
fun Completable.share(): Completable {
    // The Observable never emits items and only carries the terminal event. All concurrent
    // subscribers share one upstream subscription. Once it terminates or every subscriber
    // disposes, a later subscriber starts the Completable again.
    return this.toObservable<Unit>().share().ignoreElements()
}

/**
 * Reports the time in milliseconds from subscription until termination.
 */
inline fun <T: Any> Observable<T>.measure(crossinline onMeasured: (Long) -> Unit): Observable<T> {
    // start is one variable shared by every subscription to the returned Observable. Each
    // subscription resets it, so the time is measured from the most recent subscribe.
    var start = 0L
    return this
        .doOnSubscribe {
            // Wall-clock time is used, so a clock change during the run shifts the reported
            // duration.
            start = System.currentTimeMillis()
        }
        .doAfterTerminate {
            // This runs after the terminal event has reached downstream, so the time includes
            // downstream handling of onComplete or onError. It does not run on dispose, so a
            // disposed stream reports nothing.
            onMeasured.invoke(System.currentTimeMillis() - start)
        }
}

/**
 * Same rule as the Observable version: start is shared by all subscriptions, and the last
 * subscribe sets it.
 */
inline fun <T: Any> Single<T>.measure(crossinline onMeasured: (Long) -> Unit): Single<T> {
    var start = 0L
    return this
        .doOnSubscribe {
            start = System.currentTimeMillis()
        }
        .doAfterTerminate {
            // This runs after onSuccess or onError has been delivered downstream. It does not run
            // on dispose.
            onMeasured.invoke(System.currentTimeMillis() - start)
        }
}

/**
 * Same rule as the Observable version: start is shared by all subscriptions, and the last
 * subscribe sets it.
 */
inline fun Completable.measure(crossinline onMeasured: (Long) -> Unit): Completable {
    var start = 0L
    return this
        .doOnSubscribe {
            start = System.currentTimeMillis()
        }
        .doAfterTerminate {
            // This runs after onComplete or onError has been delivered downstream. It does not run
            // on dispose.
            onMeasured.invoke(System.currentTimeMillis() - start)
        }
}
