// Stand-in for the KYC SDK's HKWebCoreActivity (anonymised package co.belrabex, no artifact serves
// it): runs a workflow in the SDK's web core, a page in a WebView that asks the app for native
// modules. Web modules open in the browser (HKBrowserActivity) and their redirect data goes back to
// the page. The native capture modules (document, face, barcode, NFC) belong to the capture SDK,
// which the app does not ship: each such request is answered with an error the page can show.
package co.belrabex.hyperkyc.webCore.ui

import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.lifecycleScope
import co.belrabex.hyperkyc.core.hv.models.HSRemoteConfig
import co.belrabex.hyperkyc.data.models.HyperBrilaRix
import co.belrabex.hyperkyc.ui.BaseActivity
import co.belrabex.hyperkyc.ui.HKBrowserActivity
import co.belrabex.hyperkyc.ui.models.WorkflowUIState
import co.belrabex.hyperkyc.utils.extensions.loadHtmlFromAssets
import co.belrabex.hyperkyc.utils.stateHandler.LowMemoryStateHandler
import co.belrabex.hyperkyc.webCore.models.NFCNativeResponse
import co.belrabex.hyperkyc.webCore.models.WebCoreNativeResponse
import co.belrabex.hyperkyc.webCore.models.WebViewNativeResponse
import com.google.gson.Gson
import kotlinx.coroutines.launch
import org.json.JSONObject

class HKWebCoreActivity : BaseActivity() {

    /** What the web core screen keeps across recreation. */
    class WebCoreVM(application: Application) : AndroidViewModel(application) {
        internal val lowMemoryStateHandler = LowMemoryStateHandler()
        lateinit var hyperBrilaRix: HyperBrilaRix

        /** The JS that starts the web SDK for this flow. */
        suspend fun initWebSDKJS(): String {
            val config = JSONObject()
                .put("appId", hyperBrilaRix.appId)
                .put("workflowId", hyperBrilaRix.workflowId)
                .put("transactionId", hyperBrilaRix.transactionId)
                .put("inputs", JSONObject(hyperBrilaRix.inputs))
                .put("defaultLangCode", hyperBrilaRix.defaultLangCode ?: JSONObject.NULL)
            return "window.HyperKYCModule && window.HyperKYCModule.init($config)"
        }
    }

    internal val webCoreVM: WebCoreVM by viewModels()

    internal var webView: WebView? = null

    private val content by lazy { FrameLayout(this).apply { id = View.generateViewId() } }

    private val gson = Gson()

    private val browserLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data?.data
        sendNativeModuleData(
            if (data != null) WebViewNativeResponse(response = data.toString())
            else WebViewNativeResponse(isBackPressed = true)
        )
    }

    override fun getInsetView(): View = content

    override fun getInsetContentId(): Int = content.id

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webCoreVM.hyperBrilaRix = hyperBrilaRix
        webCoreVM.lowMemoryStateHandler.setActivityRecreated(savedInstanceState != null)
        setContentView(content)
        val remoteConfig = remoteConfigExtra() ?: HSRemoteConfig()
        webView = WebView(this).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    lifecycleScope.launch { evaluateJavascript(webCoreVM.initWebSDKJS(), null) }
                }
            }
            loadDataWithBaseURL("https://android_asset/web_core", assets.loadHtmlFromAssets(remoteConfig), "text/html", "UTF-8", null)
        }.also { content.addView(it) }
    }

    @Suppress("DEPRECATION")
    private fun remoteConfigExtra(): HSRemoteConfig? =
        if (Build.VERSION.SDK_INT >= 33) intent.getSerializableExtra("remoteConfig", HSRemoteConfig::class.java)
        else intent.getSerializableExtra("remoteConfig") as? HSRemoteConfig

    override fun onDestroy() {
        webView?.destroy()
        webView = null
        super.onDestroy()
    }

    /** Hands a native module's outcome to the page. */
    fun sendNativeModuleData(response: WebCoreNativeResponse) {
        val js = "window.HyperKYCModule && window.HyperKYCModule.onNativeModuleData(${gson.toJson(response)})"
        webView?.post { webView?.evaluateJavascript(js, null) }
    }

    /** Ends the flow with the page's result; the transaction id goes back with the details. */
    fun finish(
        status: String,
        errorCode: Int?,
        errorMessage: String?,
        resultsMap: MutableMap<String, String>,
        transactionId: String,
    ) {
        resultsMap["transactionId"] = transactionId
        finishWithResult(status, resultsMap, errorCode, errorMessage, logAnalytics = false)
    }

    internal fun startDocFlow(state: WorkflowUIState.DocCapture) = captureUnavailable("Document", state)

    internal fun startFaceFlow(state: WorkflowUIState.FaceCapture) = captureUnavailable("Face", state)

    internal fun startBarcodeFlow(state: WorkflowUIState.BarcodeCapture) = captureUnavailable("Barcode", state)

    internal fun startNFCFlow(state: WorkflowUIState.NFCReader) =
        sendNativeModuleData(
            NFCNativeResponse(errorMessage = "NFC reading is not available (module ${state.moduleId})", errorCode = CAPTURE_UNAVAILABLE)
        )

    /** Opens the module's page in the browser; its redirect comes back through browserLauncher. */
    internal suspend fun startWebViewModule(state: WorkflowUIState.WebView) {
        val url = state.url
        if (url == null) {
            sendNativeModuleData(WebViewNativeResponse(errorMessage = "No URL for module ${state.moduleId}", errorCode = CAPTURE_UNAVAILABLE))
            return
        }
        browserLauncher.launch(Intent(this, HKBrowserActivity::class.java).putExtra(HKBrowserActivity.EXTRA_URL, url))
    }

    /** The code and message of a failed page load, or null when nothing failed. */
    internal fun extractBrowserErrorDetails(exception: Throwable?): Pair<Int, String>? =
        exception?.let { BROWSER_ERROR to (it.localizedMessage ?: it.javaClass.simpleName) }

    private fun captureUnavailable(kind: String, state: WorkflowUIState) =
        sendNativeModuleData(
            WebViewNativeResponse(errorMessage = "$kind capture is not available (module ${state.moduleId})", errorCode = CAPTURE_UNAVAILABLE)
        )

    private companion object {
        const val CAPTURE_UNAVAILABLE = 106
        const val BROWSER_ERROR = 111
    }
}
