/*
 * Small app helpers: image compression switches for FAQ and scholarship uploads, a fixed-format ID
 * check, an app-settings shortcut, notification manager access, and letter-only or digit-only
 * string tests. The compression switches read remote config when either environment constant is
 * "prod", and otherwise return the local imageCompressionEnabled flag.
 */
@file:JvmName("AppHelpersKt")

package app.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import app.format.NavigationHelper
import com.nordavex.app.network.apicall.Constant
import java.util.Locale
import java.util.regex.Pattern

var imageCompressionEnabled = true

internal fun isImageCompressionEnabledForFaq(): Boolean {
    return when {
        // environment is tested before buildEnvironment, but both prod branches read the same
        // remote key, so either one being "prod" gives the same result.
        Constant.environment == "prod" -> {
            NavigationHelper.getBoolean(
                RemoteConfig.getInstance().config,
                "is_image_compression_enabled_for_faq",
                "{\n            RemoteConf\u2026onEnabledForFAQ\n        }"
            )
        }
        Constant.buildEnvironment == "prod" -> {
            NavigationHelper.getBoolean(
                RemoteConfig.getInstance().config,
                "is_image_compression_enabled_for_faq",
                "{\n            RemoteConf\u2026onEnabledForFAQ\n        }"
            )
        }
        else -> {
            imageCompressionEnabled
        }
    }
}

internal fun isImageCompressionEnabledForScholarship(): Boolean {
    return when {
        Constant.environment == "prod" -> {
            NavigationHelper.getBoolean(
                RemoteConfig.getInstance().config,
                "is_image_compression_enabled_for_scholarship",
                "{\n            RemoteConf\u2026dForScholarship\n        }"
            )
        }
        Constant.buildEnvironment == "prod" -> {
            NavigationHelper.getBoolean(
                RemoteConfig.getInstance().config,
                "is_image_compression_enabled_for_scholarship",
                "{\n            RemoteConf\u2026dForScholarship\n        }"
            )
        }
        else -> {
            imageCompressionEnabled
        }
    }
}

internal fun isValidPan(pan:String):Boolean {
    // Ten characters: three letters, P, a letter, four digits, a letter; matches() needs the whole
    // string to fit, so "ABCPD1234E" passes and "ABCXD1234E" fails at the fourth character.
    val regex = "[a-zA-Z]{3}[pP][a-zA-Z][0-9]{4}[a-zA-Z]"
    return Pattern.compile(regex).matcher(pan.uppercase(Locale.getDefault())).matches()
}


fun Context.openAppSettings() {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        data = Uri.fromParts("package", packageName, null)
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    startActivity(intent)
}

fun Context.getNotificationManager(): NotificationManagerCompat {
    return NotificationManagerCompat.from(this)
}

/**
 * Trimming drops spaces and control characters at both ends, so " abc " passes, while "ab c" and a
 * blank string fail.
 */
fun String.isAlphabetic(): Boolean = trim { it <= ' ' }.matches("^[A-Za-z]+$".toRegex())

fun String.isNumeric(): Boolean = trim { it <= ' ' }.matches("^[0-9]+$".toRegex())
