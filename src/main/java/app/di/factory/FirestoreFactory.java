package app.di.factory;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Provides the FirebaseFirestore kept under "(default)", creating it only on the first request.
 */
public final class FirestoreFactory implements j.a.a {
    public final FirebaseModule module;

    public FirestoreFactory(FirebaseModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(this.module);
        c.e.d.c_2 app = c.e.d.c_2.b();
        c.e.b.f.a.E(app, "Provided FirebaseApp must not be null.");
        app.a();
        c.e.d.t.i_2 component = app.d_4.a(c.e.d.t.i_2.class);
        c.e.b.f.a.E(component, "Firestore component is not present.");
        FirebaseFirestore firebaseFirestore;
        // Lookup and insert both run under the component lock, so concurrent callers here end up
        // with one instance.
        synchronized (component) {
            firebaseFirestore = component.a.get("(default)");
            if (firebaseFirestore == null) {
                firebaseFirestore = FirebaseFirestore.b(component.c, component.b, component.d, "(default)", component, component.e);
                component.a.put("(default)", firebaseFirestore);
            }
        }
        Intrinsics.checkNotNullExpressionValue(firebaseFirestore, "FirebaseFirestore.getInstance()");
        return firebaseFirestore;
    }
}
