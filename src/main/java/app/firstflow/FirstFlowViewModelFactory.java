package app.firstflow;

import app.milatro.contracts.CleanupResultsSource;
import app.milatro.contracts.ScanOptionsStore;
import app.prefs.ReviewPrefs;
import app.prefs.UserPrefs;

import com.android.installreferrer.api.InstallReferrerClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;

import javax.inject.Provider;

/**
 * This javax.inject provider builds a new HomeViewModel on every get() call. Nothing is cached, so
 * callers never share an instance through it.
 */
public final class FirstFlowViewModelFactory implements Provider {

    public final Provider<ReviewPrefs> gatewayProvider;
    public final Provider<InstallReferrerClient> referrerClientProvider;
    public final Provider<UserPrefs> dataSourceProvider;
    public final Provider<CleanupResultsSource> repositoryProvider;
    public final Provider<FirebaseFirestore> firestoreProvider;
    public final Provider<FirebaseAnalytics> analyticsProvider;
    public final Provider<ScanOptionsStore> utilsProvider;

    /**
     * The parameter order differs from the field order: the first argument is the cleanup results
     * source and the second is the review prefs. create passes them through in this same order.
     */
    public FirstFlowViewModelFactory(Provider<CleanupResultsSource> provider, Provider<ReviewPrefs> provider2, Provider<UserPrefs> provider3, Provider<InstallReferrerClient> provider4, Provider<FirebaseFirestore> provider5, Provider<FirebaseAnalytics> provider6, Provider<ScanOptionsStore> provider7) {
        this.repositoryProvider = provider;
        this.gatewayProvider = provider2;
        this.dataSourceProvider = provider3;
        this.referrerClientProvider = provider4;
        this.firestoreProvider = provider5;
        this.analyticsProvider = provider6;
        this.utilsProvider = provider7;
    }

    public static FirstFlowViewModelFactory create(Provider<CleanupResultsSource> provider, Provider<ReviewPrefs> provider2, Provider<UserPrefs> provider3, Provider<InstallReferrerClient> provider4, Provider<FirebaseFirestore> provider5, Provider<FirebaseAnalytics> provider6, Provider<ScanOptionsStore> provider7) {
        return new FirstFlowViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    @Override // javax.inject.Provider
    public Object get() {
        // The arguments must follow the HomeViewModel constructor order: results source, review
        // prefs, user prefs, referrer client, Firestore, analytics, scan options.
        return new HomeViewModel(this.repositoryProvider.get(), this.gatewayProvider.get(), this.dataSourceProvider.get(), this.referrerClientProvider.get(), this.firestoreProvider.get(), this.analyticsProvider.get(), this.utilsProvider.get());
    }
}
