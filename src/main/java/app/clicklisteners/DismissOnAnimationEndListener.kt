package app.clicklisteners

import android.animation.Animator
import androidx.appcompat.app.d_2

/**
 * Dismisses the dialog when the animation ends. A cancelled animator still reaches onAnimationEnd,
 * so the dialog is dismissed then too.
 */
class DismissOnAnimationEndListener(private val dialog: d_2) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        dialog.dismiss()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
