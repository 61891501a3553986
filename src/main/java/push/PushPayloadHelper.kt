/*
 * Hands an incoming push payload to a shared PushHelper, creating that helper on first use. Any
 * exception is logged rather than rethrown.
 */
package push

import android.content.Context
import logging.Logger
import push.PushHelper

class PushPayloadHelper {

    val tag = "FCM_6.2.0_MoEFireBaseHelper"
    fun passPushPayload(context: Context, payload: Map<String, String>) {
        try {
            // PushHelper.instance is checked again inside the lock, so two threads arriving
            // together create only one helper.
            val pushHelper = PushHelper.instance ?: synchronized(PushHelper::class.java) {
                val helper = PushHelper.instance ?: PushHelper()
                PushHelper.instance = helper
                helper
            }
            pushHelper.handlePushPayload(context, payload)
        } catch (e: Exception) {
            Logger.log(1, e) { "$tag passPushPayload() : " }
        }
    }

    companion object {
        @JvmField
        var instance: PushPayloadHelper? = null

        /** The shared helper, made on first use. */
        @JvmStatic
        fun getInstance(): PushPayloadHelper = instance ?: synchronized(PushPayloadHelper::class.java) {
            // The second check under the lock stops a new helper from replacing one already made
            // by another thread.
            instance ?: PushPayloadHelper().also { instance = it }
        }
    }
}
