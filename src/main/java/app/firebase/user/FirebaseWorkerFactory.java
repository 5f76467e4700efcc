package app.firebase.user;

import app.prefs.UserPrefs;

import com.android.installreferrer.api.InstallReferrerClient;
import com.google.firebase.firestore.FirebaseFirestore;
import com.teltator.security.antivirus.milatro.data.local.workers.FirebaseWorker;

import j.a.a;

public final class FirebaseWorkerFactory implements a<FirebaseWorker.WorkerFactory> {

    public final a<FirebaseFirestore> firestoreProvider;
    public final a<UserPrefs> dataProvider;
    public final a<InstallReferrerClient> prefsProvider;

    /**
     * The parameter order is firestore, prefs, data, which differs from the field order above.
     * Pass them in this order.
     */
    public FirebaseWorkerFactory(a<FirebaseFirestore> firestoreProvider,
                                 a<InstallReferrerClient> prefsProvider,
                                 a<UserPrefs> dataProvider) {
        this.firestoreProvider = firestoreProvider;
        this.prefsProvider = prefsProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public FirebaseWorker.WorkerFactory get() {
        // A new WorkerFactory is built on every get(). Only the providers are shared between
        // calls.
        return new FirebaseWorker.WorkerFactory(firestoreProvider, prefsProvider, dataProvider);
    }
}
