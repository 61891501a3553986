/*
 * Listens to a ValueAnimator and updates a RewardsMessagingDialogFragment as the animated value
 * moves. Kind 0 shows the close button once the value passes 10 percent. Any other kind fills the
 * rewards UI once, when creditCheckDone is false; otherwise it calls updateContent on each later
 * frame.
 */
package app.dialog2

import android.animation.ValueAnimator
import android.view.View
import app.dortarix.CaseType
import com.nordavex.app.R

class RewardsAnimationListener(
    val owner: RewardsMessagingDialogFragment,
    val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                // For example, 0.105 becomes 10 and fails the check, while 0.11 becomes 11 and
                // shows the close button.
                if ((animation.animatedValue as Float * 100).toInt() > 10) {
                    owner.showCloseButton()
                }
            }
            else -> {
                // Frames at or below 2 percent are skipped; for example, 0.029 truncates to 2.
                if ((animation.animatedValue as Float * 100).toInt() <= 2) {
                    return
                }
                // Any creditCheckDone value other than false goes to updateContent on every frame
                // that passes the threshold.
                if (owner.creditCheckDone == false) {
                    // This flag is set at the end of the block, so the setup runs only on the
                    // first frame that qualifies, unless the flag is cleared somewhere else.
                    if (owner.animating) return
                    // Only these cases show the close icon
                    if (CaseType.CASE5.value == owner.rewards?.mcoins?.case ||
                        CaseType.CASE7.value == owner.rewards?.mcoins?.case ||
                        CaseType.CASE9.value == owner.rewards?.mcoins?.case ||
                        CaseType.CASE10.value == owner.rewards?.mcoins?.case ||
                        CaseType.CASE11.value == owner.rewards?.mcoins?.case ||
                        CaseType.CASE12.value == owner.rewards?.mcoins?.case
                    ) {
                        owner.binding.closeIcon.setVisibility(View.VISIBLE)
                    }
                    if (owner.rewards?.mcoins?.value != null) {
                        val mcoinsValue = owner.rewards?.mcoins?.value?.toInt()!!
                        if (mcoinsValue > 0) {
                            // For example, a value of 50 makes the title "50 mCoins".
                            owner.binding.title.text = "" + owner.rewards?.mcoins?.value + " mCoins"
                            owner.binding.icon.background = owner.context?.let { androidx.core.content.ContextCompat.getDrawable(it, R.drawable.ic_mcoin) }
                        }
                    }
                    val mcoinMessage = owner.rewards?.mcoins?.message
                    // The subtitle is hidden when the message is null or empty.
                    if (mcoinMessage == null || mcoinMessage.length == 0) {
                        owner.binding.subtitle.visibility = View.GONE
                    } else {
                        owner.binding.subtitle.visibility = View.VISIBLE
                    }
                    val contentVisibilityAllowed = owner.rewards?.cl?.flag == true
                    if (contentVisibilityAllowed) {
                        if (owner.creditCheckDone == false) {
                            val mcoinsValue = owner.rewards?.mcoins?.value?.toInt() ?: 0
                            // The content layout is shown only when there are positive coins and
                            // no error, but the animation still plays whenever the flag is true.
                            if (mcoinsValue > 0 && !owner.hasError) {
                                owner.binding.contentLayout.visibility = View.VISIBLE
                            }
                            owner.playClAnimation()
                        }
                    }
                    owner.animating = true
                } else {
                    owner.updateContent()
                }
            }
        }
    }
}
