/*
 * Vertical LinearLayoutManager for a RecyclerView whose items are laid out in order but cannot be
 * scrolled through vertically.
 */
package com.nordavex.app.home.getcash.ui.fragment

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Disables vertical scrolling.
 */
internal class NonScrollingLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun canScrollVertically(): Boolean = false
}
