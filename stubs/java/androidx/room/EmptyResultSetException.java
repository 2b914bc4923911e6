// Stand-in for androidx.room:room-rxjava2: not served here at a version that fits the Room in use (2.6.1; the
// served 2.8.4 pins the Room 2.8 runtime). Written from the calls in the DAO code in database/.
package androidx.room;

/** Thrown by a query that must give a row (for a Single) but gave none. */
public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
