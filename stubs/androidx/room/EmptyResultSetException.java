// Stand-in for room-rxjava2's androidx.room.EmptyResultSetException: thrown when a query that
// must return a row finds none.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
