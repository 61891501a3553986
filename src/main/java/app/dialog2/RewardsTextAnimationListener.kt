/*
 * Reveals reward text as an animation runs, scaling animatedValue by 100. The first update above 2
 * shows the subtitle, shows the close icon for certain mcoins cases, and fills the title and icon
 * when the mcoins value is positive; the shared textVisible flag keeps this to one pass. Above 10,
 * each update calls showCloseButton.
 */
package app.dialog2

import android.animation.ValueAnimator
import android.view.View
import androidx.core.content.ContextCompat
import app.dortarix.CaseType
import com.nordavex.app.R
import kotlin.jvm.internal.Ref

class RewardsTextAnimationListener(
    private val textVisible: Ref.BooleanRef,
    private val owner: RewardsMessagingDialogFragment
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = (animation.animatedValue as Float) * 100
        val progress = value.toInt()
        if (progress > 2 && !textVisible.element) {
            if (CaseType.CASE5.value == owner.rewards?.mcoins?.case || CaseType.CASE7.value == owner.rewards?.mcoins?.case || CaseType.CASE9.value == owner.rewards?.mcoins?.case || CaseType.CASE10.value == owner.rewards?.mcoins?.case
                || CaseType.CASE11.value == owner.rewards?.mcoins?.case || CaseType.CASE12.value == owner.rewards?.mcoins?.case

            ) {
                owner.binding.closeIcon.visibility = View.VISIBLE
            }
            if (owner.rewards?.mcoins?.value != null) {
                // A null value skips this; zero or less leaves the title, icon and content layout
                // untouched.
                if (owner.rewards?.mcoins?.value?.toInt()!! > 0) {
                    owner.binding.title.text =
                        "${owner.rewards?.mcoins?.value} mCoins"
                    owner.binding.icon.background =
                        owner.context?.let { ContextCompat.getDrawable(it, R.drawable.ic_mcoin) }
                    owner.binding.contentLayout.visibility = View.VISIBLE
                }
            }

            owner.binding.subtitle.visibility = View.VISIBLE
            // Set last, so a later frame above 2 does not redo the binding.
            textVisible.element = true
        }
        if (progress > 10) owner.showCloseButton()
    }

}
