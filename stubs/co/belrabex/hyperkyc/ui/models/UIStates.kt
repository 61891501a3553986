// Stand-in for the KYC SDK's UI state models in ui.models (anonymised package co.belrabex, no artifact
// serves them): the state of a config fetch, of the loader, the module a workflow step runs, and the
// event that ends a flow with its result.
package co.belrabex.hyperkyc.ui.models

/** State of a network fetch for the screen. */
sealed class NetworkUIState<out T> {
    object Loading : NetworkUIState<Nothing>()
    data class Failed(val reason: String?, val t: Throwable?) : NetworkUIState<Nothing>()
    object NetworkFailure : NetworkUIState<Nothing>()
    data class Success<T>(val data: T) : NetworkUIState<T>()
}

/** What the loader shows. */
enum class LoadingUIState { Processing, Success, Failure }

/** A workflow step, by the kind of module that runs it. */
sealed class WorkflowUIState(open val moduleId: String) {
    data class DocCapture(override val moduleId: String) : WorkflowUIState(moduleId)
    data class FaceCapture(override val moduleId: String) : WorkflowUIState(moduleId)
    data class BarcodeCapture(override val moduleId: String) : WorkflowUIState(moduleId)
    data class NFCReader(override val moduleId: String) : WorkflowUIState(moduleId)
    data class WebView(override val moduleId: String, val url: String? = null) : WorkflowUIState(moduleId)
    data class ApiCall(override val moduleId: String, val url: String? = null) : WorkflowUIState(moduleId)
}

/** Ends the flow: its status ("auto_approved", "needs_review", "auto_declined", "user_cancelled", "error"). */
data class FinishWithResultEvent(
    val status: String,
    val details: Map<String, String>? = null,
    val errorCode: Int? = null,
    val errorMessage: String? = null,
    val logAnalytics: Boolean = true,
)
