// Stand-in for the KYC SDK's HKMainActivity (anonymised package co.belrabex, no artifact serves it):
// runs a workflow natively. It applies the workflow's UI config, fetches the workflow config and shows
// the web form module (FormFragmentV2) that steps through it; API modules are called here and their
// responses kept in MainVM. The flow ends through MainVM's finish event; a capture step that returned
// an error ends it with that error (the captures themselves are answered in HKWebCoreActivity).
package co.belrabex.hyperkyc.ui

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import co.belrabex.hyperkyc.core.hv.models.HSUIConfig
import co.belrabex.hyperkyc.core.hv.setUIConfig
import co.belrabex.hyperkyc.core.hv.uiConfigUtil
import co.belrabex.hyperkyc.data.models.result.HyperKycData
import co.belrabex.hyperkyc.data.network.NetworkRepo
import co.belrabex.hyperkyc.databinding.HkActivityMainBinding
import co.belrabex.hyperkyc.ui.form.FormFragmentV2
import co.belrabex.hyperkyc.ui.models.FinishWithResultEvent
import co.belrabex.hyperkyc.ui.models.LoadingUIState
import co.belrabex.hyperkyc.ui.models.WorkflowUIState
import co.belrabex.hyperkyc.utils.FormWebViewDriver
import co.belrabex.hyperkyc.utils.extensions.loadBackgroundImage
import co.belrabex.hyperkyc.utils.extensions.replaceContent
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

open class HKMainActivity : BaseActivity() {

    internal val binding by lazy { HkActivityMainBinding.inflate(layoutInflater) }

    var uiColorConfigData: HSUIConfig = HSUIConfig()

    private var onRetry: suspend () -> Unit = { startWorkflow() }
    private var backgroundTarget: Target? = null

    override fun getInsetView(): View = binding.root

    override fun getInsetContentId(): Int = binding.root.id

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.btnRetry.setOnClickListener { lifecycleScope.launch { showRetry(false); onRetry() } }
        lifecycleScope.launch { mainVM.finishWorkflowEventFlow.collect { finishWithResult(it) } }
        if (savedInstanceState == null) lifecycleScope.launch {
            storeUIConfig()
            customiseRetryButton()
            loadBackground(uiColorConfigData.backgroundImage)
            startWorkflow()
        }
    }

    fun showRetry(show: Boolean) {
        binding.tvRetryTitle.visibility = if (show) View.VISIBLE else View.GONE
        binding.btnRetry.visibility = if (show) View.VISIBLE else View.GONE
        binding.lavLoader.visibility = if (show) View.GONE else View.VISIBLE
    }

    internal fun customiseRetryButton() = uiConfigUtil.customisePrimaryButton(binding.btnRetry)

    /** Applies the workflow's UI config; without one the defaults apply. */
    internal suspend fun storeUIConfig() {
        uiColorConfigData = runCatching {
            NetworkRepo.prefetchUIConfigDeferred?.await()
                ?: NetworkRepo.fetchUIConfig(hyperBrilaRix.appId, cacheDir, hyperBrilaRix.workflowId)
        }.getOrNull() ?: HSUIConfig()
        setUIConfig(this, uiColorConfigData)
    }

    internal fun loadBackground(backgroundImage: String?) {
        if (backgroundImage.isNullOrEmpty()) {
            binding.root.background = null
            return
        }
        backgroundTarget = object : Target {
            override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                binding.root.background = BitmapDrawable(resources, bitmap)
            }

            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                binding.root.background = null
            }

            override fun onPrepareLoad(placeHolderDrawable: Drawable?) = Unit
        }.also { binding.root.loadBackgroundImage(backgroundImage, it) }
    }

    /** Fetches the workflow config and hands the workflow to the form module. */
    internal suspend fun startWorkflow() {
        onRetry = { startWorkflow() }
        mainVM.loadingUIStateFlow.value = LoadingUIState.Processing
        val config = runCatching {
            NetworkRepo.prefetchWorkflowConfigDeferred?.await()
                ?: NetworkRepo.callWorkflowConfigFetchAPI(hyperBrilaRix.appId, hyperBrilaRix.workflowId, cacheDir, 0)
        }.getOrNull()
        if (config == null) {
            mainVM.loadingUIStateFlow.value = LoadingUIState.Failure
            showRetry(true)
            return
        }
        FormWebViewDriver.jsonConfigStore.workflowConfig = config
        mainVM.loadingUIStateFlow.value = LoadingUIState.Success
        replaceContent(FormFragmentV2())
    }

    /** Calls an API module's URL; its response body becomes the module's result. */
    internal suspend fun startApiFlow(state: WorkflowUIState.ApiCall, retry: Boolean = false) {
        onRetry = { startApiFlow(state, retry = true) }
        mainVM.loadingUIStateFlow.value = LoadingUIState.Processing
        val body = runCatching {
            withContext(Dispatchers.IO) {
                OkHttpClient().newCall(Request.Builder().url(requireNotNull(state.url)).build()).execute().use {
                    if (!it.isSuccessful) throw IllegalStateException("HTTP ${it.code}")
                    it.body?.string()
                }
            }
        }
        if (body.isSuccess) {
            mainVM.moduleResults[state.moduleId] = body.getOrNull()
            mainVM.loadingUIStateFlow.value = LoadingUIState.Success
        } else {
            mainVM.loadingUIStateFlow.value = LoadingUIState.Failure
            showRetry(true)
        }
    }
}

/** Ends the flow with the error a face capture step returned. */
internal object StartFaceFlowHelper {
    fun failWithError(activity: HKMainActivity, faceData: HyperKycData.FaceData) {
        activity.lifecycleScope.launch {
            activity.mainVM.finishWorkflowEventFlow.emit(
                FinishWithResultEvent("error", mapOf("faceResponse" to faceData.response.toString()), errorMessage = "Face capture failed")
            )
        }
    }
}

/** Ends the flow with the error a document capture step (one or several OCR passes) returned. */
internal fun failWithError(activity: HKMainActivity, docData: HyperKycData.DocData, multipleOCR: Boolean) {
    activity.lifecycleScope.launch {
        activity.mainVM.finishWorkflowEventFlow.emit(
            FinishWithResultEvent(
                "error",
                mapOf("documentTag" to docData.tag, "documentResponse" to docData.response.toString(), "multipleOCR" to multipleOCR.toString()),
                errorMessage = "Document capture failed",
            )
        )
    }
}
