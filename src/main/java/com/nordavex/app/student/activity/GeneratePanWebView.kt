/*
 * Opens a WebView on the URL stored under the remote config key "pan_generation_website", with
 * page events handled by PanWebViewClient, which receives this activity. A loading popup is shown
 * before the page loads and is dismissed whenever the activity pauses. The toolbar's back and
 * share buttons hand their clicks to click dispatchers.
 */
package com.nordavex.app.student.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.BaseToolbarWebBinding
import app.dialog2.LoadingPopup
import app.scholarship.share.ViewClickDispatcher
import app.scholarship.ui.ClickDispatcher
import app.student.listeners.PanWebViewClient
import app.utils.RemoteConfig
import com.nordavex.app.R

class GeneratePanWebView : AppCompatActivity() {

    lateinit var binding : BaseToolbarWebBinding


    var webPresenter: LoadingPopup? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.layout_generate_pan_web_view_activity
        )
        webPresenter= LoadingPopup()
        webPresenter?.show(this)
        webPresenter?.reshow()
        val url = RemoteConfig.getInstance().config.getString("pan_generation_website")
        binding.webView.webViewClient = PanWebViewClient(this)
        // JavaScript and DOM storage are switched on before loadUrl, so the first page already
        // loads with them.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.loadUrl(url)

        binding.backButton.setOnClickListener(ViewClickDispatcher(this, 7))
        binding.shareButton.setOnClickListener(ClickDispatcher(this, 12))
    }

    override fun onPause() {
        if (webPresenter != null)
            webPresenter?.dismiss()
        super.onPause()
    }

}
