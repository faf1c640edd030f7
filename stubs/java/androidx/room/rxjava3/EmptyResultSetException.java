package androidx.room.rxjava3;

/**
 * Stand-in for room-rxjava3's EmptyResultSetException (not served by the registry here): thrown by
 * a DAO's Single query that found no row.
 */
public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
