/*
 * Feeds each animation frame's Float value into the mCharBottom slot at charIndex of the pin
 * field, then redraws that field.
 */
package app.ui.callbacks

import android.animation.ValueAnimator
import com.nordavex.app.foundationui.PinEntryEditTextNew

class CharBottomUpdater(
    private val editText: PinEntryEditTextNew,
    private val charIndex: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val charBottom = animation.animatedValue as Float
        editText.mCharBottom[charIndex] = charBottom
        editText.invalidate()
    }
}
