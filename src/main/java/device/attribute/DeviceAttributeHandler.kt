/*
 * Holds the SDK instance and the tag that the attribute log-message lambdas read.
 */
package device.attribute

import sdk.SdkInstance

internal class DeviceAttributeHandler(val sdkInstance: SdkInstance) {
    val tag: String = "Core_DeviceAttributeHandler"
}
