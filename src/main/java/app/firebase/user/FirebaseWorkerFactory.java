package app.firebase.user;

import app.prefs.UserPrefs;

import com.android.installreferrer.api.InstallReferrerClient;
import com.google.firebase.firestore.FirebaseFirestore;
import com.teltator.security.antivirus.milatro.data.local.workers.FirebaseWorker;

import javax.inject.Provider;

public final class FirebaseWorkerFactory implements Provider<FirebaseWorker.WorkerFactory> {

    public final Provider<FirebaseFirestore> firestoreProvider;
    public final Provider<UserPrefs> dataProvider;
    public final Provider<InstallReferrerClient> prefsProvider;

    /**
     * The parameter order is firestore, prefs, data, which differs from the field order above.
     * Pass them in this order.
     */
    public FirebaseWorkerFactory(Provider<FirebaseFirestore> firestoreProvider,
                                 Provider<InstallReferrerClient> prefsProvider,
                                 Provider<UserPrefs> dataProvider) {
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
