// Stand-in for the KYC SDK's view, storage and coroutine extensions (anonymised package co.belrabex,
// no artifact serves them), written from what the SDK's screens call.
package co.belrabex.hyperkyc.utils.extensions

import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import co.belrabex.hyperkyc.core.hv.models.HSRemoteConfig
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Locale

suspend fun <T> onIO(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)

suspend fun <T> onUI(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.Main, block)

suspend fun <T> onDefault(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.Default, block)

fun String.nullIfBlank(): String? = ifBlank { null }

/** Dips to pixels on the device's screen. */
fun Int.getDp(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

/** Outer margins, in pixels, a form component is laid out with. */
data class Margin(val start: Int = 0, val top: Int = 0, val end: Int = 0, val bottom: Int = 0)

fun withViews(vararg views: View, block: View.() -> Unit) = views.forEach(block)

/** Starts the loader animation the view was given, looping until the view is hidden. */
fun LottieAnimationView.setLoadingAnim() {
    repeatCount = LottieDrawable.INFINITE
    playAnimation()
}

/** Tints the whole animation with [color] ("#RRGGBB"); an invalid colour leaves it as it is. */
fun LottieAnimationView.updateColor(color: String) {
    val parsed = runCatching { Color.parseColor(color) }.getOrNull() ?: return
    addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER) {
        PorterDuffColorFilter(parsed, PorterDuff.Mode.SRC_ATOP)
    }
}

/** Loads the image at [url] into [target] (kept by the caller: Picasso holds targets weakly). */
fun View.loadBackgroundImage(url: String, target: Target) {
    Picasso.get().load(url).into(target)
}

/** Shows [fragment] as the activity's whole content. */
fun FragmentActivity.replaceContent(fragment: Fragment) {
    supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
}

/** Stops and frees a WebView that may still be attached or loading. */
fun WebView.forceDestroy() {
    stopLoading()
    (parent as? ViewGroup)?.removeView(this)
    removeAllViews()
    destroy()
}

/**
 * The web core's host page: the asset web_core/index.html when the app ships one, else a bare page
 * that loads the web core's script from the remote config.
 */
fun AssetManager.loadHtmlFromAssets(remoteConfig: HSRemoteConfig): String =
    runCatching { open("web_core/index.html").bufferedReader().use { it.readText() } }.getOrNull()
        ?: "<!DOCTYPE html><html><head><meta charset=\"utf-8\">" +
        (remoteConfig.webCoreUrl?.let { "<script src=\"$it\"></script>" } ?: "") +
        "</head><body></body></html>"

/** Why the web core cannot run on this device. */
data class WebCoreFailureReason(val errorMessage: String)

/** Null when the device has a WebView the web core can run in. */
val Context.webCoreFailureReason: WebCoreFailureReason?
    get() = when {
        Build.VERSION.SDK_INT < Build.VERSION_CODES.N -> WebCoreFailureReason("Android 7.0 or later is needed")
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && WebView.getCurrentWebViewPackage() == null ->
            WebCoreFailureReason("No WebView is installed on this device")
        else -> null
    }

/** Writes [content] to files/[directory]/[fileName]; the file's path, or null if it can't be written. */
fun saveToInternalStorage(context: Context, directory: String, fileName: String, content: String): String? =
    runCatching {
        val dir = File(context.filesDir, directory).apply { mkdirs() }
        File(dir, fileName).apply { writeText(content) }.absolutePath
    }.getOrNull()

/** True for an ISO 639 language code ("en", "hi", ...). */
fun isValidLangCode(code: String): Boolean = code.lowercase(Locale.ROOT) in Locale.getISOLanguages()
