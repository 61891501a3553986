package com.nordavex.app.help.newfaq.dashboard.ui.fragment

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * A [LinearSmoothScroller] that aligns the target view with the start
 * of the list when scrolling vertically
 *
 * @param context contains global information about an application
 * environment
 */
class SnapToStartSmoothScroller(context: Context) : LinearSmoothScroller(context) {

    /**
     * Snaps the target view to the start
     */
    override fun getVerticalSnapPreference(): Int {
        // -1 equals LinearSmoothScroller.SNAP_TO_START, aligning the target's top edge with the
        // list's top.
        return -1
    }
}
