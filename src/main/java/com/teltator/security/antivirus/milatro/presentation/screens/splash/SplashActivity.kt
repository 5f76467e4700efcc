/*
 * Splash screen that logs an impression, starts a consent-info request, fades in its title and
 * description, and plays a loading GIF. It also reads whether the privacy policy was agreed and
 * attaches an interstitial listener; when the ad closes, MainActivity opens with that flag. Any
 * OPEN_URL, PUSH_LOG_ID and PUSH_EXTRAS from the launching or a later intent are kept and
 * forwarded to MainActivity. ConsentInfoCallback and ProgressRunnable are given this activity and
 * reach back through scheduleNavigation and findViewCached.
 */
package com.teltator.security.antivirus.milatro.presentation.screens.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.prefs.SettingsPrefs
import app.ads.util.attachAdListener
import app.screen.splash.ConsentInfoCallback
import app.screen.splash.ProgressRunnable
import com.bumptech.glide.Glide
import com.google.ads.consent.ConsentInformation
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.teltator.security.antivirus.milatro.R
import com.teltator.security.antivirus.milatro.presentation.screens.main.MainActivity
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlin.reflect.KClass

@SuppressLint("CheckResult")
class SplashActivity : AppCompatActivity() {

    @Inject
    lateinit var analytics: FirebaseAnalytics

    @Inject
    lateinit var startPrefs: SettingsPrefs

    @Inject
    lateinit var interstitialAd: InterstitialAd

    @Inject
    lateinit var adRequest: AdRequest

    /**
     * onStop clears only callbacks posted to this handler; postProgressRunnable posts to a
     * separate Handler instance.
     */
    @JvmField val handler = Handler()

    private var openUrl: String? = null
    private var pushLogId: String? = null
    private var pushExtras: Bundle? = null

    /**
     * This starts as true but is overwritten in onCreate, before the ad listener can read it.
     */
    @JvmField var privacyPolicyAgreed = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before analytics is used on the next line.
        AndroidInjection.inject(this)

        analytics.logEvent("loader_screen", null)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // The request starts right after the layout is set, and its callback holds this activity.
        getConsentInfo()

        val txtTitleAnim = AlphaAnimation(0.0f, 1.0f)
        txtTitleAnim.duration = 1000
        // Together with the description's 2000 ms offset, the title fades in over 1000–2000 ms and
        // the description over 2000–3000 ms. fillAfter keeps both fully visible once done.
        txtTitleAnim.startOffset = 1000
        txtTitleAnim.fillAfter = true
        findViewById<TextView>(R.id.textViewTitle).startAnimation(txtTitleAnim)


        val txtDescriptionAnim = AlphaAnimation(0.0f, 1.0f)
        txtDescriptionAnim.duration = 1000
        txtDescriptionAnim.startOffset = 2000
        txtDescriptionAnim.fillAfter = true
        findViewById<TextView>(R.id.textViewDescription).startAnimation(txtDescriptionAnim)


        // Getting the RequestManager for this activity ties the GIF load to the activity's
        // lifecycle.
        Glide.get(this).requestManagerRetriever.get(this)
            .asGif()
            .load(R.raw.loading_bar)
            .into(findViewById<ImageView>(R.id.imageViewProgressBar))

        // the stored value is read by the type of its default value
        val privacyPolicyDefault: Boolean? = false
        // Because dataType is fixed to Boolean::class, only the Boolean branch is ever taken.
        val dataType: KClass<*> = Boolean::class
        val preferences = startPrefs.preferences
        privacyPolicyAgreed = when (dataType) {
            String::class -> preferences.getString(
                "PRIVACY_POLICY_AGREE",
                (privacyPolicyDefault as? String) ?: ""
            ) as Boolean
            Int::class -> preferences.getInt(
                "PRIVACY_POLICY_AGREE",
                (privacyPolicyDefault as? Int) ?: -1
            ) as Boolean
            // A missing key reads as false.
            Boolean::class -> preferences.getBoolean("PRIVACY_POLICY_AGREE", false)
            Long::class -> preferences.getLong(
                "PRIVACY_POLICY_AGREE",
                (privacyPolicyDefault as? Long) ?: -1L
            ) as Boolean
            else -> throw RuntimeException("this data type not supported")
        }

        // The lambda reads the privacyPolicyAgreed property when the ad closes, so it uses the
        // value current at that moment.
        interstitialAd.attachAdListener(adRequest, onClose = {
            openMainActivity(privacyPolicyAgreed)
        })

        // if activity was started by notification
        val stringExtraOpenUrl = intent.getStringExtra("OPEN_URL")
        // Each extra overwrites its field only when present; absent extras leave the field null.
        stringExtraOpenUrl?.let { openUrl = it }

        val pushLogIdExtra = intent.getStringExtra("PUSH_LOG_ID")
        pushLogIdExtra?.let { pushLogId = it }

        val bundleExtra = intent.getBundleExtra("PUSH_EXTRAS")
        bundleExtra?.let { pushExtras = it }
    }

    /**
     * if activity was started by notification
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new link replaces openUrl, and pushLogId and pushExtras with it from the same intent,
        // so the link is not forwarded with the log id and extras of an earlier push.
        intent?.let {
            val stringExtraOpenUrl = it.getStringExtra("OPEN_URL")
            val pushLogIdExtra = it.getStringExtra("PUSH_LOG_ID")
            val bundleExtra = it.getBundleExtra("PUSH_EXTRAS")
            stringExtraOpenUrl?.let {
                openUrl = stringExtraOpenUrl
                pushLogId = pushLogIdExtra
                pushExtras = bundleExtra
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // The null token removes every pending callback and message on handler when the activity
        // stops.
        handler.removeCallbacksAndMessages(null)
    }

    fun postProgressRunnable() {
        // ProgressRunnable runs 3000 ms after this call with this activity, on a new Handler that
        // onStop does not clear.
        Handler().postDelayed(ProgressRunnable(this), 3000)
    }

    // The consent callbacks move on through this name.
    companion object {
        @JvmStatic
        fun scheduleNavigation(activity: SplashActivity) = activity.postProgressRunnable()
    }

    // ProgressRunnable looks the splash views up through this name.
    fun findViewCached(id: Int): View? = findViewById(id)

    private fun getConsentInfo() {
        val publisherIds = arrayOf("pub-0000000000000000")
        val consentInformation = ConsentInformation.getInstance(applicationContext)

        // The callback receives both the activity and the ConsentInformation instance it came
        // from.
        val consentInfoCallback = ConsentInfoCallback(this, consentInformation)

        consentInformation.requestConsentInfoUpdate(publisherIds, consentInfoCallback)
    }


    fun openMainActivity(isPrivacyPolicyAgreed: Boolean) {
        // openUrl, pushLogId and pushExtras may each be null, and are put as null extras in that
        // case.
        val mainActivityIntent = Intent(
            this,
            MainActivity::class.java
        )
            .putExtra("IsAgreeWithPrivacyPolicyExtra", isPrivacyPolicyAgreed)
            .putExtra("OPEN_URL", openUrl)
            .putExtra("PUSH_LOG_ID", pushLogId)
            .putExtra("PUSH_EXTRAS", pushExtras)

        startActivity(mainActivityIntent)
        // Finishing removes the splash from the back stack, so going back from MainActivity does
        // not return here.
        finish()
    }

}
