/*
 * Gathers top-level Android helpers into one ToolsKt class: composing and sending support emails,
 * Base64 and HTML text conversion, file downloads through the system DownloadManager, size checks
 * and cache copies for content URIs, window sizes minus system insets, and routing API errors to
 * logout, an event bus or a popup. The functions keep no state of their own. The ones that read
 * the user's name, mobile number, approval flag or profession reach SessionPrefs through
 * getPreferences, so their results depend on what SessionPrefs holds. The @JvmName overloads give
 * Java callers plain static entry points next to the extension functions.
 */
@file:JvmName("ToolsKt")

package app.utils

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment

import app.dialog2.ErrorPopupHelper
import session.SessionPrefs

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nordavex.app.R
import com.nordavex.app.network.apicall.Constant

import java.io.File
import java.io.FileOutputStream
import java.text.NumberFormat
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Builds an ACTION_SEND intent aimed at one fixed mail package and opens a chooser only when the
 * package named by R.string.gmail_package is installed; otherwise it shows a toast. With a null
 * context the intent is built but never sent. Example: mailSubject "Help" with suffix "Login"
 * gives "Help - Login", and an empty suffix gives "Help".
 */
fun sendEmail(
    context: Context?,
    mailSubject: String = "",
    body: String? = null,
    subjectSuffix: String? = "",
    email: String? = null
) {
    var subject = if (subjectSuffix.isNullOrEmpty()) {
        mailSubject.trim()
    } else {
        "$mailSubject - $subjectSuffix".trim()
    }
    // An empty mailSubject clears the subject even when a suffix is given. Without this, "" with
    // suffix "Login" would become " - Login", trimmed to "- Login".
    if (mailSubject.contentEquals("")) {
        subject = ""
    }
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "plain/text"
    intent.setPackage("com.google.android.gm")
    // Falls back to the configured support address when no recipient is given
    email?.let { intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(it)) }
        ?: intent.putExtra(
            Intent.EXTRA_EMAIL,
            arrayOf(RemoteConfig.getInstance().remoteConfig.getString("support_email"))
        )
    intent.putExtra(Intent.EXTRA_SUBJECT, subject)
    if (body != null) {
        intent.putExtra(Intent.EXTRA_TEXT, body)
    }
    context?.let {
        // The installed check reads the package name from resources, while the intent uses the
        // literal above, so both must name the same app.
        if (isAppInstalled(it.getString(R.string.gmail_package), it)) {
            it.startActivity(Intent.createChooser(intent, ""))
        } else {
            it.showToast(it.getString(R.string.no_email_client_found))
        }
    }
}

/**
 * Returns null when the decoded bytes are not an image BitmapFactory can read; malformed Base64
 * makes Base64.decode throw before decoding starts.
 */
fun String.decodeBase64Bitmap(): Bitmap? {
    val bytes = Base64.decode(this, Base64.DEFAULT)
    return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
}

/**
 * Reads this text as Base64 (the server's encoding for share and status texts) and returns the
 * decoded bytes as UTF-8 text. Base64.decode throws on malformed input.
 */
fun String.decodeBase64(): String = String(Base64.decode(this, Base64.DEFAULT), Charsets.UTF_8)

/**
 * Treats the argument as a package name: true when PackageManager can look it up, false when it
 * throws NameNotFoundException.
 */
fun isAppInstalled(uri: String, context: Context): Boolean {
    val packageManager = context.packageManager
    return try {
        packageManager.getPackageInfo(uri, PackageManager.GET_META_DATA)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        false
    }
}

/**
 * Converts bytes to MiB by dividing by 1048576, so 2621440 bytes gives 2.5; File.length returns 0
 * for a missing file, so that case yields 0.0, not null.
 */
fun getFileSizeMb(file: File): Float? = try {
    file.length().toFloat() / (1024 * 1024)
} catch (e: Exception) {
    e.printStackTrace()
    null
}

/**
 * Upper-cases the first character and lower-cases the rest in the root locale, so "hELLO" becomes
 * "Hello"; an empty string throws, because substring(0, 1) needs one character.
 */
fun String.capitalize() =
    substring(0, 1).uppercase(Locale.ROOT) + substring(1).lowercase(Locale.ROOT)

/**
 * Turns off long-press so the field offers no paste menu, then forwards every change to data
 * except one flagged as a paste. The watcher is returned so the caller can remove it later.
 */
inline fun EditText.addTextChangedListener(
    crossinline data: (text: Editable?) -> Unit
): TextWatcher {
    var pasted = false
    this.isLongClickable = false

    val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            if (pasted) return
            data(s)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // More than one character inserted at once is treated as a paste and reverted
            val isPaste = after - count > 1
            // Examples: typing one character gives after 1, count 0, so 1 is not a paste;
            // inserting 5 characters over 3 selected ones gives 5 - 3 = 2, so it is treated as a
            // paste.
            if (isPaste) {
                // Writes back the text as it stood before the change and puts the cursor at its
                // end; the flag set below makes afterTextChanged skip data for this change.
                this@addTextChangedListener.setText(s)
                this@addTextChangedListener.setSelection(s.toString().length)
            }
            // The flag lasts only until the next beforeTextChanged, so the next single keystroke
            // clears it.
            pasted = isPaste
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }
    this.addTextChangedListener(textWatcher)
    return textWatcher
}

/**
 * Queues url for download over mobile or Wi-Fi into the public Downloads folder under the fixed
 * name scholarship.jpg, with a notification shown on completion. downloadCompleted runs right
 * after enqueue, while the file is only queued, not finished.
 */
fun downloadFile(url: String, context: Context?, downloadCompleted: () -> Unit) {
    val fileName = "scholarship.jpg"
    val destination = Environment.DIRECTORY_DOWNLOADS

    val request = DownloadManager.Request(Uri.parse(url)).apply {
        setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
        setTitle(fileName)
        setDescription("Downloading $fileName")
        setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        setDestinationInExternalPublicDir(destination, fileName)
    }
    val downloadManager = context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    val downloadID = downloadManager.enqueue(request)
    Log.e("TAG", "File Downloaded $downloadID")
    downloadCompleted()
}

/**
 * Same request as downloadFile but with the caller's file name; any exception while building or
 * queuing is logged by message and swallowed, and downloadCompleted then does not run.
 */
fun downloadFileNamed(fileName: String, url: String, context: Context?, downloadCompleted: () -> Unit) {
    try {
        val destination = Environment.DIRECTORY_DOWNLOADS
        val request = DownloadManager.Request(Uri.parse(url)).apply {
            setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
            setTitle(fileName)
            setDescription("Downloading $fileName")
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setDestinationInExternalPublicDir(destination, fileName)
        }
        val downloadManager = context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadManager.enqueue(request)
        downloadCompleted()
    } catch (e: Exception) {
        Log.e("Tools", "Error downloading file: ${e.message}")
    }
}

/**
 * Encodes the string's UTF-8 bytes; Base64.DEFAULT wraps the output with newlines, and
 * decodeBase64 reads that form back.
 */
fun String.encodeBase64(): String = Base64.encodeToString(this.toByteArray(), Base64.DEFAULT)

/**
 * Reports e to Crashlytics as a non-fatal exception without stopping the app, then adds a fixed
 * log line.
 */
fun logNonFatal(e: Exception) {
    FirebaseCrashlytics.getInstance().recordException(e)
    FirebaseCrashlytics.getInstance().log("non fatal")
}

fun logApiError(response: String, subCode: Int, code: Int, e: Exception, context: Context) {
    FirebaseCrashlytics.getInstance().recordException(e)
    // Arguments go to the format string in the order code, subCode, response, so its placeholders
    // must follow that order.
    FirebaseCrashlytics.getInstance().log(context.getString(R.string.firebase_exception_log, code, subCode, response))
}

/**
 * Parses in legacy HTML mode and keeps only the plain text: tags and styling are dropped and
 * entities such as &amp; are decoded.
 */
fun String.fromHtml(): String = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()

/**
 * Reads OpenableColumns.SIZE from the first row of the query and converts bytes to MiB, so 5242880
 * bytes gives 5.0. A null context, URI or cursor, or a cursor with no rows, gives 0.
 */
fun getUriSizeMb(context: Context?, uri: Uri?): Float {
    val returnCursor: Cursor? =
        if (uri == null || context == null) null
        else context.contentResolver?.query(uri, null, null, null, null)
    val sizeIndex = returnCursor?.getColumnIndex(OpenableColumns.SIZE)
    val hasRow = returnCursor?.moveToFirst() == true

    val sizeInBytes = if (hasRow) sizeIndex?.let { returnCursor?.getLong(sizeIndex) } else null
    // The size is read into a local before the cursor is closed, so the return no longer touches
    // the cursor.
    returnCursor?.close()

    return sizeInBytes?.toFloat()?.div((1024 * 1024)) ?: 0f
}

/**
 * Groups digits US-style, so 1234567 gives "1,234,567"; null in gives null out.
 */
fun formatNumber(integer: Int?): String? = integer?.let { NumberFormat.getNumberInstance(Locale.US).format(it) }

fun getPreferences(context: Context): SessionPrefs = SessionPrefs.getInstance(context)

/**
 * The name and mobile stored in preferences win; the arguments are used only when the stored value
 * is null or empty. trimIndent removes the blank first and last lines and the common 10-space
 * indent, so the body reads greeting, emailText, then device, OS and a fixed label, then the
 * signature lines.
 */
fun buildEmailBody(context: Context?, emailText: String = "", fullName: String? = "", mobileNo: String? = ""): String {
    var modifiedFullName =
        if (context?.let { getPreferences(it) }?.fullName.isNullOrEmpty()) {
            fullName
        } else {
            context?.let { getPreferences(it) }?.fullName
        }

    var modifiedMobileNo =
        if (context?.let { getPreferences(it) }?.reg_mob_no.isNullOrEmpty()) {
            mobileNo
        } else {
            context?.let { getPreferences(it) }?.reg_mob_no
        }

    val deviceName =
        DeviceNameUtil.getDeviceName()
    val osVersionName = "Android " + Build.VERSION.RELEASE

    val message = ("\n" +
            "          Hello,\n" +
            "          \n" +
            "          " + emailText + "\n" +
            "          \n" +
            "          \n" +
            "          " + deviceName + " | " + osVersionName + " | 3.8.7\n" +
            "          \n" +
            "          Regards,\n" +
            "          " + (if (context == null) null else modifiedFullName) + "\n" +
            "          " + (if (context != null) modifiedMobileNo else null) + "\n" +
            "          \n" +
            "          ")
        .trimIndent()

    return message
}

/**
 * Subtracts inset sizes from the window size. On API 30 and up it uses the window bounds and
 * subtracts navigation-bar and display-cutout insets, counted even while hidden. Below API 30 it
 * uses displayMetrics and subtracts system-bar insets from the decor view's root insets. The two
 * branches subtract different inset sets. Example: 1080x2400 bounds with 80 top and 130 bottom
 * insets gives 1080x2190.
 */
fun Activity.getActivityScreenSize(): ScreenSize {
    val windowManager: WindowManager = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
        val windowMetrics = windowManager.currentWindowMetrics
        val insets: android.graphics.Insets = windowMetrics.windowInsets
            .getInsetsIgnoringVisibility(android.view.WindowInsets.Type.navigationBars() or android.view.WindowInsets.Type.displayCutout())

        val insetsWidth = insets.right + insets.left
        val insetsHeight = insets.top + insets.bottom

        val bounds = windowMetrics.bounds
        return ScreenSize(
            (bounds.width() - insetsWidth),
            (bounds.height() - insetsHeight),
        )
    } else {
        val view = this.window.decorView
        val insets = androidx.core.view.WindowInsetsCompat.toWindowInsetsCompat(view.rootWindowInsets, view)
            .getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars())
        val insetsWidth = insets.right + insets.left
        val insetsHeight = insets.bottom + insets.top

        return ScreenSize(
            (resources.displayMetrics.widthPixels - insetsWidth),
            (resources.displayMetrics.heightPixels - insetsHeight),
        )
    }
}

/**
 * Same computation as getActivityScreenSize, but through requireContext and requireActivity, so it
 * throws IllegalStateException when the fragment is not attached.
 */
fun Fragment.getFragmentScreenSize(): ScreenSize {
    val windowManager: WindowManager = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager

    return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
        val windowMetrics = windowManager.currentWindowMetrics
        val insets: android.graphics.Insets = windowMetrics.windowInsets
            .getInsetsIgnoringVisibility(android.view.WindowInsets.Type.navigationBars() or android.view.WindowInsets.Type.displayCutout())

        val insetsWidth = insets.right + insets.left
        val insetsHeight = insets.top + insets.bottom

        val bounds = windowMetrics.bounds
        ScreenSize(
            (bounds.width() - insetsWidth),
            (bounds.height() - insetsHeight),
        )
    } else {
        val view = requireActivity().window.decorView
        val insets = androidx.core.view.WindowInsetsCompat.toWindowInsetsCompat(view.rootWindowInsets, view)
            .getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars())
        val insetsWidth = insets.right + insets.left
        val insetsHeight = insets.bottom + insets.top

        ScreenSize(
            (requireContext().resources.displayMetrics.widthPixels - insetsWidth),
            (resources.displayMetrics.heightPixels - insetsHeight),
        )
    }
}

/**
 * Stored flag 0 gives the unapproved text, 1 the approved text, and any other value an empty
 * string.
 */
fun getApprovalText(context: Context): String {
    return when (getPreferences(context).getisApproved()) {
        0 -> {
            context.getString(R.string.unapprove_txt)
        }
        1 -> {
            context.getString(R.string.approve_txt)
        }
        else -> {
            ""
        }
    }
}

/**
 * Maps the stored profession id string: "1", "2" and "4" get labels, and any other id, "3"
 * included, gives an empty string.
 */
fun getProfessionTypeLabel(context: Context): String {
    var empType = ""

    when (getPreferences(context).loginData.fkProfessionTypeId) {
        "1" -> {
            empType = context.getString(R.string.student_title)
        }
        "2" -> {
            empType = context.getString(R.string.emp_full_time)
        }
        "4" -> {
            empType = context.getString(R.string.self_employed_title)
        }
        else -> {
            empType = ""
        }
    }

    return empType
}

/**
 * Decodes the whole image to measure it; true only when both width and height are at or under the
 * Constant limits. A null URI or any decode failure gives false.
 */
fun isImageWithinLimits(imageUri: Uri?, context: Context): Boolean {
    try {
        if (imageUri == null) return false
        val source: Bitmap = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            MediaStore.Images.Media.getBitmap(context.contentResolver, imageUri)
        } else {
            ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.contentResolver, imageUri))
        }
        val totalWidth = source.width
        val totalHeight = source.height
        if (totalWidth <= Constant.MAX_IMAGE_WIDTH && totalHeight <= Constant.MAX_IMAGE_HEIGHT) {
            return true
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return false
}

/**
 * Copies the content behind contentUri into the app cache under its MediaStore display name and
 * returns the copy's absolute path. When the query returns no cursor or any step throws, it falls
 * back to FilePathResolver.getPathFromUri. A later copy with the same display name overwrites the
 * earlier file.
 */
fun copyUriToCache(contentUri: Uri, context: Context): String? {
    try {
        val projection: Array<String> = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.TITLE,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.MIME_TYPE,
            MediaStore.Images.ImageColumns.DISPLAY_NAME
        )
        val cursor = context.contentResolver?.query(contentUri, projection, null, null, null)
        if (cursor != null) cursor.use {
            cursor.moveToFirst()

            val nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DISPLAY_NAME)
            val fileName = cursor.getString(nameColumn)

            // File(fileName).name strips any directory parts, and the canonical-parent check
            // rejects names that still resolve elsewhere; for example, ".." resolves to the cache
            // directory's parent, so it throws and the code takes the fallback path.
            val cacheDir = context.cacheDir.canonicalFile
            val file = File(cacheDir, File(fileName).name)
            if (file.canonicalFile.parentFile != cacheDir) {
                throw IllegalArgumentException("Invalid file name: $fileName")
            }
            val inputStream = context.contentResolver?.openInputStream(contentUri)

            inputStream.use {
            FileOutputStream(file).use { outputStream ->
            // The read buffer is the stream's available() size, capped at 1 MiB (1048576 bytes),
            // or DEFAULT_BUFFER_SIZE when available() reports 0.
            val buffer = inputStream?.available()?.let {
                ByteArray(
                    if (it > 0) Math.min(it, 1048576) else DEFAULT_BUFFER_SIZE
                )
            }
            var len = 0
            // read returns -1 at end of stream; each earlier pass writes exactly the len bytes
            // just read, not the whole buffer.
            while (inputStream?.read(buffer).also {
                    if (it != null) {
                        len = it
                    }
                } != -1) outputStream.write(buffer, 0, len)
            }
            }
            Log.e("File Path", "Path " + file.path)
            Log.e("File Size", "Size " + file.length())
            return file.absolutePath
        }
    } catch (e: Exception) {
        e.message?.let { Log.e("Exception", it) }
    }
    return FilePathResolver.getPathFromUri(context, contentUri)
}

/**
 * Resolves the color resource through the view's context and applies it as one tint for every
 * state.
 */
fun ImageView.setImageTint(@ColorRes color: Int) {
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(this.context, color)))
}

/**
 * Uses GONE rather than INVISIBLE, so hidden views take no layout space.
 */
fun setViewsVisibility(visible: Boolean, vararg views: View) {
    views.forEach { view ->
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}

fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * 401 or 403 logs the user out with the session-out text. 404, 500 to 599, or the message
 * "PARSING_ERROR" publishes an event from a new IO coroutine scope not tied to the activity.
 * Anything else shows the popup. Because && binds tighter than ||, "PARSING_ERROR" matches even
 * when errorCode is null. Examples: 502 publishes the event, 400 shows the popup, and 401 with
 * "PARSING_ERROR" logs out because that branch is checked first.
 */
fun Activity.showError(errorCode: Int?, message: String?) {
    if (errorCode == 403 || errorCode == 401) {
        val logoutHelper = LogoutHelper()
        logoutHelper.logout(this, getString(R.string.session_out))
    } else if (errorCode != null && (errorCode in 500..599 || errorCode == 404) || message == "PARSING_ERROR") {
        val appEventBus = AppEventBus(this)
        CoroutineScope(Dispatchers.IO + Job()).launch {
            appEventBus.publish(ParsingErrorKind.PARSING_ERROR)
        }
    } else {
        val errorPopupHelper = ErrorPopupHelper()
        errorPopupHelper.showErrorWithTitle(this, message, "Oops!", false)
    }
}

/**
 * Same routing as the Activity version; the event branch uses requireContext, which throws when
 * the fragment is detached.
 */
fun Fragment.showError(errorCode: Int?, message: String?) {
    if (errorCode == 403 || errorCode == 401) {
        val logoutHelper = LogoutHelper()
        logoutHelper.logout(this.activity, getString(R.string.session_out))
    } else if (errorCode != null && (errorCode in 500..599 || errorCode == 404) || message == "PARSING_ERROR") {
        val appEventBus = AppEventBus(this.requireContext())
        CoroutineScope(Dispatchers.IO + Job()).launch {
            appEventBus.publish(ParsingErrorKind.PARSING_ERROR)
        }
    } else {
        val errorPopupHelper = ErrorPopupHelper()
        errorPopupHelper.showErrorWithTitle(this.activity, message, "Oops!", false)
    }
}

/**
 * The fragment's API error display: session end on 401/403, the parsing-error event on 404/5xx or
 * "PARSING_ERROR", otherwise the "Oops!" popup with msg (see showError).
 */
fun Fragment.showFragmentError(code: Int?, msg: String?) = showError(code, msg)

/**
 * The JvmName lets Java call this as showFragmentErrorOn on ToolsKt.
 */
@JvmName("showFragmentErrorOn")
fun showFragmentError(fragment: Fragment, code: Int?, msg: String?) = fragment.showFragmentError(code, msg)

/**
 * Without the JvmName this would compile to the same JVM signature as the Activity.showError
 * extension, a platform declaration clash; the two showErrorOn overloads differ by parameter type.
 */
@JvmName("showErrorOn")
fun showError(activity: Activity, errorCode: Int?, errorMessage: String?) = activity.showError(errorCode, errorMessage)

@JvmName("showErrorOn")
fun showError(fragment: Fragment, errorCode: Int?, errorMessage: String?) = fragment.showError(errorCode, errorMessage)

/** Whether the device has a connected network (FirstTimeTierObserver's name for ConnectionUtils.isNetworkAvailable). */
fun isOnline(context: Context): Boolean = app.dialog.ConnectionUtils.isNetworkAvailable(context)

/**
 * Shows message as a short toast.
 */
fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * Renamed for the same reason as showErrorOn: it would otherwise clash with the Context.showToast
 * extension on the JVM.
 */
@JvmName("showToastOn")
fun showToast(context: Context, message: String) = context.showToast(message)

/**
 * Handler() binds to the calling thread's Looper and posts doe to run 500 ms later on that thread;
 * a thread without a Looper makes the constructor throw.
 */
fun runDelayed(doe: () -> Unit) {
    Handler().postDelayed({ doe() }, 500)
}
