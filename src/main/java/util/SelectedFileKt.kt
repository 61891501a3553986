package util

import android.content.Context
import android.net.Uri
import app.utils.copyUriToCache

/**
 * Copies a picked file into the app's cache so it can be read after the picker's grant ends.
 * Does nothing without a uri or a context; the cache path is returned, null when copying failed.
 */
fun processSelectedFile(uri: Uri?, context: Context?): String? {
    if (uri == null || context == null) return null
    return copyUriToCache(uri, context)
}
