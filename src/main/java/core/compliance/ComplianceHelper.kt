package core.compliance

import sdk.SdkInstance

internal class ComplianceHelper(val sdkInstance: SdkInstance) {
    /**
     * This fixed tag starts every log prefix built from this helper.
     */
    val tag = "Core_ComplianceHelper"
}
