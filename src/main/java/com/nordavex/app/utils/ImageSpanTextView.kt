/*
 * Prefixes every text set on this view with a drawable icon, looked up by name on each call.
 */
package com.nordavex.app.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

class ImageSpanTextView(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs, 0) {
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        val ssb = SpannableStringBuilder("-  $text")
        val id = context.resources.getIdentifier(
            "baseline_error_blue_600_24dp", "drawable", context.packageName
        )
        // The span covers only index 0, the dash, so the image replaces it and the two spaces stay
        // as a gap before the text.
        ssb.setSpan(ImageSpan(context, id), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        super.setText(ssb, TextView.BufferType.SPANNABLE)
    }
}
