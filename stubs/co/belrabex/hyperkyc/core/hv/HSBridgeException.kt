// Stand-in for the KYC SDK's HSBridgeException (anonymised package co.belrabex, no artifact serves
// it): a capture step that ended in an error, carrying the step's error and whatever response it had.
package co.belrabex.hyperkyc.core.hv

import co.belrabex.hypersnapsdk.objects.HVError

class HSBridgeException(
    val hvError: HVError,
    val hvResponse: Any? = null,
) : Exception("${hvError.errorCode}: ${hvError.errorMessage}")
