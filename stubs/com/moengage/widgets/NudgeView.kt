// Stand-in for MoEngage in-app SDK's com.moengage.widgets.NudgeView (not served by any registry here): a plain,
// initially hidden container; the stand-in SDK has no nudge campaigns, so nothing is ever added to it.
package com.moengage.widgets

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

class NudgeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    /** Prefix of the view's log messages. */
    val logTag = "InApp_NudgeView"
    /** The activity the view was initialised for; null until initialiseNudgeView is called. */
    var activity: Activity? = null
        private set

    init {
        visibility = View.GONE
    }

    fun initialiseNudgeView(activity: Activity) {
        this.activity = activity
    }
}
