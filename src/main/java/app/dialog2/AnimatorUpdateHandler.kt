/*
 * Relays each animation frame to one of two targets, and type decides how target is cast. Type 0
 * needs a RewardsMessagingDialogFragment and a float animator. Any other type needs a
 * PinEntryEditTextNew and an int animator. A wrong pairing throws ClassCastException.
 */
package app.dialog2

import android.animation.ValueAnimator
import com.nordavex.app.foundationui.PinEntryEditTextNew

// Type 0 drives the rewards dialog's reveal; any other type fades the pin entry field.
class AnimatorUpdateHandler(private val target: Any, private val type: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (type) {
            0 -> {
                val dialog = target as RewardsMessagingDialogFragment
                // The fraction is scaled and truncated: 0.05 gives 5, so only updateContent runs,
                // while 0.5 gives 50, so both run. Past a threshold, the call repeats on every
                // later frame.
                val percent = ((animator.animatedValue as Float) * 100).toInt()
                if (percent > 2) {
                    dialog.updateContent()
                }
                if (percent > 10) {
                    dialog.showCloseButton()
                }
            }
            else -> {
                val editText = target as PinEntryEditTextNew
                val alpha = animator.animatedValue as Int
                editText.fadeTarget.setAlpha(alpha)
            }
        }
    }
}
