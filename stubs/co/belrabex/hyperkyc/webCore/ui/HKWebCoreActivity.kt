// Stand-in for the KYC SDK's HKWebCoreActivity (anonymised package co.belrabex, no artifact serves
// it): runs a workflow in the SDK's web core, a page in a WebView that asks the app for native
// modules. Web modules open in the browser (HKBrowserActivity) and their redirect data goes back to
// the page. There is no camera or NFC reader behind the capture modules: a document, face or barcode
// capture returns the image the flow's inputs name for the module (else its "image" input): a file
// path is returned as is, base64 image data is written to cacheDir/hk_captures, and without either a
// plain grey placeholder JPEG is written there. A face capture with an "image" input also returns
// whether the captured image is that image (match "yes"/"no"); an NFC read returns the flow's inputs.
package co.belrabex.hyperkyc.webCore.ui

import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Base64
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File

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

    internal suspend fun startDocFlow(state: WorkflowUIState.DocCapture) =
        sendNativeModuleData(WebViewNativeResponse(response = capture("document", state.moduleId).toString()))

    /** The captured face, with whether it is the flow's "image" input when there is one. */
    internal suspend fun startFaceFlow(state: WorkflowUIState.FaceCapture) {
        val response = capture("face", state.moduleId)
        withContext(Dispatchers.IO) {
            imageBytes(webCoreVM.hyperBrilaRix.inputs[IMAGE_INPUT])?.let { reference ->
                val captured = File(response.getString("imagePath")).readBytes()
                val match = JSONObject().put("value", if (captured.contentEquals(reference)) "yes" else "no")
                response.put("details", JSONObject().put("match", match))
            }
        }
        sendNativeModuleData(WebViewNativeResponse(response = response.toString()))
    }

    internal suspend fun startBarcodeFlow(state: WorkflowUIState.BarcodeCapture) =
        sendNativeModuleData(WebViewNativeResponse(response = capture("barcode", state.moduleId).toString()))

    internal fun startNFCFlow(state: WorkflowUIState.NFCReader) =
        sendNativeModuleData(
            NFCNativeResponse(
                response = JSONObject().put("moduleId", state.moduleId)
                    .put("chipData", JSONObject(webCoreVM.hyperBrilaRix.inputs)).toString()
            )
        )

    /** Opens the module's page in the browser; its redirect comes back through browserLauncher. */
    internal suspend fun startWebViewModule(state: WorkflowUIState.WebView) {
        val url = state.url
        if (url == null) {
            sendNativeModuleData(WebViewNativeResponse(errorMessage = "No URL for module ${state.moduleId}", errorCode = NO_MODULE_URL))
            return
        }
        browserLauncher.launch(Intent(this, HKBrowserActivity::class.java).putExtra(HKBrowserActivity.EXTRA_URL, url))
    }

    /** The code and message of a failed page load, or null when nothing failed. */
    internal fun extractBrowserErrorDetails(exception: Throwable?): Pair<Int, String>? =
        exception?.let { BROWSER_ERROR to (it.localizedMessage ?: it.javaClass.simpleName) }

    /**
     * The image a [kind] capture of [moduleId] returns: the input named [moduleId], else the "image"
     * input; a file path is kept as is, image data is written to the cache, else a placeholder is.
     */
    private suspend fun capture(kind: String, moduleId: String): JSONObject = withContext(Dispatchers.IO) {
        val value = webCoreVM.hyperBrilaRix.inputs[moduleId] ?: webCoreVM.hyperBrilaRix.inputs[IMAGE_INPUT]
        val image = value?.let(::File)?.takeIf { it.isFile }
            ?: File(File(cacheDir, "hk_captures").apply { mkdirs() }, "${kind}_${moduleId.replace(UNSAFE_NAME, "_")}.jpg").apply {
                imageBytes(value)?.let { writeBytes(it) } ?: outputStream().use {
                    Bitmap.createBitmap(PLACEHOLDER_WIDTH, PLACEHOLDER_HEIGHT, Bitmap.Config.ARGB_8888)
                        .apply { eraseColor(Color.LTGRAY) }
                        .compress(Bitmap.CompressFormat.JPEG, 90, it)
                }
            }
        val url = Uri.fromFile(image).toString()
        JSONObject().put("moduleId", moduleId).put("imagePath", image.absolutePath)
            .put("inputImageUrls", JSONObject().put("image", url).put("selfie", url))
    }

    /** The bytes of the image [value] names: a file's content, or base64 data that decodes as an image. */
    private fun imageBytes(value: String?): ByteArray? {
        if (value.isNullOrBlank()) return null
        File(value).takeIf { it.isFile }?.let { return it.readBytes() }
        val bytes = runCatching { Base64.decode(value.substringAfter("base64,"), Base64.DEFAULT) }.getOrNull() ?: return null
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        return bytes.takeIf { it.isNotEmpty() && bounds.outWidth > 0 }
    }

    private companion object {
        const val NO_MODULE_URL = 106
        const val BROWSER_ERROR = 111
        const val IMAGE_INPUT = "image"
        const val PLACEHOLDER_WIDTH = 640
        const val PLACEHOLDER_HEIGHT = 480
        val UNSAFE_NAME = Regex("[^A-Za-z0-9_.-]")
    }
}
