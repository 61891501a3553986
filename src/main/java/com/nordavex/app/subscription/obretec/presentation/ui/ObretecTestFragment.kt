/*
 * Shows an interview page in a WebView and passes microphone permission between the page and
 * Android. The page calls requestMicrophonePermission on the "AndroidApp" object, and the answer
 * goes back through its onMicrophonePermissionResult function. Back presses, including the left
 * image, open a confirmation dialog.
 */
package com.nordavex.app.subscription.obretec.presentation.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.dialog2.ConfirmationDialogFragment
import app.databinding.MediaBinding
import app.obretec.HiltObretecTestFragment
import app.obretec.PermissionWebChromeClient
import app.obretec.UrlLoadingWebViewClient
import com.nordavex.app.R
import androidx.navigation.fragment.findNavController

class ObretecTestFragment : HiltObretecTestFragment() {
    lateinit var binding: MediaBinding
    lateinit var callback: OnBackPressedCallback

    /**
     * Registered during construction, as the result API requires; the user's choice is forwarded
     * to the page.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        notifyMicrophonePermissionResult(isGranted)
    }

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MediaBinding.inflate(inflater, container, false)
        // Enabled from the start, so it takes every back press while the view exists, including
        // the one the left image sends.
        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                ConfirmationDialogFragment.Builder().apply {
                    fragmentManager = requireActivity().supportFragmentManager
                    title = getString(R.string.please_confirm_)
                    description = getString(R.string.exit_interview)
                    // The labels are swapped: the negative button reads "yes" and leaves the
                    // screen, and no positive action is set.
                    negativeLabel = getString(R.string.yes)
                    positiveLabel = getString(R.string.no)
                    iconRes = R.drawable.ic_exit
                    cancelable = false
                    onNegativeAction = {
                        findNavController().navigateUp()
                    }
                }.show()
            }
        }
        // With no "url" argument, nothing is loaded.
        val url = arguments?.getString("url")
        binding.webView.webChromeClient = PermissionWebChromeClient()
        binding.webView.webViewClient = UrlLoadingWebViewClient()
        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        // Added before loadUrl so the first page can call window.AndroidApp.
        binding.webView.addJavascriptInterface(MicrophoneJsBridge(requireContext()), "AndroidApp")
        url?.let { binding.webView.loadUrl(it) }

        binding.leftImage.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.rightImage.setOnClickListener {
            // Reloads the current page, which also re-runs its scripts.
            binding.webView.reload()
        }

        // Bound to the view's lifecycle, so the callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        return binding.root
    }

    fun notifyMicrophonePermissionResult(granted: Boolean) {
        // For example, a denial runs javascript:onMicrophonePermissionResult(false); the page must
        // define that function.
        val js = "javascript:onMicrophonePermissionResult(${granted});"
        // Bridge calls arrive off the main thread, so evaluation is posted to the UI thread; with
        // no activity attached, nothing is sent.
        activity?.runOnUiThread {
            binding.webView.evaluateJavascript(js, null)
        }
    }

    inner class MicrophoneJsBridge(private val context: Context) {
        @JavascriptInterface
        fun requestMicrophonePermission(@Suppress("UNUSED_PARAMETER") str: String) {
            // An existing grant is answered at once, without launching the system prompt.
            val granted = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
            if (granted) {
                notifyMicrophonePermissionResult(true)
                return
            }
            if (shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
            } else {
                permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
            }
        }
    }

    companion object
}
