/*
 * Provider that builds a new FirebaseWorker.WorkerFactory on each get() call. It passes along the
 * three injected providers themselves rather than their values. No Firestore, referrer client or
 * prefs instance is resolved here.
 */
package app.firebase.user;

import app.prefs.UserPrefs;

import com.android.installreferrer.api.InstallReferrerClient;
import com.google.firebase.firestore.FirebaseFirestore;
import com.teltator.security.antivirus.milatro.data.local.workers.FirebaseWorker;

import javax.inject.Provider;

public final class FirebaseWorkerFactory implements Provider<FirebaseWorker.WorkerFactory> {

    /**
     * The providers are stored as given, and nothing is fetched from them in this class.
     */
    public final Provider<FirebaseFirestore> firestoreProvider;
    public final Provider<UserPrefs> userPrefsProvider;
    public final Provider<InstallReferrerClient> referrerClientProvider;

    /**
     * The parameter order is firestore, referrer client, user prefs, which differs from the field
     * order above. Pass them in this order.
     */
    public FirebaseWorkerFactory(Provider<FirebaseFirestore> firestoreProvider,
                                 Provider<InstallReferrerClient> referrerClientProvider,
                                 Provider<UserPrefs> userPrefsProvider) {
        this.firestoreProvider = firestoreProvider;
        this.referrerClientProvider = referrerClientProvider;
        this.userPrefsProvider = userPrefsProvider;
    }

    @Override
    public FirebaseWorker.WorkerFactory get() {
        // The providers are handed over in the order firestore, referrer client, user prefs, the
        // same order as this class's constructor.
        return new FirebaseWorker.WorkerFactory(firestoreProvider, referrerClientProvider, userPrefsProvider);
    }
}
