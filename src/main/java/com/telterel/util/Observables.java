package com.telterel.util;

import androidx.annotation.Nullable;

import com.telterel.ledene.model.FcException;

import io.reactivex.Observable;
import io.reactivex.ObservableOperator;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.concurrent.Callable;

/**
 * Small Rx helpers shared by the client, the sync code and the paged assistant lists.
 */
public final class Observables {
    private Observables() {
    }

    /**
     * Runs the callable on each subscription, so its work and its exceptions arrive in the stream.
     */
    public static <T> Observable<T> lazy(Callable<T> callable) {
        return Observable.fromCallable(callable);
    }

    /**
     * Hands an FcException with the given code to the handler; every other error passes on.
     */
    public static <T> ObservableTransformer<T, T> flatMapFcException(
            FcException.Code code, Function<FcException, ObservableSource<T>> handler) {
        return upstream -> upstream.onErrorResumeNext((Throwable e) ->
                FcException.isFcExceptionWithCode(e, code) ? handler.apply((FcException) e) : Observable.<T>error(e));
    }

    /**
     * Drops every item and emits the value once the source completes. Errors pass on.
     */
    public static <T, R> ObservableOperator<R, T> ignoreAndReturn(R value) {
        return downstream -> new Observer<T>() {
            @Override
            public void onSubscribe(Disposable d) {
                downstream.onSubscribe(d);
            }

            @Override
            public void onNext(T t) {
            }

            @Override
            public void onError(Throwable e) {
                downstream.onError(e);
            }

            @Override
            public void onComplete() {
                downstream.onNext(value);
                downstream.onComplete();
            }
        };
    }

    /**
     * Emits the value of each page and subscribes to the next page only after the trigger emits.
     * Without a trigger no further page is requested, and the stream ends after the first page.
     */
    public static <T> ObservableTransformer<Page<T>, T> paginateWithTrigger(@Nullable Observable<?> trigger) {
        return pages -> pages.concatMap(page -> {
            Observable<T> current = Observable.just(page.value);
            if (page.next == null || trigger == null) {
                return current;
            }
            final Observable<Page<T>> next = page.next;
            return current.concatWith(trigger.take(1).concatMap(ignored -> next.compose(paginateWithTrigger(trigger))));
        });
    }

    /**
     * One page of data and the observable that loads the page after it, or null on the last page.
     */
    public static class Page<T> {
        public final T value;
        @Nullable
        public final Observable<Page<T>> next;

        public Page(T value, @Nullable Observable<Page<T>> next) {
            this.value = value;
            this.next = next;
        }
    }
}
