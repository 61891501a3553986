package repayment.ui

import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task
import com.nordavex.app.repayment.PaymentStatus

/**
 * Told when the in-app review flow started from PaymentStatus closes. The review API does not
 * say whether the user rated, and the status screen is already showing, so nothing changes here.
 */
class ReviewFlowCompleteListener(private val activity: PaymentStatus) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
    }
}
