/*
 * Adapts one stored target object to several Android, Volley and Play review callback interfaces,
 * so a single instance can be registered wherever any of them is expected. Each override casts
 * target to the one type it needs, so an instance only works for the callbacks that match the
 * object it was built with, and a mismatched target throws ClassCastException on the first call.
 * The methods share no state beyond target and do not depend on each other's call order.
 */
package app.dispatch3

import android.os.SystemClock
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.android.volley.Response
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.nordavex.app.R
import com.nordavex.app.accounts.ui.AccountsActivity
import com.nordavex.app.network.apicall.Constant

import java.util.HashMap
import java.util.Objects
import java.util.TimeZone

import org.json.JSONObject

import adapter2.RequestAdapter
import app.databinding.SummaryBinding2
import app.di.SentApprovedLoanCallback
import app.di.RemoveSentConnectionCallback
import app.di.SentConnectionsFragment
import app.dialog2.DisbursementStatusSheet
import app.dialog2.OnCancelListener
import app.net.ApiClient
import app.net.ApiRequest
import app.util.AppUtils
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task
import listeners.OptionCallback
import listeners.SuggestionListener
import session.SessionPrefs

class CallbackAdapter : SwipeRefreshLayout.OnRefreshListener, SuggestionListener, OptionCallback,
    OnCancelListener, OnCompleteListener<ReviewInfo>, Response.Listener<String> {
    val target: Any?
    val kind: Int

    constructor(target: Any?, action_code: Int) {
        this.target = target
        kind = action_code
    }

    override fun onSelected() {
        val fragment = (target as SentApprovedLoanCallback).fragment
        // Reloading reuses the fragment's current page and page size.
        fragment.loadConnections(fragment.page, fragment.pageSize)
    }

    override fun onCancel() {
        // Throws when target is null or is not a RequestAdapter.
        Objects.requireNonNull(target as RequestAdapter?)
        SystemClock.elapsedRealtime()
    }

    override fun onRefresh() {
        val accountsActivity = target as AccountsActivity
        // The spinner is set before and cleared right after updateVerificationStatus returns, so
        // it only covers work done synchronously inside that call.
        accountsActivity.binding.refreshLayout.isRefreshing = true
        accountsActivity.updateVerificationStatus(accountsActivity.accountType)
        accountsActivity.binding.refreshLayout.isRefreshing = false
    }

    override fun onResponse(response: String) {
        // Passes the raw response body unchanged to onSuccess; target must be an
        // ApiClient.ResultListener<String>.
        val listener = target as ApiClient.ResultListener<String>
        listener.onSuccess(response)
    }

    override fun sendConnectionRequest(position: Int, s: String) {
        val fragment = target as SentConnectionsFragment
        Objects.requireNonNull(fragment)
        try {
            val mSwipeRefreshLayout = fragment.swipeRefreshLayout
            // The dialog is skipped while the swipe layout is already refreshing, since that shows
            // its own indicator; an exception while showing it is printed and the request still
            // goes ahead.
            if (mSwipeRefreshLayout == null || !mSwipeRefreshLayout.isRefreshing) {
                fragment.progressDialog.show()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        fragment.isLoading = true
        val hashMap = HashMap<String, String?>()
        val loginData =
            SessionPrefs.getInstance(
                fragment.activity
            )
        // The session is also stored on the fragment, so the user id below is read from the same
        // SessionPrefs instance as the pass key.
        fragment.sessionManager = loginData
        val pass_key = loginData.loginData.passkey
        val user_id = fragment.sessionManager.loginData.userId
        hashMap["pass_key"] = pass_key
        hashMap["user_id"] = user_id
        val json: JSONObject = @Suppress("UNCHECKED_CAST")
            // putAndConvert is given the parameter map, the key connection_id and the id s, and
            // returns the JSON body that is handed to ApiRequest together with the same map.
            AppUtils.putAndConvert(hashMap as HashMap<String, String>, "connection_id", s, hashMap)
        val url =
            AppUtils.appendTwoStrings(
                StringBuilder(),
                Constant.BASE_URL,
                "connection/cancelUser"
            )
        val activity: FragmentActivity? = fragment.activity
        val callback = RemoveSentConnectionCallback(
            fragment,
            position
        )
        TimeZone.getDefault().id
        ApiRequest(
            activity,
            url,
            callback,
            hashMap,
            true,
            json
        )
    }

    override fun onComplete(task: Task<ReviewInfo>) {
        val fragment = target as DisbursementStatusSheet
        // started ends up true whenever the review info task succeeded, even if launching the flow
        // then threw, and stays false only when that task failed.
        var started = false
        if (task.isSuccessful) {
            val reviewInfo: ReviewInfo = task.result
            Objects.requireNonNull(fragment)
            var view: TextView? = null
            try {
                val manager: ReviewManager? = fragment.reviewManager
                // If reviewManager is null, casting null to Task<Void> throws, so control moves to
                // the catch branch and the fallback button is shown.
                val launchTask = manager?.launchReviewFlow(fragment.requireActivity(), reviewInfo) as Task<Void>
                // Once the review flow closes, the action button hidden for it is shown again.
                launchTask.addOnCompleteListener { fragment.binding?.actionButton?.visibility = View.VISIBLE }
            } catch (e: java.lang.Exception) {
                // When launching the review flow fails, the action button is shown with
                // R.string.rate_us, but only while the fragment still has a context.
                e.printStackTrace()
                if (fragment.context != null) {
                    val binding: SummaryBinding2? = fragment.binding
                    val rateUsView: View? = binding?.actionButton
                    if (rateUsView != null) {
                        rateUsView.visibility = View.VISIBLE
                    }
                    val currentBinding = fragment.binding
                    if (currentBinding != null) {
                        view = currentBinding.actionButton
                    }
                    if (view != null) {
                        view.text = fragment.requireContext().getString(R.string.rate_us)
                    }
                }
            }
            started = true
        }
        // reviewRequested records whether review info was obtained, not whether the review flow
        // was actually shown.
        fragment.reviewRequested = started
    }
}
