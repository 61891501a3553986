/*
 * Waits three seconds, then flips a consent card: the front card turns away, the limit card turns
 * in, and the fragment's button becomes enabled and tinted. The timer reaches into the fragment's
 * view binding only when it finishes, so those views must still exist by then.
 */
package app.consent

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.os.CountDownTimer
import android.view.View
import com.nordavex.app.R
import androidx.core.content.ContextCompat

class CardFlipTimer(private val fragment: ConsentCardFragment) :
    CountDownTimer(3000, 1000) {

    /**
     * Ticks are ignored; only the end of the 3000 ms countdown matters.
     */
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        try {
            // load the animation
            val scale = fragment.requireContext().resources.displayMetrics.density
            // Distance is scaled by screen density so the 3D perspective of the flip looks alike
            // on denser screens.
            fragment.binding.cvConsentLimit.cameraDistance = 8000 * scale
            fragment.binding.cardOne.cameraDistance = 8000 * scale
            val cardFlipRightIn =
                AnimatorInflater.loadAnimator(fragment.context, R.animator.front_animator)
                        as AnimatorSet
            val cardFlipLeftIn =
                AnimatorInflater.loadAnimator(fragment.context, R.animator.back_animator)
                        as AnimatorSet
            fragment.binding.cvConsentLimit.visibility = View.VISIBLE
            cardFlipRightIn.setTarget(fragment.binding.cardOne)
            cardFlipLeftIn.setTarget(fragment.binding.cvConsentLimit)
            cardFlipRightIn.start()
            cardFlipLeftIn.start()
            fragment.binding.button.isEnabled = true
            fragment.binding.button.backgroundTintList =
                ContextCompat.getColorStateList(fragment.requireContext(), R.color.materialPrimary)
        } catch (e: java.lang.Exception) {
            // If the fragment is detached, requireContext throws and lands here, and the button
            // stays disabled.
            e.printStackTrace()
        }
    }
}
