/*
 * Shows the policy page by making a WebView built in code the whole content and loading the
 * address kept in a string resource.
 */
package com.teltator.security.antivirus.milatro.presentation.screens.privacypolicy

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.teltator.security.antivirus.milatro.R

/**
 * Shows the privacy policy page; back returns to the get-started screen.
 */
class PrivacyPolicyActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        // The activity keeps no state of its own, so a re-creation simply loads the page again.
        webView.loadUrl(getString(R.string.privacy_policy_url))
    }
}
