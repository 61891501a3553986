package app.dispatch3

import android.util.Log
import com.android.volley.Response

/** Shared static listeners (R8 merged them into this holder). */
object AppColors {
    /** Error side of a fire-and-forget Volley request: logs the failure and its status code. */
    @JvmField
    val ERROR_LISTENER = Response.ErrorListener { error ->
        Log.e("JsonPostRequest", "request failed (" + (error?.networkResponse?.statusCode ?: -1) + ")", error)
    }
}
