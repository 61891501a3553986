/*
 * Shows a shop page in a WebView inside the navigation graph. onCreateView reads "action_url" and
 * "home_url" from the arguments and passes the first to loadUrl. loadUrl also sets up the client,
 * JavaScript, DOM storage and a bridge object named "app". The system back gesture and the back
 * button both navigate to the shop fragment with this fragment's own arguments, and the close
 * button finishes the host activity. UrlLoadingWebClient keeps links on the current host inside
 * the WebView and hands links to other hosts to the system.
 */
package com.nordavex.app.home.rensario.presentation.ui

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import app.clicks3.HiltMobyWebViewFragment
import clicks.WebAppBridge
import com.nordavex.app.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.WebViewBinding2
import androidx.navigation.Navigation

@AndroidEntryPoint
class MobyWebViewFragment : HiltMobyWebViewFragment() {
    private var homeUrl: String? = null
    private lateinit var binding: WebViewBinding2
    private lateinit var callback: OnBackPressedCallback
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is registered with this fragment as lifecycle owner, so it is active only
        // while the fragment is at least started and is removed when the fragment is destroyed.
        callback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Return to the shop screen with the same arguments
                    val navController = Navigation.findNavController(binding.root)

                    // The shop fragment gets back the "source", "title", "home_url" and
                    // "action_url" it put in the bundle, since the arguments are forwarded
                    // unchanged.
                    navController.navigate(
                        R.id.rensaRioShopFragment,arguments
                    )
                }

            }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WebViewBinding2.inflate(layoutInflater, container, false)
        val url = arguments?.getString("action_url")
        homeUrl = arguments?.getString("home_url")

        loadUrl(url)

        return binding.root
    }

    override fun refreshData() {
        binding.backButton.setOnClickListener {
             Navigation.findNavController(binding.root).navigate(R.id.rensaRioShopFragment,arguments
            )
        }

        binding.closeButton.setOnClickListener {
            requireActivity().finish()
        }
    }

    fun loadUrl(url: String?) {
        binding.webView.apply {
            webViewClient = UrlLoadingWebClient()
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
            }
            // Pages loaded in this WebView can call the bridge's exposed methods through the
            // JavaScript global named "app".
            addJavascriptInterface(WebAppBridge(requireActivity()), "app")

            // A null "action_url" leaves the WebView configured but blank.
            url?.let {
                loadUrl(it)
            }
        }
    }

    private class UrlLoadingWebClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val target = request?.url
            // This is the host of the page now shown. It is null before any page has loaded, and
            // in that case every link stays in the WebView.
            val currentHost = view?.url?.let { Uri.parse(it).host }
            if (target != null && currentHost != null && !currentHost.equals(target.host, ignoreCase = true)) {
                // Pages on other sites open outside the app
                runCatching { view.context.startActivity(Intent(Intent.ACTION_VIEW, target)) }
                // This returns true even when no app can open the link, because runCatching
                // swallows the launch failure.
                return true
            }
            // Returning true after loading the page by hand stops the WebView from also loading
            // the request itself.
            view?.loadUrl(request?.url.toString())
            return true
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }
    }
}
