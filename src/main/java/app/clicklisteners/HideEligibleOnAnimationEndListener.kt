/*
 * Hides the eligible layout in the fragment's included section from onAnimationEnd. The other
 * animator callbacks are empty, so only the end of the animation changes the layout.
 */
package app.clicklisteners

import android.animation.Animator
import android.view.View
import com.nordavex.app.home.getcash.ui.GetCashFragment

class HideEligibleOnAnimationEndListener(private val fragment: GetCashFragment) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        fragment.binding.includedSection.eligibleLayout.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
