/*
 * Loads the page named by the url extra into a WebView with JavaScript enabled, and titles the
 * toolbar from the title extra. An AboutUsWebViewClient built with this activity handles the page
 * loads, and getLoadingView exposes the lazily built LoadingDialog.
 */
package com.nordavex.app.help.about_us.ui.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import aboutus.AboutUsWebViewClient
import com.nordavex.app.R
import app.databinding.WebViewLayoutBinding
import app.utils.LoadingDialog

class AboutUsWebContentActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    var url: String? = null
    private var title: String? = null
    lateinit var binding: WebViewLayoutBinding

    /**
     * The JvmName avoids a clash between the property's generated getter and the explicit
     * getLoadingView.
     */
    @get:JvmName("loadingViewDelegate") val loadingView by lazy { LoadingDialog(this) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<WebViewLayoutBinding>(this, R.layout.layout_about_us_web_content_activity)
        url = intent.getStringExtra("url")
        // Any title beginning with the policy name is shown as the bare policy name.
        intent.getStringExtra("title").run {
            // The match ignores case, so "INTEREST RATE POLICY (updated)" becomes "Interest Rate
            // Policy". A null title fails the == true check and stays null, leaving the toolbar
            // text empty.
            title = if (this?.startsWith("Interest Rate Policy", true) == true)
                "Interest Rate Policy"
            else intent.getStringExtra("title")
        }
        // The client is set before loadUrl so that it also handles the first load.
        binding.webView.webViewClient = AboutUsWebViewClient(this)
        binding.webView.settings.javaScriptEnabled = true
        // Without a url extra nothing is loaded and the WebView stays blank.
        url?.let { binding.webView.loadUrl(it) }
        binding.topBar.rightIcon.visibility = View.GONE
        binding.topBar.titleText.text = title
        binding.topBar.leftIcon.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    fun getLoadingView() = loadingView
}
