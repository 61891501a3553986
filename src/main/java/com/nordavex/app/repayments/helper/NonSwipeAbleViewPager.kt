/*
 * A ViewPager that ignores every touch, so pages change only when code selects them. When it is
 * inflated from XML, it also uses reflection to swap in a scroller whose page animations always
 * last 350 ms.
 */
package com.nordavex.app.repayments.helper

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.Scroller

import androidx.viewpager.widget.ViewPager

import java.lang.reflect.Field

/**
 * Non swipeable viewpager .
 */
class NonSwipeAbleViewPager : ViewPager {
    /**
     * Returning false here and in onInterceptTouchEvent means the pager neither consumes nor
     * intercepts gestures, so its children still get them.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    /**
     * Only the XML constructor below applies the fixed scroller, so this one keeps the default
     * scroll timing.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        applyFixedScroller()
    }

    // Swaps the pager's internal scroller (field "j" in ViewPager) for one with a fixed duration
    fun applyFixedScroller() {
        try {
            val fieldScroller: Field = ViewPager::class.java.getDeclaredField("j")
            fieldScroller.isAccessible = true
            // If the field lookup or the assignment throws, the empty catch leaves the default
            // scroller in place.
            fieldScroller[this] = FixedSpeedScroller(context, DecelerateInterpolator())
        } catch (e: Exception) {
        }
    }
    inner class FixedSpeedScroller(context: Context?, interpolator: Interpolator?) : Scroller(context, interpolator) {
        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            // The requested duration is discarded, so every scroll takes 350 ms.
            super.startScroll(startX, startY, dx, dy, 350)
        }

    }
}
