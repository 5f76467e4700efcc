/*
 * Gives the screens stateless helpers: touch, progress and fade animations on views, GIF playback
 * with an end callback, interstitial and native ad loading, app icon and label lookup, Rx
 * subscription bookkeeping, and the device's IPv4 address. Several functions only forward to
 * another under a second name, so both names always behave the same. For interstitials,
 * loadInterstitialAd attaches the AdLoadListener before it starts the load, and canShowAd is the
 * check to make before showing one.
 */
package app.ads.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import app.ui.ads.ActionCallback
import app.ui.ads.AdLoadListener
import app.ui.ads.ClickFeedbackTouchListener
import app.ui.ads.ExpandTouchAreaRunnable
import app.ui.ads.NativeAdBinder
import app.ui.ads.ScaleAnimationTouchListener
import app.ui.progress.ProgressBarAnimation
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.LoadAdError
import com.teltator.security.antivirus.milatro.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView
import java.net.Inet4Address
import java.net.NetworkInterface

/**
 * Animates the bar from where it is to [progress]. Without a duration it takes 25 ms per unit of
 * change; [tinted] recolours the bar by its value as it goes.
 */
fun ProgressBar.animateProgress(
    progress: Int,
    onProgress: ((Int) -> Unit)? = null,
    onEnd: (() -> Unit)? = null,
    duration: Long? = null,
    tinted: Boolean = false
) {
    // this.progress is read once, here, as the start value; the target is the parameter of the
    // same name.
    startAnimation(ProgressBarAnimation(this, this.progress.toFloat(), progress.toFloat(), onProgress, onEnd, duration, tinted))
}

// Dims the view while pressed; a short press clicks.
fun View.setAlphaTouchAnimation(onClick: (View) -> Unit) {
    setOnTouchListener(ClickFeedbackTouchListener(this, onClick))
}

// Plays the scale animation on release; a short press clicks once it ends.
fun View.setSizeTouchAnimation(onClick: (View) -> Unit) {
    setOnTouchListener(ScaleAnimationTouchListener(this, onClick))
}

fun View.animateAlpha(alpha: Float) {
    // Fades to the given alpha in 100 ms, starting from whatever alpha the view has now.
    animate().alpha(alpha).setDuration(100).start()
}

// The parent takes the touches around the view once both are laid out.
fun increaseTouchArea(view: View) {
    // The cast needs a parent that is a View, so a detached view, or one whose parent is the view
    // root, fails here.
    val parent = view.parent as View
    parent.post(ExpandTouchAreaRunnable(view, 100, parent))
}

/**
 * Truncates toward zero: 10 dp at density 1.5 gives 15 px, while 3 dp at density 1.33 gives 3.99
 * and so 3 px.
 */
fun dpToPx(dp: Int, context: Context): Int = (dp * context.resources.displayMetrics.density).toInt()

/**
 * Shows the GIF resource in the view. A GIF played once reports its end to [onEnd]; one that
 * loops never ends.
 */
fun playGifAnimation(view: GifImageView, raw: Int, playOnce: Boolean = false, onEnd: (() -> Unit)? = null) {
    view.setImageResource(raw)
    val gif = view.drawable
    // playOnce only decides whether the listener is attached, and nothing here changes how often
    // the GIF loops. A resource that isn't a GifDrawable gets no listener, so onEnd never runs for
    // it.
    if (playOnce && onEnd != null && gif is GifDrawable) {
        gif.addAnimationListener(ActionCallback { onEnd.invoke() })
    }
}

/**
 * Same as playGifAnimation, with the same defaults.
 */
fun playGifAnimationDefaults(view: GifImageView, raw: Int, playOnce: Boolean = false, onEnd: (() -> Unit)? = null) =
    playGifAnimation(view, raw, playOnce, onEnd)

/**
 * Listens to the interstitial: when it closes it is loaded again and [onClose] runs; a failed load
 * goes to [onFailed]. With [reloadOnEvent] a fresh listener is attached after each event.
 */
fun InterstitialAd.attachAdListener(
    adRequest: AdRequest,
    onClose: (() -> Unit)? = null,
    onFailed: ((LoadAdError) -> Unit)? = null,
    reloadOnEvent: Boolean = false
) {
    // The listener gets this ad and the same request, which it needs to load the ad again after it
    // closes.
    setAdListener(AdLoadListener(this, adRequest, onClose, reloadOnEvent, onFailed))
}

// Attaches the listener and loads the interstitial.
fun loadInterstitialAd(
    ad: InterstitialAd,
    adRequest: AdRequest,
    onClose: (() -> Unit)? = null,
    onFailed: ((LoadAdError) -> Unit)? = null,
    reloadOnEvent: Boolean = false
) {
    // The listener goes on before loadAd, so a load that fails at once still reaches onFailed.
    ad.attachAdListener(adRequest, onClose, onFailed, reloadOnEvent)
    ad.loadAd(adRequest)
}

/**
 * False for a null ad and for one whose load has not finished or has failed.
 */
fun canShowAd(ad: InterstitialAd?): Boolean = ad != null && ad.isLoaded

fun isAdLoaded(ad: InterstitialAd?): Boolean = canShowAd(ad)

// Loads a native ad into the template; it shows once one arrives.
fun loadNativeAd(templateView: TemplateView, adRequest: AdRequest, context: Context) {
    // The ad unit id comes from a string resource. Each call builds a new AdLoader, so two calls
    // request two ads.
    AdLoader.Builder(context, context.getString(R.string.native_ads_id))
        .forUnifiedNativeAd(NativeAdBinder(templateView))
        .build()
        .loadAd(adRequest)
}

/**
 * A second name for loadNativeAd, with the same template and ad unit.
 */
fun loadNativeBannerAd(templateView: TemplateView, adRequest: AdRequest, context: Context) =
    loadNativeAd(templateView, adRequest, context)

/**
 * A null packageName throws NullPointerException at !!, and a package that isn't installed makes
 * PackageManager throw NameNotFoundException.
 */
fun getAppIcon(context: Context, packageName: String?): Drawable =
    context.packageManager.getApplicationIcon(packageName!!)

/**
 * requireContext throws IllegalStateException when the fragment is not attached.
 */
fun getAppIcon(fragment: Fragment, packageName: String?): Drawable = getAppIcon(fragment.requireContext(), packageName)

fun getAppIconFromFragment(fragment: Fragment, packageName: String?): Drawable = getAppIcon(fragment, packageName)

fun getAppNameFromFragment(fragment: Fragment, packageName: String?): String {
    val packageManager = fragment.requireContext().packageManager
    // Flags 0 ask for no extra data. The label is a CharSequence, hence toString, and the same
    // null and not-installed failures as getAppIcon apply.
    return packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName!!, 0)).toString()
}

fun addSubscription(disposables: CompositeDisposable, disposable: Disposable) {
    // On a composite that is already disposed, add disposes the new disposable at once instead of
    // keeping it.
    disposables.add(disposable)
}

/**
 * addDisposable and plusAssign below both forward to addSubscription.
 */
fun addDisposable(disposables: CompositeDisposable, disposable: Disposable) = addSubscription(disposables, disposable)

fun plusAssign(disposables: CompositeDisposable, disposable: Disposable) = addSubscription(disposables, disposable)

// The first IPv4 address of this device that is not the loopback, or null without a network.
fun getLocalIpAddress(): String? {
    for (networkInterface in NetworkInterface.getNetworkInterfaces()) {
        for (address in networkInterface.inetAddresses) {
            // IPv6 and loopback addresses are skipped. Interfaces and their addresses are walked
            // in the order the system lists them, and the first match wins.
            if (!address.isLoopbackAddress && address is Inet4Address) {
                return address.hostAddress
            }
        }
    }
    // Also reached when interfaces exist but none has a non-loopback IPv4 address.
    return null
}
