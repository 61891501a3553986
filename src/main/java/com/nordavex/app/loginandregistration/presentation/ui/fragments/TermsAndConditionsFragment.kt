/*
 * Shows the terms and conditions page in a WebView, using a URL read from remote config. The
 * WebView client shows the base class progress indicator when a page starts loading and hides it
 * when loading ends. The toolbar back icon goes through the activity's back dispatcher.
 */
package com.nordavex.app.loginandregistration.presentation.ui.fragments

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.nordavex.app.R
import app.utils.RemoteConfig
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentTermsAndConditionsBinding
import app.loginandregistration.coroutines.HiltFragmentBase

@AndroidEntryPoint
class TermsAndConditionsFragment : HiltFragmentBase() {

    private lateinit var binding : FragmentTermsAndConditionsBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding =
            FragmentTermsAndConditionsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.icdToolbar.tvTitle.text = getString(R.string.terms_conditions)


        // JavaScript is turned on for the loaded terms page.
        binding.wv.settings.javaScriptEnabled = true

        // The progress indicator follows every page load, including redirects and links opened
        // inside the WebView.
        binding.wv.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                showProgress(false)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                showProgress(true)
            }
        }
        // The URL comes from the remote config key terms_conditions_url at the time the view is
        // created.
        binding.wv.loadUrl(RemoteConfig.getInstance().remoteConfig.getString("terms_conditions_url"))
    }

    override fun refreshData() {
        // Sending the tap through onBackPressedDispatcher runs any registered back callbacks, just
        // as the system back button would.
        binding.icdToolbar.ivBack.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
