/*
 * Implements several callback interfaces on one object and forwards each call to the wrapped
 * target, cast to the type that callback expects. Each method works only for a target of that
 * type, and any other type throws ClassCastException. A refresh reloads a LoanRequestFragment's
 * loans, a response fills an OTP field, progress is posted to a handler, accept waits on the
 * target's monitor, and create returns the target as the event listener.
 */
package app.loanrequest

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.education.ProgressRequestBody.ProgressListener
import app.callbacks.ResponseCallback
import app.credit.ProgressUpdater
import app.credit.StudentCreditOtherDocumentFragment
import app.listeners2.WhatsAppNumberFragment
import app.utils.ValidationUtils2
import com.nordavex.app.salaried.ui.UploadJobinfromationActivity
import okhttp3.Call
import okhttp3.EventListener
import org.apache.commons.lang3.function.FailableBiConsumer

class ForwardingCallback(private val target: Any) : SwipeRefreshLayout.OnRefreshListener, ResponseCallback<String>, ProgressListener, FailableBiConsumer<Any, Any, Throwable>,
    EventListener.Factory {
    /**
     * The adapter is emptied before fetchRequestedLoans, so old rows disappear until the observer
     * in LoanRequestFragment.onResume fills the list again.
     */
    override fun onRefresh() = (target as LoanRequestFragment).run {
        binding?.refreshLayout?.isRefreshing = true
        adapter.loans =  ArrayList()
        adapter.notifyDataSetChanged()
        viewModel.fetchRequestedLoans()
        // The spinner is turned off right after the fetch call returns, not when the data arrives.
        binding?.refreshLayout?.isRefreshing = false
    }

    override fun onResponse(result: String?) = (target as WhatsAppNumberFragment).run{
        // A null result passes null to setText, which leaves the field empty.
        otpEntryEdit.setText(result?.let { ValidationUtils2.extractOtp(it) })
        // Marks the OTP as filled by this callback rather than typed.
        sourceType = "Autoread"
    }

    override fun onProgress(progress: Int) {
        (target as StudentCreditOtherDocumentFragment).run{
            mainHandler.post(ProgressUpdater(this, progress))
        }
    }

    /**
     * Object.wait(ms, nanos) needs the caller to hold the target's monitor, otherwise it throws
     * IllegalMonitorStateException.
     */
    override fun accept(t: Any?, u: Any?) = (target as Object).wait(t as Long, u as Int)

    // Like okhttp3 Util.asFactory: every call gets the same listener, the target itself.
    override fun create(call: Call) = target as EventListener

    /**
     * A tapped job document row: remembers it and reloads the list, whose response then opens the
     * screen for that document (UploadJobinfromationActivity.redirectPending).
     */
    fun onItemClick(position: Int) = (target as UploadJobinfromationActivity).run {
        selectedDocumentIndex = position
        redirectPending = true
        loadDocuments()
    }
}
