package app.ui.callbacks

import android.animation.ValueAnimator
import android.view.View
import com.nordavex.app.foundationui.CircularProgressBar
import com.nordavex.app.foundationui.PinEntryEditTextNew

class ViewAnimationUpdater(private val view: View, type: Int) : ValueAnimator.AnimatorUpdateListener {

    // 0 for circular progressbar
    // any other value for pin entry edittext
    private val type: Int = type

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> {
                // update the progress bar's sweep angle
                (view as CircularProgressBar).mSweepAngle = animation.animatedValue as Float
                view.invalidate()
            }
            else -> {
                // animate the text size of the pin entry edittext
                (view as PinEntryEditTextNew).textPaint.textSize = animation.animatedValue as Float
                view.invalidate()
            }
        }
    }
}
