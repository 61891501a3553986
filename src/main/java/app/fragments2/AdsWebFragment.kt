/*
 * Shows a partner web page under a toolbar, taking its title and URL from the fragment arguments,
 * and records leaving the page. onCreateView inflates the binding, sets the heading, turns on
 * JavaScript and DOM storage, attaches AdsWebViewClient and loads the URL. onViewCreated then
 * hooks both the toolbar icon and the button to ClickDispatcher with kind 3. exitPartnerPage sends
 * a back-from-partner-page analytics event when a partner name is set, then performs the
 * activity's back navigation.
 */
package app.fragments2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import analytics.CommonUtils
import app.clicklisteners.ClickDispatcher
import app.databinding.WebViewToolbarBinding
import app.dialog2.ClickDispatcher2
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker

class AdsWebFragment : Fragment() {

    lateinit var binding: WebViewToolbarBinding

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WebViewToolbarBinding.inflate(
            layoutInflater,
            container,
            false
        )
        // With no arguments, the web view is left unconfigured and empty, and only the inflated
        // layout is returned.
        arguments?.let { arg ->
            binding.titleText.text = arg.getString("heading")
            val professionType = arg.getString("profession_type");
            val partnerName = arg.getString("partner_name");

            val url = arg.getString("url")
            binding.webView.webViewClient = AdsWebViewClient(this)
            binding.webView.apply {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
            }
            // A null URL leaves the page blank while the title is still shown.
            url?.let {
                binding.webView.loadUrl(it)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached here because binding is only assigned in onCreateView.
        // The toolbar's back arrow leaves the partner page as the back button does.
        binding.icon.setOnClickListener ( ClickDispatcher(this, 3))
        binding.button.setOnClickListener ( ClickDispatcher(this, 3))
    }

    fun exitPartnerPage(){
        val partnerName:String? = arguments?.getString("partner_name")
        // A missing or blank partner name skips the event, but the back navigation below still
        // runs.
        if(arguments!=null && partnerName!=null && partnerName.isNotBlank()){
            val context =requireContext()
            val properties = CommonUtils.createEventBuilder(context, "context")
            CommonUtils.addSourceParams(arguments?.getString("profession_type"),context,properties,"Profession Type",
                    "Partner Name",arguments?.getString("partner_name"))
            // The event is only sent once the analytics configuration is set up
            val config = AnalyticsHolder.sdkInstance
            if (config != null) {
                AnalyticsTracker.getController(config).trackEvent(context,"Back From Partner Page",properties)
            }
        }
        activity?.onBackPressed()
    }
}
