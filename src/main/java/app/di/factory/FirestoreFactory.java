/*
 * Returns the Firestore client for the default Firebase app after checking the module for null.
 */
package app.di.factory;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Provides the FirebaseFirestore instance of the "(default)" database.
 */
public final class FirestoreFactory implements Provider {
    public final FirebaseModule module;

    public FirestoreFactory(FirebaseModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(this.module);
        // getInstance gives back the same instance for the default app on repeated calls, so this
        // factory does not create a fresh client per get.
        FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
        Intrinsics.checkNotNullExpressionValue(firebaseFirestore, "FirebaseFirestore.getInstance()");
        return firebaseFirestore;
    }
}
