// Stand-in for the DotsIndicator library's com.tbuonomo.viewpagerdotsindicator.DotsIndicator (its POM cannot be
// used here): a plain view that draws one dot per page of a ViewPager, the current page's dot fully opaque.
package com.tbuonomo.viewpagerdotsindicator

import android.content.Context
import android.database.DataSetObserver
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

class DotsIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val dotSize = 8 * resources.displayMetrics.density
    private val dotSpacing = 8 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY }
    private var viewPager: ViewPager? = null
    private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) = invalidate()
    }
    private val adapterObserver = object : DataSetObserver() {
        override fun onChanged() {
            requestLayout()
            invalidate()
        }
    }

    private val pageCount: Int get() = viewPager?.adapter?.count ?: 0

    /** Follows the pager from now on; its adapter must be set first (as with the library). */
    fun setViewPager(viewPager: ViewPager) {
        val adapter = checkNotNull(viewPager.adapter) { "You have to set an adapter to the view pager before initializing the dots indicator !" }
        this.viewPager?.removeOnPageChangeListener(pageListener)
        this.viewPager = viewPager
        viewPager.addOnPageChangeListener(pageListener)
        adapter.registerDataSetObserver(adapterObserver)
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = pageCount
        val width = if (count == 0) 0f else count * dotSize + (count - 1) * dotSpacing
        setMeasuredDimension(
            resolveSize((width + paddingLeft + paddingRight).toInt(), widthMeasureSpec),
            resolveSize((dotSize + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = pageCount
        if (count == 0) return
        val current = viewPager?.currentItem ?: 0
        val radius = dotSize / 2
        val totalWidth = count * dotSize + (count - 1) * dotSpacing
        var cx = paddingLeft + (width - paddingLeft - paddingRight - totalWidth) / 2 + radius
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        for (i in 0 until count) {
            paint.alpha = if (i == current) 255 else 90
            canvas.drawCircle(cx, cy, radius, paint)
            cx += dotSize + dotSpacing
        }
    }
}
