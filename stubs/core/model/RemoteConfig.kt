// Stand-in for the MoEngage core SDK's remote config of one SDK instance (the app's copy of the SDK
// internals names it core.model.RemoteConfig, read through repository.CoreRepository's local
// repository; the vendor SDK is not served by any registry here). Nothing is fetched: it carries the
// app-enabled flag stored in the instance's repository.
package core.model

class RemoteConfig(val isAppEnabled: Boolean)
