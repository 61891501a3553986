// Stand-in for the KYC SDK's flow configuration HyperBrilaRix (anonymised package co.belrabex, no
// artifact serves it): which app and workflow a KYC run belongs to, its transaction id, whether it may
// use the location, and the inputs handed to the workflow (e.g. the selfie image under "image").
package co.belrabex.hyperkyc.data.models

class HyperBrilaRix(
    val appId: String,
    val workflowId: String,
    val transactionId: String,
) {
    var useLocation: Boolean = false

    /** The workflow's inputs; replaced as a whole by setInputs. */
    var inputs: Map<String, String> = emptyMap()
        private set

    fun setInputs(inputs: Map<String, String>) {
        this.inputs = inputs.toMap()
    }
}
