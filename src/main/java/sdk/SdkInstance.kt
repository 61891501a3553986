package sdk

/**
 * One initialised analytics SDK instance, known by the app id it was set up with.
 */
class SdkInstance(val appId: String) {
    val logger = SdkLogger(appId)
    val initConfig = InitConfig(appId)
    val instanceMeta = InstanceMeta(appId)
    var remoteConfig = SdkRemoteConfig()
    val state = SdkState()
    val taskHandler = TaskHandler()
}
