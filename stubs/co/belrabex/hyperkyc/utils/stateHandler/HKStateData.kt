// Stand-in for the KYC SDK's HKStateData (anonymised package co.belrabex, no artifact serves it): what
// a workflow module left behind when its screen had to be recreated, as kept in the module's state
// file: a module-specific object, the capture response, the capture error and a webview's data.
package co.belrabex.hyperkyc.utils.stateHandler

import co.belrabex.hyperkyc.data.models.result.HyperKycData
import co.belrabex.hypersnapsdk.objects.HVError

data class HKStateData(
    val `object`: Any? = null,
    val hvResponse: Any? = null,
    val hvError: HVError? = null,
    val webviewData: HyperKycData.WebviewData? = null,
)
