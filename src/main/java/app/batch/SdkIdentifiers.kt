/*
 * Holds app, device and SDK ids, of which only sdkUniqueId is non-null.
 */
package app.batch

class SdkIdentifiers(
    val appId: String?,
    val deviceId: String?,
    val sdkUniqueId: String
)
