/*
 * Waits reviewTimer milliseconds, ignoring each one-second tick, then requests the review flow and
 * reports completion through CallbackAdapter with code 26.
 */
package app.dialog2

import android.os.CountDownTimer
import app.dispatch3.CallbackAdapter

class ReviewCountDownTimer(val owner: DisbursementStatusSheet, reviewTimer: Long) :
    CountDownTimer(reviewTimer, 1000) {

    override fun onTick(millisUntilFinished: Long) {}
    override fun onFinish() {
        val manager = owner.reviewManager?.requestReviewFlow()
        manager?.addOnCompleteListener(CallbackAdapter(owner, 26))
    }

}
