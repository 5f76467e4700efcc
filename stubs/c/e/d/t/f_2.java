// Stands for Firestore's server-timestamp field value: a = FieldValue.serverTimestamp().
package c.e.d.t;

import com.google.firebase.firestore.FieldValue;

public final class f_2 {
    public static final FieldValue a = FieldValue.serverTimestamp();

    private f_2() {
    }
}
