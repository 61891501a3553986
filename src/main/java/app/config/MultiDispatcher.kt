/*
 * Serves as the listener for two unrelated callbacks, and each callback casts [first] and [second]
 * to the types it needs. A pull-to-refresh on the study-information screen either reloads the
 * education list or shows an offline toast. A popup-menu pick in the EMI details list writes the
 * chosen title into the loan-type field. [kind] is never read here.
 */
package app.config

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.nordavex.app.student.activity.UploadStudyInformationActivity
import app.analytics2.FirebaseEventLogger
import app.emi.EmiDetailsAdapter
import app.utils.CustomToast
import app.utils.KeyboardUtils

// Shared callback object: each interface method has one body, [first] and [second] are its captured
// values and [kind] is the number its caller passed.
class MultiDispatcher(val first: Any?, val second: Any?, val kind: Int) :
	SwipeRefreshLayout.OnRefreshListener,
	PopupMenu.OnMenuItemClickListener {
	/**
	 * A wrong type in [first] throws ClassCastException here, while a null [second] is allowed.
	 */
	override fun onRefresh() {
		val activity = first as UploadStudyInformationActivity
		val refreshLayout = second as SwipeRefreshLayout?
		if (refreshLayout != null) {
			// The spinner stops right away, so it never stays shown while the list loads or the
			// toast appears.
			refreshLayout.setRefreshing(false)
		}
		if (KeyboardUtils.isNetworkAvailable(activity)) {
			activity.fetchEducationList()
		} else {
			val builder = CustomToast.AlertDialogBuilderCompanion(activity)
			builder.textColor = -1
			builder.backgroundColor = activity.getResources().getColor(com.nordavex.app.R.color.pumpkin_orange)
			builder.strokeColor = activity.getResources().getColor(com.nordavex.app.R.color.pumpkin_orange)
			builder.duration = 1
			builder.gravity = 17
			builder.build()
			builder.show()
		}
	}
	/**
	 * Focus leaves the amount and EMI-left inputs before the loan type is filled in, and returning
	 * true marks the click as handled.
	 */
	override fun onMenuItemClick(item: MenuItem): Boolean {
		val adapter = first as EmiDetailsAdapter
		val holder = second as EmiDetailsAdapter.DetailViewHolder
		holder.amountInput.clearFocus()
		holder.emiLeftInput.clearFocus()
		holder.loanTypeInput.setText(item.getTitle())
		FirebaseEventLogger.getInstance(adapter.context).trackEvent("eft_emi_details_select_type_of_loan")
		return true
	}
}
