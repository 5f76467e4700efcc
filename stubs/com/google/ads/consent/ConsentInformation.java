// Stand-in for the Google consent library's ConsentInformation: keeps the consent status in memory; with no consent server an update finds the user outside the EEA and reports the stored status.
package com.google.ads.consent;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class ConsentInformation {
    private static ConsentInformation instance;

    private final Context context;
    private final ConsentData consentData = new ConsentData();
    private volatile ConsentStatus consentStatus = ConsentStatus.UNKNOWN;

    private ConsentInformation(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ConsentInformation getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentInformation(context);
        }
        return instance;
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        // This only chooses a log line and does not change the consent request.
        String logMessage;
        if (isTestDevice()) {
            logMessage = "This request is sent from a test device.";
        } else {
            String hashedDeviceId = getHashedDeviceId();
            logMessage = "Use ConsentInformation.getInstance(context).addTestDevice(\"" + hashedDeviceId + "\") to get test ads on this device.";
        }
        Log.i("ConsentInformation", logMessage);

        // The response goes to the listener.
        new ConsentInfoUpdateTask(
                "https://adservice.google.com/getconfig/pubvendors",
                this,
                Arrays.asList(publisherIds),
                listener
        ).execute();
    }

    // An emulator counts as a test device; no test devices are added by the app.
    public boolean isTestDevice() {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86");
    }

    // MD5 of the Android id, upper case.
    private String getHashedDeviceId() {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] digest = md5.digest(String.valueOf(androidId).getBytes());
            return String.format(Locale.US, "%032X", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * Always disabled in this stub, whereas the library returns the debug geography last set with
     * setDebugGeography.
     */
    public DebugGeography getDebugGeography() {
        return DebugGeography.DEBUG_GEOGRAPHY_DISABLED;
    }

    public boolean isRequestLocationInEeaOrUnknown() {
        return loadConsentData().isRequestLocationInEeaOrUnknown();
    }

    private ConsentData loadConsentData() {
        return consentData;
    }

    public void setConsentStatus(ConsentStatus status) {
        setConsentStatus(status, "programmatic");
    }

    private void setConsentStatus(ConsentStatus status, String source) {
        // The source is ignored and the status is kept only in memory here, so it is lost with the
        // process; the library saves its consent data to shared preferences.
        consentStatus = status;
    }

    // The update task; execute() answers on the main thread, as the library's AsyncTask does.
    private static final class ConsentInfoUpdateTask {
        private final ConsentInformation information;
        private final ConsentInfoUpdateListener listener;

        public ConsentInfoUpdateTask(String url, ConsentInformation information, List<String> publisherIds,
                ConsentInfoUpdateListener listener) {
            this.information = information;
            this.listener = listener;
        }

        // No consent server is reachable here: the request location is taken as outside the EEA.
        public void execute() {
            new Handler(Looper.getMainLooper()).post(() -> {
                information.consentData.requestLocationInEeaOrUnknown = false;
                listener.onConsentInfoUpdated(information.consentStatus);
            });
        }
    }
}
