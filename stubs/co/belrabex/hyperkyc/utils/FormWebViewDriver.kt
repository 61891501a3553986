// Stand-in for the KYC SDK's FormWebViewDriver (anonymised package co.belrabex, no artifact serves it):
// drives the web form module in a WebView: the JS that opens the form and the JS that hands it a
// module's data (the module's result kept in MainVM, as JSON). The workflow config the form reads is
// kept in jsonConfigStore.
package co.belrabex.hyperkyc.utils

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView
import co.belrabex.hyperkyc.data.models.WorkflowConfig
import co.belrabex.hyperkyc.ui.MainVM
import org.json.JSONObject

class FormWebViewDriver(context: Context, val mainVM: MainVM) {

    /** The workflow config shared by the SDK's form screens. */
    class JsonConfigStore {
        @Volatile
        var workflowConfig: WorkflowConfig? = null
    }

    @SuppressLint("SetJavaScriptEnabled")
    val webView: WebView = WebView(context).apply {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
    }

    fun launchFormModuleJS(showBackButton: Boolean): String =
        "window.HyperKYCModule && window.HyperKYCModule.launchForm(${JSONObject.quote(mainVM.journeyId ?: "")}, $showBackButton)"

    fun setModuleDataJS(mainVM: MainVM, moduleId: String, isChild: Boolean): String {
        val data = mainVM.moduleResults[moduleId]?.let { mainVM.gson.toJson(it) } ?: "null"
        return "window.HyperKYCModule && window.HyperKYCModule.setModuleData(${JSONObject.quote(moduleId)}, $data, $isChild)"
    }

    companion object {
        val jsonConfigStore = JsonConfigStore()
    }
}
