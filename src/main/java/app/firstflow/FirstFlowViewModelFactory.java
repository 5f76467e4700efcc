/*
 * Builds a HomeViewModel from seven injected providers. Each get call pulls a value from every
 * provider and passes them straight to the HomeViewModel constructor. Whether dependencies are
 * shared between view models therefore depends on each provider's own scoping, not on this class.
 * The static create method does nothing but call the constructor with the same arguments.
 */
package app.firstflow;

import app.milatro.contracts.CleanupResultsSource;
import app.milatro.contracts.ScanOptionsStore;
import app.prefs.ReviewPrefs;
import app.prefs.UserPrefs;

import com.android.installreferrer.api.InstallReferrerClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;

import javax.inject.Provider;

public final class FirstFlowViewModelFactory implements Provider {

    public final Provider<ReviewPrefs> reviewPrefsProvider;
    public final Provider<InstallReferrerClient> referrerClientProvider;
    public final Provider<UserPrefs> userPrefsProvider;
    public final Provider<CleanupResultsSource> homeRepositoryProvider;
    public final Provider<FirebaseFirestore> firestoreProvider;
    public final Provider<FirebaseAnalytics> analyticsProvider;
    public final Provider<ScanOptionsStore> serviceSettingsRepositoryProvider;

    /**
     * The argument order is homeRepository, reviewPrefs, userPrefs, referrerClient, firestore,
     * analytics, serviceSettings. Both create and get pass the values in this same order, so a
     * change here must be made in all three places.
     */
    public FirstFlowViewModelFactory(Provider<CleanupResultsSource> homeRepositoryProvider, Provider<ReviewPrefs> reviewPrefsProvider, Provider<UserPrefs> userPrefsProvider, Provider<InstallReferrerClient> referrerClientProvider, Provider<FirebaseFirestore> firestoreProvider, Provider<FirebaseAnalytics> analyticsProvider, Provider<ScanOptionsStore> serviceSettingsRepositoryProvider) {
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.reviewPrefsProvider = reviewPrefsProvider;
        this.userPrefsProvider = userPrefsProvider;
        this.referrerClientProvider = referrerClientProvider;
        this.firestoreProvider = firestoreProvider;
        this.analyticsProvider = analyticsProvider;
        this.serviceSettingsRepositoryProvider = serviceSettingsRepositoryProvider;
    }

    public static FirstFlowViewModelFactory create(Provider<CleanupResultsSource> homeRepositoryProvider, Provider<ReviewPrefs> reviewPrefsProvider, Provider<UserPrefs> userPrefsProvider, Provider<InstallReferrerClient> referrerClientProvider, Provider<FirebaseFirestore> firestoreProvider, Provider<FirebaseAnalytics> analyticsProvider, Provider<ScanOptionsStore> serviceSettingsRepositoryProvider) {
        return new FirstFlowViewModelFactory(homeRepositoryProvider, reviewPrefsProvider, userPrefsProvider, referrerClientProvider, firestoreProvider, analyticsProvider, serviceSettingsRepositoryProvider);
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new HomeViewModel(this.homeRepositoryProvider.get(), this.reviewPrefsProvider.get(), this.userPrefsProvider.get(), this.referrerClientProvider.get(), this.firestoreProvider.get(), this.analyticsProvider.get(), this.serviceSettingsRepositoryProvider.get());
    }
}
