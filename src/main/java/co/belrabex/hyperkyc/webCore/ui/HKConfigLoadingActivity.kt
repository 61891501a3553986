/*
 * Runs the loading screen that checks the host's KYC configuration, starts the SDK, fetches the
 * remote workflow config and then hands off to either HKWebCoreActivity or
 * WorkflowLoadingActivity. onCreate validates the config and, on a fresh start, sets up logging
 * and the SDK before calling loadRemoteConfig. Each fetch result drives the UI: progress shows the
 * loader, an error shows retry, and success calls startFlow. The child's result is passed back
 * unchanged through activityLauncher. The flag isBackPressed is shared by these steps so that
 * nothing is fetched or launched once the user has cancelled.
 */
package co.belrabex.hyperkyc.webCore.ui

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.nordavex.app.R
import co.belrabex.hyperkyc.core.hv.AnalyticsLogger
import co.belrabex.hyperkyc.core.hv.initHyperSnapSDK
import co.belrabex.hyperkyc.core.hv.models.HSRemoteConfig
import co.belrabex.hyperkyc.core.hv.uiConfigUtil
import co.belrabex.hyperkyc.data.network.NetworkRepo
import co.belrabex.hyperkyc.databinding.HkActivityWorkflowLoadingBinding
import co.belrabex.hyperkyc.ui.BaseActivity
import co.belrabex.hyperkyc.ui.WorkflowLoadingActivity
import co.belrabex.hyperkyc.utils.extensions.isValidLangCode
import co.belrabex.hyperkyc.utils.extensions.loadBackgroundImage
import co.belrabex.hyperkyc.utils.extensions.logcat
import co.belrabex.hyperkyc.utils.extensions.nullIfBlank
import co.belrabex.hyperkyc.utils.extensions.saveToInternalStorage
import co.belrabex.hyperkyc.utils.extensions.setLoadingAnim
import co.belrabex.hyperkyc.utils.extensions.updateColor
import co.belrabex.hyperkyc.utils.extensions.webCoreFailureReason
import co.belrabex.hyperkyc.utils.extensions.withViews
import co.belrabex.hyperlogger.HyperLogger
import co.belrabex.hyperlogger.data.models.HyperLoggerConfig
import co.belrabex.hypersnapsdk.HyperSnapSDK
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import java.util.UUID
import kotlinx.coroutines.launch

class HKConfigLoadingActivity : BaseActivity() {

    override fun getInsetContentId(): Int = R.id.hk_config_loading_activity_content
    override fun getInsetView(): View = findViewById(R.id.workflowLoadingContent)

    /**
     * Inflated lazily on first access; onCreate passes binding.root to setContentView before
     * initViews touches any of its views.
     */
    private val binding by lazy { HkActivityWorkflowLoadingBinding.inflate(layoutInflater) }

    /**
     * Raised on each retry click and reset to 0 on a successful fetch; it feeds the analytics
     * properties and decides when the cancel button appears.
     */
    private var retryAttempts = 0
    /**
     * Set only in onBackPressed; loadRemoteConfig and startFlow check it so that no fetch or child
     * launch starts after the user backs out.
     */
    private var isBackPressed = false
    /**
     * Held in a field so the callback object stays referenced while the image load is pending, not
     * just for the duration of loadBackground.
     */
    private lateinit var target: Target
    /**
     * Registered as a property initializer, so it exists before the activity starts. When the
     * child returns, prefetched data is cleared, its result code and data are forwarded as they
     * are, and this screen finishes.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        NetworkRepo.resetPrefetchDataAndRawConfigJSONs()
        setResult(result.resultCode, result.data)
        finish()
    }

    /**
     * A null or empty image clears the background at once; otherwise the load is asynchronous and
     * a failure also leaves the background empty.
     */
    internal fun loadBackground(backgroundImage: String? = null) {
        target = object : Target {
            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                logcat { "Background image load failed" }
                binding.workflowLoadingContent.background = null
            }

            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                logcat { "Background image loading" }
            }

            override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                logcat { "Background image loaded" }
                binding.workflowLoadingContent.background = BitmapDrawable(resources, bitmap)
            }

        }
        if (backgroundImage.isNullOrEmpty()) {
            binding.workflowLoadingContent.background = null
        } else {
            binding.workflowLoadingContent.loadBackgroundImage(backgroundImage, target)
        }
    }


    private fun initViews() {
        logcat { "initViews() called" }
        with(binding) {
            btnRetry.setOnClickListener {
                // Incremented before the fetch starts, so the analytics for this attempt already
                // count it: the first retry logs retryAttempts 1 and wasRetried true.
                retryAttempts++
                lifecycleScope.launch {
                    showRetry(false)
                    loadRemoteConfig()
                }
            }
            uiConfigUtil.customisePrimaryButton(btnRetry)
            uiConfigUtil.customiseSecondaryButton(btnCancel)
            // Set after the primary-button customisation, so the retry button ends up without an
            // icon whatever that call applied.
            btnRetry.icon = null
        }
        val bgImage = HyperSnapSDK.getInstance().hyperSnapSDKConfig?.uiConfig?.backgroundImage
        loadBackground(bgImage)
        with(binding.lavWorkflowLoader) {
            setLoadingAnim()
            // A blank colour string becomes null, so updateColor is skipped and the animation
            // keeps the colour that setLoadingAnim gave it.
            HyperSnapSDK.getInstance().hyperSnapSDKConfig.uiConfig?.colors?.animationPrimaryColor?.nullIfBlank()
                ?.let(this::updateColor)
            visibility = View.VISIBLE
        }
    }

    internal fun loadRemoteConfig() {
        logcat { "loadWorkflowConfig() called" }
        // Taken once per call; both the error and the success branch measure latency from this
        // point.
        val fetchStartTime = System.currentTimeMillis()
        lifecycleScope.launch {
            if (isBackPressed)
                return@launch
            // Progress only re-shows the loader. Error logs a "failed" event and shows retry with
            // the exception's message. Success logs the latency, hides the loader, resets the
            // retry count and calls startFlow with the fetched config.
            mainVM.fetchRemoteConfig(hyperBrilaRix).collect { result ->
                when (result) {
                    is Result.Error -> {
                        val latencyMs = System.currentTimeMillis() - fetchStartTime
                        val errorMessage = result.getException()?.localizedMessage
                        logRemoteConfigFetchStatusEvent("failed", result.getException(), errorMessage, latencyMs)
                        showRetry(true, retryError = errorMessage)
                    }

                    is Result.Progress -> {
                        binding.lavWorkflowLoader.visibility = View.VISIBLE
                    }

                    is Result.Success -> {
                        val latencyMs = System.currentTimeMillis() - fetchStartTime
                        logRemoteConfigFetchStatusEvent("success", latencyMs = latencyMs)
                        binding.lavWorkflowLoader.visibility = View.GONE
                        retryAttempts = 0
                        startFlow(result.data)
                    }
                }
            }
        }
    }

    internal fun logRemoteConfigFetchStatusEvent(
        fetchStatus: String,
        e: Throwable? = null,
        message: String? = null,
        latencyMs: Long
    ) {
        // wasRetried is derived from retryAttempts: after two failed retries and a success, this
        // logs retryAttempts 2 and wasRetried true.
        val properties = mutableMapOf<String, Any?>(
            "appId" to hyperBrilaRix.appId,
            "transactionId" to hyperBrilaRix.transactionId,
            "workflowId" to hyperBrilaRix.workflowId,
            "fetchStatus" to fetchStatus,
            "latencyMs" to latencyMs,
            "wasRetried" to (retryAttempts > 0),
            "retryAttempts" to retryAttempts,
        )
        // The error fields are added only for "failed". The message falls back from the
        // exception's message to the passed message and then to "Unknown".
        if (fetchStatus == "failed") {
            properties["errorType"] = e?.javaClass?.simpleName ?: "Unknown"
            properties["errorMessage"] = e?.localizedMessage ?: message ?: "Unknown"
        }
        logcat { "logRemoteConfigFetchStatus called with: $properties" }
        AnalyticsLogger.logRemoteConfigEvent(properties)
    }

    internal fun showRetry(
        show: Boolean, retryTitleRes: Int? = null, actionArg: Int? = null, retryError: String? = null
    ) {
        logcat { "showRetry() called with: show = $show, retryTitleRes = $retryTitleRes, retryError = $retryError" }
        // The listener is bound again on every call, so cancel reports the actionArg and
        // retryError of the most recent showRetry.
        binding.btnCancel.setOnClickListener {
            lifecycleScope.launch {
                finishWithResult("error", errorCode = actionArg, errorMessage = retryError, logAnalytics = false)
            }
        }
        retryTitleRes?.let { binding.tvRetryTitle.setText(it) }
        // Applied after retryTitleRes, so an error message replaces any title resource passed in
        // the same call.
        retryError?.let { binding.tvRetryTitle.text = it }

        withViews(binding.tvRetryTitle, binding.btnRetry) {
            visibility = if (show) View.VISIBLE else View.GONE
        }
        // The cancel button appears only once retryAttempts reaches 3 while retry is shown. For
        // example, a failure after the third retry click shows it; this method never hides it
        // again.
        if (retryAttempts >= 3 && show) binding.btnCancel.visibility = View.VISIBLE
    }

    internal fun startFlow(
        config: HSRemoteConfig = HSRemoteConfig(),
    ) {
        logcat { "startFlow() called called with : $config" }
        if (isBackPressed) return
        val isWebCore = config.getIsWebCoreEnabled()
        // Before anything is launched, the device is checked for WebCore support. An unsupported
        // device finishes with error code 127 and the reason's message instead of starting either
        // child.
        if (isWebCore) {
            val failureReason = applicationContext.webCoreFailureReason
            if (failureReason != null) {
                logcat { "WebCore is not supported on this device" }
                finishWithResult(
                    "error",
                    errorCode = 127,
                    errorMessage = failureReason.errorMessage,
                    logAnalytics = false
                )
                return
            }
        }
        val intent = Intent(
            this, if (isWebCore) HKWebCoreActivity::class.java
            else WorkflowLoadingActivity::class.java
        )
        // The config is serialised to JSON and written to internal storage. When the save returns
        // a path, only that path goes into the intent; otherwise the whole object is attached as
        // an extra.
        val configJsonCacheString = mainVM.gson.toJson(hyperBrilaRix)
        val configCacheFilePath = saveToInternalStorage(
            this, "hv/temp/configs/",
            "hyperBrilaRix_cacheFilePath",
            configJsonCacheString
        )
        if (configCacheFilePath != null)
            intent.putExtra("hyperBrilaRix_cacheFilePath", configCacheFilePath)
        else intent.putExtra("hyperBrilaRix", hyperBrilaRix)
        // Only the WebCore child gets the request action and the fetched remote config;
        // WorkflowLoadingActivity receives just the cached or inline config.
        if (isWebCore) {
            intent.action = "co.belrabex.hyperkyc.REQUEST"
            intent.putExtra("remoteConfig", config)
        }
        if (isBackPressed) return
        activityLauncher.launch(intent)
        // Passing 0 for both animations switches off the transition animation for this launch.
        overridePendingTransition(0, 0)
    }

    /**
     * On the first rule that fails, this finishes with error code 101 and returns false. With
     * appId/appKey init it needs both values, then a non-blank workflowId and transactionId and a
     * valid defaultLangCode if one is set. In token mode it needs an accessToken, and a blank
     * appId is reported as "invalid accessToken".
     */
    private fun validateSdkConfig(): Boolean {
        fun validateSdkConfigFinishWithError(activity: HKConfigLoadingActivity, errorMsg: String): Boolean {
            logcat { "finishWithError() called with: errorMsg = $errorMsg" }
            activity.finishWithResult("error", null, 101, errorMsg, false)
            return false
        }

        logcat { "validateSdkConfig() called" }
        with(hyperBrilaRix) {
            logcat { "validateSdkConfig() appId: $appId" }
            if (isAppIdAppKeyInit) {
                if (appId.isNullOrBlank() || appKey.isNullOrBlank())
                    return validateSdkConfigFinishWithError(
                        this@HKConfigLoadingActivity,
                        "appId or appKey cannot be empty"
                    )

            } else {
                if (accessToken.isNullOrBlank())
                    return validateSdkConfigFinishWithError(
                        this@HKConfigLoadingActivity,
                        "accessToken cannot be empty"
                    )
                if (appId.isNullOrBlank())
                    return validateSdkConfigFinishWithError(
                        this@HKConfigLoadingActivity,
                        "invalid accessToken"
                    )
            }
            if (isAppIdAppKeyInit) {
                if (workflowId.isBlank())
                    return validateSdkConfigFinishWithError(
                        this@HKConfigLoadingActivity,
                        "workflowId cannot be empty"
                    )
                if (transactionId.isBlank())
                    return validateSdkConfigFinishWithError(
                        this@HKConfigLoadingActivity,
                        "transactionId cannot be empty"
                    )
                if (defaultLangCode != null && !isValidLangCode(defaultLangCode))
                    return validateSdkConfigFinishWithError(
                        this@HKConfigLoadingActivity,
                        "defaultLangCode: '$defaultLangCode' is not a valid/supported language code"
                    )
            }
        }
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        logcat { "onBackPressed() called" }
        isBackPressed = true
        finishWithResult("user_cancelled", errorCode = 103, logAnalytics = false)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        logcat { "onConfigurationChanged: newConfig = $newConfig" }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        logcat { "onCreate() called with: savedInstanceState = $savedInstanceState" }
        initViews()
        mainVM.journeyId = UUID.randomUUID().toString()
        // validateSdkConfig runs first, so a recreated activity is validated again, but logging
        // setup, SDK init and the fetch run only when savedInstanceState is null. A new journeyId
        // is still generated on every create.
        if (validateSdkConfig() && savedInstanceState == null) {
            HyperLogger.getInstance().setup(
                applicationContext.filesDir,
                HyperLoggerConfig(hyperBrilaRix.appId + "_" + hyperBrilaRix.transactionId)
            )
            NetworkRepo.stopWebCorePrefetch()
            lifecycleScope.launch {
                // SDK initialisation is called before loadRemoteConfig within the same coroutine,
                // after the WebCore prefetch has been stopped.
                initHyperSnapSDK(applicationContext, hyperBrilaRix, hyperBrilaRix.useLocation)
                loadRemoteConfig()
            }
        }
    }
}
