// Stand-in for the MoEngage in-app SDK's holder of the SDK instance whose test in-app is shown (the app's
// copy of the SDK internals names it inapp.BankUpdateCallback; the vendor SDK is not served by any
// registry here).
package inapp

import sdk.SdkInstance

class BankUpdateCallback(val sdkInstance: SdkInstance)
