// Stand-in for the KYC SDK's HSRemoteConfig (anonymised package co.belrabex, no artifact serves it):
// the per-app settings the SDK fetches before a flow starts: whether the flow runs in the web core and
// where the web core's script is served from.
package co.belrabex.hyperkyc.core.hv.models

import java.io.Serializable

data class HSRemoteConfig(
    val useWebCore: Boolean? = null,
    val webCoreUrl: String? = null,
) : Serializable {
    fun getIsWebCoreEnabled(): Boolean = useWebCore == true
}
