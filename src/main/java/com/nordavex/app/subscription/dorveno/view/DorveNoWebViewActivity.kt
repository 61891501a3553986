package com.nordavex.app.subscription.dorveno.view

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.callbacks5.DorveNoWebViewClient
import app.callbacks5.NavigationClickListener
import app.databinding.WebPageBinding
import app.listeners2.ViewClickListener
import app.utils.LoadingDialog
import com.nordavex.app.R

/**
 * Shows a DorveNo page (jobs page, consent terms or a banner link) given by the "url" extra.
 * "job" marks the jobs page and "tandc" the terms page. DorveNoWebViewClient dismisses
 * [dorveNoController] when the page finishes and swaps in the error card when loading fails.
 */
class DorveNoWebViewActivity : AppCompatActivity() {

    lateinit var binding: WebPageBinding
    var dorveNoController: LoadingDialog? = null
    var url: String? = null
    var isJob = false
    var isTermsAndConditions = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.layout_dorveno_web_view_activity)

        url = intent.getStringExtra("url")
        isJob = intent.getBooleanExtra("job", false)
        isTermsAndConditions = intent.getBooleanExtra("tandc", false)

        // The back icon steps back in the page history first; the error card's button closes
        // the screen.
        binding.iconFirst.setOnClickListener(ViewClickListener(this, 10))
        binding.button.setOnClickListener(NavigationClickListener(this, 0))
        binding.cardLayout.visibility = View.GONE

        dorveNoController = LoadingDialog(this)
        dorveNoController?.show()
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = DorveNoWebViewClient(this)
        url?.let { binding.webView.loadUrl(it) }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (binding.webView.visibility == View.VISIBLE && binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
