package app.core

import android.view.View
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task
import com.nordavex.app.repayment.PaymentStatus
import repayment.ui.ReviewFlowCompleteListener

/**
 * Shared callback holding three captured values; each implemented interface reads them as its own types.
 */
class TaskCallback(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?) :
    OnCompleteListener<ReviewInfo> {

    override fun onComplete(task: Task<ReviewInfo>) {
        val paymentStatus = first as PaymentStatus
        val status = second as String
        val loanType = third as String
        var reviewRequested = false
        if (task.isSuccessful) {
            val info: ReviewInfo = task.result
            try {
                val launchTask = paymentStatus.reviewManager?.launchReviewFlow(paymentStatus, info) as Task<Void>
                launchTask.addOnCompleteListener(ReviewFlowCompleteListener(paymentStatus))
            } catch (e: Exception) {
                e.printStackTrace()
                // If launching the review flow throws, the fallback view is shown instead.
                paymentStatus.binding.secondaryButton.visibility = View.VISIBLE
            }
            reviewRequested = true
        } else {
            paymentStatus.binding.secondaryButton.visibility = View.VISIBLE
        }
        // reviewRequested becomes true whenever the request task succeeded, even if launching the
        // flow threw. The rating request is tracked in every case.
        paymentStatus.isQuotaAvailable = reviewRequested
        paymentStatus.trackRatingRequest(status, loanType)
    }
}
