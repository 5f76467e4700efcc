// Obfuscated name of androidx.room.EmptyResultSetException (room-rxjava2, not on the class path).
package g.u;

public class b extends RuntimeException {
    public b(String message) {
        super(message);
    }
}
