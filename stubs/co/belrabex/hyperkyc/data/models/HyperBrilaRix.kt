// Stand-in for the KYC SDK's flow configuration HyperBrilaRix (anonymised package co.belrabex, no
// artifact serves it): which app and workflow a KYC run belongs to, its transaction id, whether it may
// use the location, and the inputs handed to the workflow (e.g. the selfie image under "image"). A run
// is authorised either by the app's key (appId/appKey) or by an access token, and may name the
// language its screens start in.
package co.belrabex.hyperkyc.data.models

import java.io.Serializable

class HyperBrilaRix(
    val appId: String,
    val workflowId: String,
    val transactionId: String,
    val appKey: String? = null,
    val accessToken: String? = null,
    val defaultLangCode: String? = null,
) : Serializable {
    var useLocation: Boolean = false

    /** True when the run is authorised by appId/appKey rather than by an access token. */
    val isAppIdAppKeyInit: Boolean
        get() = accessToken == null

    /** The workflow's inputs; replaced as a whole by setInputs. */
    var inputs: Map<String, String> = emptyMap()
        private set

    fun setInputs(inputs: Map<String, String>) {
        this.inputs = inputs.toMap()
    }
}
