/*
 * Keeps the application context, not the one passed in, behind one shared, settable instance.
 */
package app.context

import android.content.Context

class AppContextHolder(context: Context) {

    companion object {
        var instance: AppContextHolder? = null
    }

    val appContext: Context = context.applicationContext
}
