// Stand-in for androidx.room:room-rxjava2: not served here at a version that fits the Room in use (2.6.1; the
// served 2.8.4 pins the Room 2.8 runtime). Written from the calls in the DAO code in database/.
package androidx.room;

import java.util.concurrent.Callable;

import io.reactivex.Single;

public class RxRoom {

    private RxRoom() {}

    /** Runs the query on each subscription; its result is emitted, whatever it throws becomes the error. */
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.create(emitter -> {
            try {
                emitter.onSuccess(callable.call());
            } catch (Exception e) {
                emitter.tryOnError(e);
            }
        });
    }
}
