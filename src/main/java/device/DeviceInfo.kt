package device

import android.os.Build
import com.nordavex.app.network.apicall.Constant

/**
 * Describes this device and app build for request bodies: the Android release, the app's version
 * name and the device model.
 */
class DeviceInfo {
    fun osVersion(): String = Build.VERSION.RELEASE

    fun appVersion(): String = Constant.APPVERSION

    fun deviceModel(): String = Build.MODEL
}

fun deviceInfo(): DeviceInfo = DeviceInfo()
