// Stand-in for the MoEngage core SDK's CoreUtils (the app's copy of the SDK internals names it
// utils.CoreUtils; the vendor SDK is not served by any registry here): whether the SDK is enabled for
// an instance, read from the instance's repository.
package utils

import android.content.Context
import core.SdkRegistry
import sdk.SdkInstance

object CoreUtils {
    @JvmStatic
    fun isSdkEnabled(context: Context, sdkInstance: SdkInstance): Boolean =
        SdkRegistry.getRepository(context, sdkInstance).isSdkEnabled
}
