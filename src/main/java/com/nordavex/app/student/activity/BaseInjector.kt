package com.nordavex.app.student.activity

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import com.nordavex.app.R

/** Window and row styling of the student dashboard. */
object BaseInjector {
    /** The background of a section row whose status has no style of its own: plain white. */
    @JvmStatic
    fun itemBackground(context: Context): Drawable = ColorDrawable(ContextCompat.getColor(context, R.color.white))

    /** A white status bar with dark icons, matching the dashboard's white header. */
    @JvmStatic
    fun applyWindowStyle(activity: Activity) {
        activity.window.statusBarColor = ContextCompat.getColor(activity, R.color.white)
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = true
    }
}
