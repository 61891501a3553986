/*
 * Shows the owner's close button once animation progress passes 10: an animatedValue of 0.12 gives
 * 12 and triggers it.
 */
package app.dialog2

import android.animation.ValueAnimator

class RewardsProgressListener(val owner: RewardsMessagingDialogFragment) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = (animation.animatedValue as Float) * 100
        val progressValue: Int = value.toInt()
        if (progressValue > 10) owner.showCloseButton()
    }

}
