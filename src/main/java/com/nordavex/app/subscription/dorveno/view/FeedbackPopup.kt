package com.nordavex.app.subscription.dorveno.view

import android.app.Activity
import android.widget.Toast

/**
 * A short message popped over the screen after an action: "SUCCESS" for a done action, "FAILED"
 * for a refused one. A null or blank message shows nothing.
 */
object FeedbackPopup {

    fun show(activity: Activity, message: String?, status: String) {
        if (message.isNullOrBlank()) return
        Toast.makeText(activity, message, if (status == "FAILED") Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }
}
