/*
 * Forwards callbacks from several unrelated interfaces to one target object, casting target to the
 * type each interface needs. One instance can therefore serve only the callbacks that match its
 * target's class; any other callback throws ClassCastException when it fires. Most methods pass
 * straight through. onItemSelected also updates the employment view model and enqueues a category
 * request, and onMenuItemClick sets the chosen reason on the change-mobile screen.
 */
package app.location.permission

import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import core.StatusItemListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import app.valrania.StsCategorySelectRequest
import app.emi.EmiDetailsAdapter
import app.network.OldApiHolder
import app.network.ResponseCallback
import com.nordavex.app.studenttosalariedcc.EmploymentDetailsActivity
import com.nordavex.app.studenttosalariedcc.StsCategorySelectResponse
import com.nordavex.app.updatealternatenumber.UpdateVerifyAlternateNumberActivity
import com.nordavex.app.userprofile.ui.ChangeMobileNumberActivity
import `in`.dortarix.hypersdk.core.SdkTracker
import `in`.dortarix.hypersdk.core.SmsConsentHandler
import org.apache.commons.lang3.function.FailableCallable
import org.apache.commons.lang3.function.FailablePredicate
import org.apache.commons.lang3.function.FailableSupplier

class DelegatingCallback(
    val target: Any
) : OnSuccessListener<Any>, StatusItemListener,
    View.OnClickListener, EmiDetailsAdapter.AdapterCallback, PopupMenu.OnMenuItemClickListener, OnFailureListener, FailableSupplier<Any?, Throwable>,
    FailablePredicate<Any?, Throwable>, ComponentFactory<Any> {
    /**
     * Uses the inherited combination, which still calls test below, so this also needs a
     * FailablePredicate target.
     */
    override fun and(predicate: FailablePredicate<in Any?, Throwable>): FailablePredicate<Any?, Throwable> {
        return super.and(predicate)
    }

    override fun onFailure(e1: Exception) {
        SmsConsentHandler.b(
            target as SdkTracker,
            e1
        )
    }

    /**
     * Returns the target itself on every call, not a new object.
     */
    override fun create(key: ComponentContainer): Any {
        return target
    }

    /**
     * i indexes creditSalaryArray directly; an index outside the array throws. The view model keeps
     * the status name in statusMessage and the category id in sessionId.
     */
    override fun onItemSelected(i: Int) {
        val activity = target as EmploymentDetailsActivity
        activity.viewModel.statusMessage =
            activity.selectionState.raws.data.creditSalaryArray[i].statusName
        // sessionId must be set before the request below, which reads it back from the view
        // model.
        activity.viewModel.sessionId =
            activity.selectionState.raws.data.creditSalaryArray[i].id
        // Hides the status popup as soon as a choice is made, before the network call returns.
        activity.currentStatusPopup.visibility = View.GONE
        val viewModel = activity.viewModel
        // Built from the sessionId just stored, plus the passkey and userId from the stored login
        // data.
        val request = StsCategorySelectRequest(
            viewModel.sessionId,
            passKey = viewModel.preferences.loginData.passkey,
            userId = viewModel.preferences.loginData.userId
        )
        // The reply goes asynchronously to the view model's listener under code 122. The cast
        // checks only that the listener is a ResponseListener, because its type argument is not
        // checked at runtime.
        OldApiHolder.getOldApi().updateSTSCategory(request).enqueue(
            ResponseCallback(
                122,
                viewModel.callback.callback as ResponseCallback.ResponseListener<StsCategorySelectResponse>
            )
        )
    }

    override fun get(): Any? {
        // Runs the target's call() on every get, so any Throwable it throws passes to the caller.
        return (target as FailableCallable<*, *>).call()
    }

    override fun negate(): FailablePredicate<Any?, Throwable> {
        return super.negate()
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val activity = target as ChangeMobileNumberActivity
        // Matches the menu title to an address value, ignoring case. The first match wins, and a
        // null list or no match leaves the selection unchanged.
        val reason = activity.changeMobileViewModel.addresses?.firstOrNull {
            it.value.equals(item.title.toString(), true)
        }
        if (reason != null) {
            activity.changeMobileViewModel.selectedAddress = reason
            activity.binding?.reasonText?.setText(reason.value)
            // Clears the error shown for a missing reason, now that one is chosen.
            activity.binding?.reasonInputLayout?.isErrorEnabled = false
        }
        // Returns true in every case, so the click counts as handled even when nothing matched.
        return true
    }

    override fun onSuccess(o: Any) {
        // The success value o is ignored; only the target fragment is used.
        LocationPermissionFragment.startLocationUpdates(
            target as LocationPermissionFragment
        )
    }

    override fun or(predicate: FailablePredicate<in Any?, Throwable>): FailablePredicate<Any?, Throwable> {
        return super.or(predicate)
    }

    override fun test(o: Any?): Boolean {
        return (target as FailablePredicate<Any?, Throwable>).test(o)
    }

    override fun onClick(view: View) {
        UpdateVerifyAlternateNumberActivity.onViewClicked(
            target as UpdateVerifyAlternateNumberActivity,
            view
        )
    }
}
