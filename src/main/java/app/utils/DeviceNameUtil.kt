package app.utils

import android.os.Build

/**
 * Readable name of the phone for support messages, e.g. "Samsung SM-G991B". The model alone is
 * used when it already starts with the manufacturer's name.
 */
object DeviceNameUtil {
    @JvmStatic
    fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER ?: ""
        val model = Build.MODEL ?: ""
        val name = if (model.startsWith(manufacturer, ignoreCase = true)) model else "$manufacturer $model"
        return name.trim().replaceFirstChar { it.uppercase() }
    }
}
