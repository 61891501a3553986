/*
 * Hosts a WebView screen whose layout, toolbar and loaded page depend on the "disbursementWebFlow"
 * intent extra. onCreate shows a progress dialog and asks the view model for ad details and the
 * disbursement. configureForFlow then sets buttons, title, banner ad and loanId before the WebView
 * is built, so the JavaScript bridge receives the loanId already read from the intent. The page
 * comes from the "url" extra; for LoanDocFlow it is encoded when needed and wrapped in an embedded
 * document viewer URL. Back presses go through handleBackPress, which finishes, steps back in
 * WebView history or lets the page's own script close the document.
 */
package com.nordavex.app.disbursement.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.webkit.WebViewCompat
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.nordavex.app.R
import com.nordavex.app.analytics.ads.AdsAnalyticsUseCase
import com.nordavex.app.analytics.disbursement.DisbursementAnalytics
import com.nordavex.app.core.compose.navigation.ComposeNavigation
import com.nordavex.app.customChromeTab.CustomChromeTab
import com.nordavex.app.databinding.ActivityDisbursementWebViewBinding
import com.nordavex.app.dialogs.ProgressDialog
import com.nordavex.app.disbursement.domain.usecase.rewards.RewardsUseCase
import com.nordavex.app.disbursement.ui.viewmodel.DisbursementWebViewModel
import com.nordavex.app.onboarding.domain.usecase.AnalyticsProfessionTypeUseCase
import com.nordavex.app.utils.AppUtils
import com.nordavex.preference.user.UserPreferenceStore
import dagger.hilt.android.AndroidEntryPoint
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DisbursementWebActivity : Hilt_DisbursementWebActivity() {

    private lateinit var binding: ActivityDisbursementWebViewBinding
    private var progressDialog: ProgressDialog? = null
    private var contentView: View? = null
    /**
     * Set from the "Loan Id" extra in every branch of configureForFlow. It is null until then, and
     * analytics receives loanId.toString(), which is the text "null" when the extra is absent.
     */
    private var loanId: String? = null
    /**
     * Created only in the ThirdPartyRewards branch when ads are enabled, so every access first
     * checks isInitialized.
     */
    private lateinit var mAdView: AdView
    private var adShown = false

    @Inject
    lateinit var adsAnalyticsUseCase: AdsAnalyticsUseCase

    @Inject
    lateinit var analyticsProfessionType: AnalyticsProfessionTypeUseCase

    @Inject
    lateinit var userPreference: UserPreferenceStore

    @Inject
    lateinit var disbursementAnalyticsUseCase: DisbursementAnalytics

    @Inject
    lateinit var rewardsUseCase: RewardsUseCase

    private val customChromeTab: CustomChromeTab =
        CustomChromeTab()

    private val viewModel: DisbursementWebViewModel by viewModels()
    /**
     * Replaced in onCreate by the intent extra, which may be null. Null and unrecognised values
     * take the else branch of configureForFlow.
     */
    private var flowType: String? = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.setUpActivityWindow(this)


        binding = DataBindingUtil.setContentView(this, R.layout.activity_disbursement_web_view)
        AppUtils.applyWindowInsets(this, views = listOf(binding.clToolbar))
        progressDialog = ProgressDialog().apply {
            this.attach(this@DisbursementWebActivity)
            this.show()
        }
        // Must be read before configureForFlow and the URL handling below, because both branch on
        // it.
        flowType = intent?.getStringExtra("disbursementWebFlow")
        viewModel.loadAdDetails()

        // Runs in lifecycleScope, so the load is cancelled if the activity is destroyed first.
        lifecycleScope.launch { viewModel.loadDisbursement(this@DisbursementWebActivity) }

        configureForFlow()

        // Tied to this activity's lifecycle, so the system back gesture follows the same rules as
        // the toolbar buttons.
        onBackPressedDispatcher.addCallback(this) { handleBackPress() }

        binding.ivBack.setOnClickListener {
            handleBackPress()
        }

        binding.btnGetLoan.setOnClickListener {
            handleBackPress()
        }

        binding.ivHome.setOnClickListener {
            navigateHome()
        }

        binding.btnGetLoan.setOnClickListener {
            navigateHome()
        }

        binding.ivClose.setOnClickListener {
            handleBackPress()
        }

        binding.btnRetry.setOnClickListener {
            binding.wvDorveno.reload()
        }

        var downloadLink = intent?.getStringExtra("url")

        // With a null or empty link nothing below runs: no bridge, no settings and no page load.
        if (downloadLink?.isNotEmpty() == true) {
            if (flowType == "LoanDocFlow") {
                try {
                    // Encode the link only when it is not already encoded
                    val decodedUrl = URLDecoder.decode(downloadLink, "UTF-8")
                    if (decodedUrl == downloadLink) {
                        val encodedUrl = URLEncoder.encode(downloadLink, "UTF-8")
                        downloadLink = encodedUrl
                    }
                } catch (e: UnsupportedEncodingException) {
                    AppUtils.logException(e)
                } catch (e: IllegalArgumentException) {
                    AppUtils.logException(e)
                }
            }
            // The lambdas are evaluated at call time, so the page sees the current preference
            // value and triggers navigation through this activity. The loanId passed here is
            // already set by configureForFlow.
            val javascriptInterface =
                WebAppInterface(
                    this,
                    { url: String -> openUrlWebsite(url) },
                    { isPreferenceEnabled() },
                    { navigateHome() },
                    this,
                    loanId
                )
            // Page scripts reach this object as window.AndroidShareHandler.
            binding.wvDorveno.addJavascriptInterface(javascriptInterface, "AndroidShareHandler")

            val webView = binding.wvDorveno
            val webSettings = webView.settings
            webSettings.javaScriptEnabled = true
            webSettings.domStorageEnabled = true
            // Every load goes to the network, so a reload after an error fetches the page again.
            webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
            webSettings.allowFileAccess = false
            webSettings.allowContentAccess = false

            binding.wvDorveno.webChromeClient = DisbursementChromeClient(this, webView)

            binding.wvDorveno.webViewClient = DisbursementWebViewClient(this, webView)

            val (webViewPackageName, webViewVersionName) = getAppVersionInfo()

            // Analytics fire only for "loan_request" and "sanction"; any other documents_flow_type
            // is not tracked.
            if (intent.getStringExtra("documents_flow_type") == "loan_request") {
                disbursementAnalyticsUseCase.trackDocumentWebView(
                    downloadLink,
                    "LoanRequestScreen",
                    loanId.toString(),
                    webViewPackageName,
                    webViewVersionName
                )
            } else if (intent.getStringExtra("documents_flow_type") == "sanction") {
                disbursementAnalyticsUseCase.trackDocumentWebView(
                    downloadLink,
                    "SanctionLoanListingScreen",
                    loanId.toString(),
                    webViewPackageName,
                    webViewVersionName
                )
            }
            // In LoanDocFlow the link is a query parameter of the viewer URL. The encoding step
            // keeps its own "&" and "?" from merging with the viewer's parameters.
            webView
                .loadUrl(
                    if (flowType == "LoanDocFlow")
                        "https://drive.google.com/viewerng/viewer?embedded=true&url=$downloadLink"
                    else
                        downloadLink
                )
        }
    }


    override fun onDestroy() {
        if (this::mAdView.isInitialized) mAdView.destroy()
        super.onDestroy()
    }

    /**
     * Falls back to the "unknown" string for each field when the WebView package cannot be
     * determined.
     */
    private fun getAppVersionInfo(): Pair<String, String> {
        val webViewPackageInfo = WebViewCompat.getCurrentWebViewPackage(this)
        val packageName = webViewPackageInfo?.packageName ?: getString(R.string.unknown)
        val versionName = webViewPackageInfo?.versionName ?: getString(R.string.unknown)
        return Pair(packageName, versionName)
    }

    /**
     * Called from onCreate and again from showErrorState(false), so each branch must be safe to
     * repeat.
     */
    private fun configureForFlow() {
        when (flowType) {
            "LoanDocFlow" -> {
                binding.btnGetLoan.text = getString(R.string.got_it_)
                loanId = intent.getStringExtra("Loan Id")
            }

            "ThirdPartyRewards" -> {
                // Uses whatever ad details the view model holds at this moment; a null value or a
                // disabled ad hides the ad container.
                val rewardsAdDetails = viewModel.rewardAdDetails
                val rewardsAdContainer =
                    rewardsAdDetails.takeIf { it?.remoteConfigAdDetails?.isAdEnabled == true }

                if (rewardsAdContainer != null) {
                    // On a repeated call the previous AdView is removed and destroyed before a new
                    // one is added, so banners do not stack.
                    if (this@DisbursementWebActivity::mAdView.isInitialized) {
                        binding.cvAd.removeView(this@DisbursementWebActivity.mAdView)
                        this@DisbursementWebActivity.mAdView.destroy()
                    }
                    this@DisbursementWebActivity.mAdView = AdView(this@DisbursementWebActivity)
                    binding.cvAd.addView(this@DisbursementWebActivity.mAdView)
                    binding.cvAd.visibility = View.VISIBLE

                    // Without a cupId the ad unit id is left unset.
                    rewardsAdContainer.remoteConfigAdDetails?.cupId?.let {
                        this@DisbursementWebActivity.mAdView.adUnitId = it
                    }

                    // The ad height comes from remote config and is converted to Int. It is
                    // applied together with the mp_32 dimension in pixels.
                    rewardsAdContainer.remoteConfigAdDetails?.adHeight?.let {
                        AppUtils.setViewHeight(
                            this@DisbursementWebActivity.mAdView,
                            it.toInt(), resources.getDimensionPixelSize(R.dimen.mp_32)
                        )
                    }

                    val adRequest = AdRequest.Builder().build()
                    this@DisbursementWebActivity.mAdView.loadAd(adRequest)
                    // The listener receives the same ad details that enabled this banner.
                    this@DisbursementWebActivity.mAdView.adListener = DisbursementAdListener(
                        this@DisbursementWebActivity,
                        rewardsAdContainer
                    )
                } else {
                    binding.cvAd.visibility = View.GONE
                }
                AppUtils.setViewsVisible(
                    false,
                    binding.clGetLoan,
                    binding.ivHome
                )
                binding.cslDorveNoTitleContainer.visibility = View.VISIBLE
                binding.cslWebTitleContainer.visibility = View.GONE

                val text = resources.getString(R.string.rewards)
                binding.tvTitle.text = text
                window.statusBarColor =
                    resources.getColor(R.color.blue_2062AF, theme)
                val layoutParams =
                    binding.wvDorveno
                        .layoutParams as
                            ViewGroup.MarginLayoutParams
                // Converts 20 dp to pixels; at a density of 2.0 this gives a 40 px bottom margin.
                layoutParams.bottomMargin =
                    (20 * binding.root.context.resources.displayMetrics.density).toInt()
                binding.wvDorveno.layoutParams = layoutParams
                loanId = intent.getStringExtra("Loan Id")
            }

            "LoanDocNewFlow" -> {
                binding.btnGetLoan.visibility = View.GONE
                binding.tbDorveno.visibility = View.GONE
                loanId = intent.getStringExtra("Loan Id")
            }

            else -> {
                binding.ivHome.visibility = View.VISIBLE
                binding.clGetLoan.visibility = View.VISIBLE
                loanId = intent.getStringExtra("Loan Id")
            }
        }

    }

    /**
     * ThirdPartyRewards always closes directly. Other flows first step back through WebView
     * history, then delegate to the page for document flows, and otherwise finish.
     */
    private fun handleBackPress() {

        if (flowType == "ThirdPartyRewards") {
            finish()
        } else {
            if (binding.wvDorveno.canGoBack() && flowType != "ThirdPartyRewards")
                binding.wvDorveno
                    .goBack() // If the WebView can go back, navigate back within the WebView
            else {
                if (intent.getStringExtra("documents_flow_type") == "sanction" || intent.getStringExtra(
                        "documents_flow_type"
                    ) == "loan_request"
                ) {
                    // The activity stays open here; closing is left to the page's
                    // handleDocumentClose function.
                    binding.wvDorveno.evaluateJavascript("window.handleDocumentClose()", null)
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * Copies the URL to the clipboard before opening it in a custom tab. Any exception from either
     * step shows an error toast instead of crashing.
     */
    private fun openUrlWebsite(url: String) {
        try {
            if (url.isNotEmpty() == true) {
                customChromeTab.copyUrlToClipboard(
                    url,
                    this@DisbursementWebActivity,
                    "URL copied to clipboard"
                )
                customChromeTab.openCustomChromeTab(
                    this@DisbursementWebActivity,
                    url,
                    this
                )
            }
        } catch (e: Exception) {
            AppUtils.showToast(
                getString(R.string.error_toast_msg),
                this@DisbursementWebActivity
            )
        }
    }

    /**
     * The isFinishing check avoids calling finish twice when navigation has already begun closing
     * this activity.
     */
    private fun navigateHome() {
        ComposeNavigation.navigateToApp(this, "home")
        if (!isFinishing) finish()
    }

    /**
     * This is public. On recovery it reapplies the flow configuration before showing the WebView
     * again; on error it hides the WebView and shows the error layout.
     */
    fun showErrorState(isAtError: Boolean) {
        if (isAtError.not()) {
            configureForFlow()
        }
        binding.wvDorveno.visibility = if (isAtError.not()) View.VISIBLE else View.GONE
        binding.clError.visibility = if (isAtError) View.VISIBLE else View.GONE
    }

    /**
     * Passed to the bridge as a lambda, so the preference is read on each call.
     */
    private fun isPreferenceEnabled(): Boolean {
        return userPreference.isEnabled()
    }
}
