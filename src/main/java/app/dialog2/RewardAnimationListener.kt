/*
 * Once the animated value times 100 exceeds 15, requests a credit check if the CL flag is set and
 * no check is done, then sets the shared flag so this runs only once.
 */
package app.dialog2

import android.animation.ValueAnimator
import kotlin.jvm.internal.Ref

class RewardAnimationListener(
    val clAPIHit: Ref.BooleanRef,
    val rewardFragment: RewardsMessagingDialogFragment
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val progress = (valueAnimator.animatedValue as Float * 100).toInt()
        val time = progress
        if (time > 15 && !clAPIHit.element) {
            val clFlag = rewardFragment.rewards?.cl?.flag ?: false
            if (clFlag && rewardFragment.creditCheckDone == false) {
                rewardFragment.requestCreditCheck()
            }
            clAPIHit.element = true
        }
    }
}
