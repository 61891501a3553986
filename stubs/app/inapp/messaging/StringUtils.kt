// Stand-in for MoEngage SDK helpers that the app's copy of the SDK internals calls through
// app.inapp.messaging.StringUtils (the vendor SDK is not served by any registry here): whether the
// in-app module is enabled for an instance, and whether a string is a JSON object or array.
package app.inapp.messaging

import android.content.Context
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import sdk.SdkInstance
import utils.CoreUtils

object StringUtils {
    /** Enabled only when the SDK is enabled and the instance's in-app module is switched on. */
    @JvmStatic
    fun isModuleEnabled(context: Context, sdkInstance: SdkInstance): Boolean =
        CoreUtils.isSdkEnabled(context, sdkInstance) && InAppManager.getRepository(context, sdkInstance).isModuleEnabled

    @JvmStatic
    fun isValidJson(value: String): Boolean {
        val text = value.trim()
        return try {
            if (text.startsWith("[")) JSONArray(text) else JSONObject(text)
            true
        } catch (e: JSONException) {
            false
        }
    }
}
