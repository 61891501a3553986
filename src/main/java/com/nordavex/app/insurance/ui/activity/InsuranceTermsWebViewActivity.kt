/*
 * Shows insurance terms from the url extra in a WebView with JavaScript on, wrapped in an external
 * document viewer, while TermsWebViewClient handles page events. The toolbar arrow and the title
 * both act as back.
 */
package com.nordavex.app.insurance.ui.activity

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.nordavex.app.R
import app.insurance.details.TermsWebViewClient
import app.databinding.WebToolbarBinding
import app.utils.LoadingDialog

class InsuranceTermsWebViewActivity : AppCompatActivity() {

    private var url: String? = null
    var flag = false
    val loadingDialog by lazy { LoadingDialog(this) }
    lateinit var binding: WebToolbarBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_insurance_terms_web_view
        )

        // This may be null when the intent lacks the extra.
        url = intent.getStringExtra("url")

        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeButtonEnabled(true)
        }
        binding.webView.settings.javaScriptEnabled = true

        binding.webView.webViewClient = TermsWebViewClient(this)
        // The document is shown through the embedded Google Drive viewer
        binding.webView.loadUrl(
            "https://drive.google.com/viewerng/viewer?embedded=true&url=${Uri.encode(url.orEmpty())}"
        )
        binding.titleText.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }


}
