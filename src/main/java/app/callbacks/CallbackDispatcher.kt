package app.callbacks

import android.content.IntentSender
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.di.ConnectedFragment
import app.di.ConnectionsFragment
import app.di.SalariedLoanCallback
import app.di.SalariedLoanFragmentCallback
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnFailureListener
import com.nordavex.app.common.BaseActivity
import com.nordavex.app.network.apicall.uploadService.SalariedApprovalCallback
import android.app.Activity
import android.content.Intent
import com.nordavex.app.loginandregistration.presentation.ui.activities.LoginAndSignUpFlowActivity
import session.SessionPrefs
import listeners.OptionCallback
import listeners.SettingsCallback

/**
 * One listener object for several screens; kind picks the branch and what target is cast to, so a
 * kind paired with another target type throws ClassCastException when the callback fires.
 * Terms popup: 22 SalariedLoanFragmentCallback, 24 SalariedLoanCallback, any other kind
 * SalariedApprovalCallback. Pull to refresh: 21 ConnectedFragment, any other kind
 * ConnectionsFragment. Location settings failure: BaseActivity. Logout confirmed (kind 9): an Activity.
 */
class CallbackDispatcher(@JvmField val target: Any, @JvmField val kind: Int) :
    OptionCallback, SwipeRefreshLayout.OnRefreshListener, OnFailureListener, SettingsCallback {

    /** OK in the logout dialog of the user profile: the session is ended and the login flow opens. */
    override fun onSettingsSelected() {
        val activity = target as Activity
        SessionPrefs.getInstance(activity).resetLoginData()
        activity.startActivity(
            Intent(activity, LoginAndSignUpFlowActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        activity.finish()
    }

    /** The terms popup was accepted: the list behind it is fetched again at its current page. */
    override fun onSelected() {
        when (kind) {
            22 -> {
                val fragment = (target as SalariedLoanFragmentCallback).fragment
                fragment.loadConnections(fragment.currentPage, fragment.pageSize)
            }
            24 -> {
                val fragment = (target as SalariedLoanCallback).owner
                fragment.loadPage(fragment.currentPage, fragment.pageSize)
            }
            else -> SalariedApprovalCallback.runRefreshContractUrl(target as SalariedApprovalCallback)
        }
    }

    /** Pull to refresh fetches the current page again; the fetch stops the spinner when it ends. */
    override fun onRefresh() {
        when (kind) {
            21 -> {
                val fragment = target as ConnectedFragment
                fragment.loadConnections(fragment.currentPage, fragment.pageSize)
            }
            else -> {
                val fragment = target as ConnectionsFragment
                fragment.loadPage(fragment.currentPage, fragment.pageSize)
            }
        }
    }

    /**
     * The location settings check failed. A resolvable failure shows the system dialog that turns
     * location on; its result comes back to BaseActivity.onActivityResult under request code 101
     * (GPS_REQUEST_CODE). Other failures are dropped.
     */
    override fun onFailure(e: Exception) {
        val activity = target as BaseActivity
        if (e is ResolvableApiException) {
            try {
                e.startResolutionForResult(activity, 101)
            } catch (sendEx: IntentSender.SendIntentException) {
                sendEx.printStackTrace()
            }
        }
    }
}
