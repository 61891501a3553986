package app.config

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.utils.CustomToast
import app.utils.KeyboardUtils
import com.nordavex.app.salaried.ui.UploadJobinfromationActivity

// Pull-to-refresh listener; [first] and [second] are the screen and its refresh layout, and [kind]
// is the number its caller passed (11, the job documents list).
class JobDocumentsRefreshListener(val first: Any?, val second: Any?, val kind: Int) :
	SwipeRefreshLayout.OnRefreshListener {
	override fun onRefresh() {
		val activity = first as UploadJobinfromationActivity
		val refreshLayout = second as SwipeRefreshLayout?
		if (refreshLayout != null) {
			refreshLayout.setRefreshing(false)
		}
		// Reloads only with a connection; otherwise only a toast is shown and the list is
		// left as it is.
		if (KeyboardUtils.isNetworkAvailable(activity)) {
			activity.loadDocuments()
		} else {
			val builder = CustomToast.AlertDialogBuilderCompanion(activity)
			// -1 is 0xFFFFFFFF, opaque white in ARGB.
			builder.textColor = -1
			builder.backgroundColor = activity.getResources().getColor(com.nordavex.app.R.color.pumpkin_orange)
			builder.strokeColor = activity.getResources().getColor(com.nordavex.app.R.color.pumpkin_orange)
			builder.duration = 1
			builder.gravity = 17
			builder.build()
			builder.show()
		}
	}
}
