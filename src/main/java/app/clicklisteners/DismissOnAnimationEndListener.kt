/*
 * Dismisses the given dialog from onAnimationEnd; the start, cancel and repeat callbacks do
 * nothing.
 */
package app.clicklisteners

import android.animation.Animator
import androidx.appcompat.app.AlertDialog

class DismissOnAnimationEndListener(private val dialog: AlertDialog) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        dialog.dismiss()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
