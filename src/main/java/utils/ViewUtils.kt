package utils

import android.app.Activity
import android.view.View

/**
 * Small view helpers shared by screens.
 */
object ViewUtils {
    /**
     * Colours the activity's status bar, for example to match a loan card's state colour.
     */
    @JvmStatic
    fun setStatusBarColor(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
    }

    /** Takes the focus off the view, for example once a field has been filled from a list. */
    @JvmStatic
    fun clearFocus(view: View) {
        view.clearFocus()
    }

    /** Shows (VISIBLE) or hides (GONE) each of the views. */
    @JvmStatic
    fun setVisible(visible: Boolean, vararg views: View) {
        for (view in views) view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
