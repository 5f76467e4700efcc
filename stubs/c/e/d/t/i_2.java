// Stands for Firestore's component (FirestoreMultiDbComponent): a = instances by database id, b = app; c, d, e = context, auth and metadata providers, which this host has none of.
package c.e.d.t;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;
import java.util.Map;

public final class i_2 {
    public final Map<String, FirebaseFirestore> a = new HashMap<>();
    public final c.e.d.c_2 b;
    public final Object c = null;
    public final Object d = null;
    public final Object e = null;

    public i_2(c.e.d.c_2 app) {
        this.b = app;
    }
}
