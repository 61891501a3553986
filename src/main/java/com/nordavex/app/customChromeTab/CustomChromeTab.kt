package com.nordavex.app.customChromeTab

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

/**
 * Opens a link outside the app, in the browser, and copies links to the clipboard.
 */
class CustomChromeTab {

    /** Puts [url] on the clipboard and tells the user with [message]. */
    fun copyUrlToClipboard(url: String, context: Context, message: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("url", url))
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Opens [url] in the browser, started from [activity] ([context] is the screen asking, the same
     * activity for every caller). Throws ActivityNotFoundException when no app can open it (the caller
     * shows its error toast).
     */
    fun openCustomChromeTab(activity: Activity, url: String, context: Context) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
