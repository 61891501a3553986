package app.credit

import android.app.Dialog
import android.graphics.Bitmap
import android.widget.TextView
import app.dialog2.DialogClickListener
import app.format.NavigationHelper
import app.net.ApiRequest
import app.net.JsonRequestBuilder
import app.util.AppUtils
import com.nordavex.app.R
import com.nordavex.app.database.StudentCreditRealm
import com.nordavex.app.network.apicall.Constant
import com.nordavex.app.student.studentkyc.StudentKycActivity
import com.tordaza.services.UEEventSession
import `in`.dortarix.services.HyperServices
import io.realm.Realm
import org.apache.commons.lang3.Functions
import org.apache.commons.lang3.concurrent.TimedSemaphore
import session.SessionPrefs
import java.util.TimeZone

/** Runs a small task on [payload], selected by [type]:
 * 0 -> FetchKycCallback (fetches the profile details)
 * 1 -> MarksheetUploadCallback (clears StudentCreditRealm and shows the thank-you dialog)
 * 2 -> StudentKycActivity (scrolls to the help icon)
 * 3 -> Bitmap (recycled)
 * 4 -> UEEventSession
 * 5 -> HyperServices
 * 6 -> Functions.FailableRunnable
 * any other -> nothing: a TimedSemaphore ends its periods from its own timer (endOfPeriod is
 *   protected in commons-lang3, so it cannot be called from here)
 */
class TaskRunnable(private val payload: Any, private val type: Int) : Runnable {
    override fun run() {
        // Each type number expects one payload class. A mismatched pair throws ClassCastException
        // at the cast.
        when (type) {
            0 -> {
                val f = (payload as FetchKycCallback).fragment
                val map = HashMap<String, String?>()
                f.sessionManager = SessionPrefs.getInstance(f.activity)
                val passKey = f.sessionManager.loginData.passkey
                val userId = f.sessionManager.loginData.userId
                map["pass_key"] = passKey
                map["user_id"] = userId
                val json = JsonRequestBuilder().toJson(map)
                val v = AppUtils.appendTwoStrings(StringBuilder(), Constant.BASE_URL, "profile/fetch_profile_details")
                val activity = f.activity
                val listener = ProfileResponseListener(f)
                TimeZone.getDefault().getID()
                // Gets both the map and its JSON form, built from the same pass key and user ID.
                ApiRequest(activity, v, listener, map, true, json)
            }
            1 -> {
                var result = (payload as MarksheetUploadCallback).owner
                val realm = Realm.getDefaultInstance()
                // The Realm work completes and the instance is closed before any UI is touched.
                realm.beginTransaction()
                realm.delete(StudentCreditRealm::class.java)
                realm.commitTransaction()
                realm.close()
                val activity = result.getActivity()
                // The dialog is skipped when there is no activity or it is already destroyed,
                // because showing a dialog on a destroyed activity fails.
                if (activity != null && !activity!!.isDestroyed) {
                    val dialog = Dialog(activity!!)
                    // 1 is Window.FEATURE_NO_TITLE. It must be requested before the dialog's
                    // content view is set.
                    dialog.requestWindowFeature(1)
                    dialog.setCanceledOnTouchOutside(false)
                    // Back still dismisses the dialog, but taps outside it do not.
                    dialog.setCancelable(true)
                    val tvOkay = NavigationHelper.setupDialogView(
                        0, dialog.window, dialog,
                        R.layout.creditcheck_thankyou_popup, R.id.tv_okay
                    ) as TextView
                    tvOkay.setOnClickListener(DialogClickListener(activity!!, dialog))
                    dialog.show()
                }
            }
            2 -> {
                val kycActivity = payload as StudentKycActivity
                val helpIcon = kycActivity.viewBinding?.helpIcon
                if (helpIcon != null) {
                    val height = helpIcon.top
                    val scrollview = kycActivity.viewBinding?.scrollView
                    if (scrollview != null) {
                        // Scrolls so the help icon's top sits at the top of the view. For example,
                        // scrollY 300 and top 1200 scroll down by 900.
                        scrollview.smoothScrollTo(0, height)
                    }
                }
            }
            // Once recycled, the bitmap must not be drawn or read again.
            3 -> (payload as Bitmap).recycle()
            4 -> UEEventSession.a(payload as UEEventSession)
            5 -> HyperServices.c(payload as HyperServices)
            @Suppress("UNCHECKED_CAST")
            6 -> Functions.run(payload as Functions.FailableRunnable<Throwable>)
            else -> {}
        }
    }
}
