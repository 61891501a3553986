/*
 * Packs many small deferred actions into one Runnable type. The caller supplies an untyped target,
 * an untyped argument and an integer code, and run() casts both values to the types that code
 * expects before acting. The actions include showing a fun fact, building degree-search and
 * profile-detail requests, showing success or error popups and toasts for several credit-check
 * callbacks, scrolling a form to a field, showing an OTP bottom sheet and forwarding strings to
 * SDK objects. If a code is paired with the wrong target or argument type, run() throws
 * ClassCastException. Any code other than 0 to 16 falls to the last branch.
 */
package app.clicklisteners

import android.graphics.Point
import android.text.Editable
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import api.UserProfilePendingData
import app.dialog2.ErrorPopupHelper
import app.caldaro.dialog.EpfoOtpBottomSheet
import app.listeners2.PermanentPincodeWatcher
import app.listeners2.PersonalInfoFragment
import app.listeners2.WhatsAppCheckCallback
import app.net.ApiRequest
import app.net.JsonRequestBuilder
import app.credit.CacheClearingResponseCallback
import app.credit.CreditCheckApiCallback
import app.credit.CreditCheckSubmitCallback
import app.credit.KycAddCallback
import app.credit.MarksheetUploadCallback
import app.credit.SameCollegeApiCallback
import app.credit.CreditListFragment
import app.credit.SubmitApiCallback
import app.credit.UserTypeResponseListener
import app.student.listeners.DegreeSearchCallback
import app.student.listeners.DegreeSearchWatcher
import app.util.AppUtils
import app.util.ImageCaptureUtils
import com.nordavex.app.home.getcash.ui.GetCashFragment
import com.nordavex.app.network.apicall.Constant
import `in`.dortarix.hypersdk.core.DuiInterface
import `in`.dortarix.hypersdk.core.SdkTracker
import session.SessionPrefs
import java.util.Collections
import java.util.HashMap
import java.util.TimeZone

/**
 * Runs one of several deferred actions, selected by [action], on [target] with [argument].
 */
class DispatchRunnable(@JvmField val target: Any?, @JvmField val argument: Any?, @JvmField val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                try {
                    // The fun-fact list is shuffled in place and its first entry is shown, so each
                    // run shows a random fact. An empty list makes index 0 throw, and a null
                    // userProfileUnderReview throws at the !! operator.
                    Collections.shuffle((target as UserProfilePendingData).userProfileUnderReview!!.funFacts)
                    (argument as GetCashFragment).binding.includedNotice.content.funFactText.text = target.userProfileUnderReview!!.funFacts[0].fact
                } catch (e: Exception) {
                    throw e
                }
            }
            // Code 1 only hands the string argument to the target function.
            1 -> (target as Function1<String, Unit>).invoke(argument as String)
            2 -> {
                target as DegreeSearchWatcher
                argument as Editable

                val activity = target.activity
                // The trim drops every leading and trailing character at or below the space
                // character, so control characters go too; for example "  bsc\n" becomes "bsc".
                val search_text = argument.toString().trim { it <= ' ' }
                val hashMap = HashMap<String, String>()
                // searchHelper is reloaded from SessionPrefs before the login data is read. Both
                // passkey and userId must be non-null, or the !! operators throw.
                activity.searchHelper =SessionPrefs.getInstance(activity)
                val str = activity.searchHelper.loginData.passkey!!
                val user_id = activity.searchHelper.loginData.userId!!
                hashMap["pass_key"] = str
                // The same hashMap holds pass_key, is passed to putTwoAndCreate with the
                // search_text and user_id pairs, is given to build, and is passed again to
                // ApiRequest with the built JSON.
                val getJsonData = ImageCaptureUtils.putTwoAndCreate(hashMap, "search_text", search_text, "user_id", user_id).build(
                    hashMap
                )
                TimeZone.getDefault().id
                // The endpoint is BASE_URL followed by the relative path. DegreeSearchCallback is
                // created for this activity to receive the response.
                ApiRequest(activity, AppUtils.appendTwoStrings(StringBuilder(), Constant.BASE_URL, "profile/getDegree"), DegreeSearchCallback(activity), hashMap, true, getJsonData)
            }
            3 -> {
                val callback = target as SubmitApiCallback
                val activity = callback.fragment.activity
                if (activity != null) {
                    // The toast needs a non-null activity. If the fragment has no activity, the
                    // toast is skipped, but the profile request below is still built.
                    Toast.makeText(activity, argument as String?, Toast.LENGTH_SHORT).show()
                }

                val fragment = callback.fragment
                try {
                    // If the progress dialog fails to show, the error is only printed, and the
                    // request is still built.
                    fragment.progressDialog.show()
                } catch (e6: Exception) {
                    e6.printStackTrace()
                }
                val hashMap = HashMap<String, String?>()
                // Unlike code 2, passkey and userId may be null here; they go into the map
                // unchanged.
                val str = fragment.sessionManager.loginData.passkey
                val user_id = fragment.sessionManager.loginData.userId
                hashMap["pass_key"] = str
                hashMap["user_id"] = user_id
                val getJsonData = JsonRequestBuilder().build(
                    hashMap
                )
                TimeZone.getDefault().id
                ApiRequest(fragment.activity, AppUtils.appendTwoStrings(StringBuilder(), Constant.BASE_URL, "profile/fetch_profile_details"), CreditCheckSubmitCallback(fragment), hashMap, true, getJsonData)
            }
            4 -> {
                val callback = target as UserTypeResponseListener
                // Only this exact sentence, compared without regard to case, counts as success.
                // Any other text, including null, shows an error popup titled "Oops!".
                if ("Your Salary Credit Check has been approved".equals(argument as String?, true)) {
                    ErrorPopupHelper().showSuccess(callback.fragment.activity, argument)
                } else {
                    ErrorPopupHelper().showErrorWithTitle(callback.fragment.activity, argument, "Oops!", false)
                }
            }
            5 -> {
                val callback = target as CreditCheckApiCallback
                val activity = callback.host.activity
                if (activity != null) {
                    Toast.makeText(activity, argument as String?, Toast.LENGTH_SHORT).show()
                }
            }
            6 -> {
                val callback = target as CacheClearingResponseCallback
                if ("Your Salary Credit Check has been approved".equals(argument as String?, true)) {
                    ErrorPopupHelper().showSuccess(callback.fragment.activity, argument)
                } else {
                    // For this callback, any text other than the approval sentence is shown as a
                    // long toast on hostActivity, not as a popup.
                    Toast.makeText(callback.fragment.hostActivity, argument, Toast.LENGTH_LONG).show()
                }
            }
            7 -> {
                val callback = target as MarksheetUploadCallback
                if ("Your Salary Credit Check has been approved".equals(argument as String?, true)) {
                    ErrorPopupHelper().showSuccess(callback.owner.activity, argument)
                } else {
                    ErrorPopupHelper().showErrorWithTitle(callback.owner.activity, argument, "Oops!", false)
                }
            }
            8 -> {
                // Code 8 follows the same toast-only path as code 5, but for the college callback.
                val callback = target as SameCollegeApiCallback
                val activity = callback.host.activity
                if (activity != null) {
                    Toast.makeText(activity, argument as String?, Toast.LENGTH_SHORT).show()
                }
            }
            9 -> {
                val callback =  target as KycAddCallback
                // Code 9 always shows the error popup, whatever the text is.
                ErrorPopupHelper().showErrorWithTitle(callback.fragment.activity, argument as String?, "Oops!", false)
            }
            10 -> {
                val fragment = target as CreditListFragment
                val editText = argument as EditText
                // accumulateOffset gets the scroll view, the field's parent and the field, and
                // writes into point. For example, a point.y of 900 gives a scroll target of 600.
                val point = Point()
                // Scroll so the focused field sits 300px below the top of the scroll view
                fragment.accumulateOffset(fragment.scrollView, editText.parent, editText, point)
                fragment.scrollView.smoothScrollTo(0, point.y - 300)
            }
            11 -> (target as WhatsAppCheckCallback).whatsAppNumberFragment.mobileInputLayout.setError(argument as String?)
            12 -> {
                target as PermanentPincodeWatcher
                argument as Editable

                val activity = target.owner
                // The trimmed pincode text is passed straight to the owner's fetchPincodeDetails.
                activity.fetchPincodeDetails(argument.toString().trim { it <= ' ' })
            }
            13 -> {
                val fragment = target as PersonalInfoFragment
                val editText = (argument as EditText)
                val point = Point()
                // This is the same scroll as code 10, applied to the personal-info form.
                fragment.accumulateOffset(fragment.scrollView, editText.parent, editText, point)
                fragment.scrollView.smoothScrollTo(0, point.y - 300)
            }
            14 -> {
                val fragmentManager = target as FragmentManager
                val bottomSheet = argument as EpfoOtpBottomSheet
                // Showing a dialog fragment after its manager has saved state throws
                // IllegalStateException, so in that case the sheet is dropped without a message.
                if (!fragmentManager.isStateSaved) {
                    bottomSheet.show(fragmentManager, EpfoOtpBottomSheet::class.java.simpleName)
                }
            }
            // Codes 15 and 16, and any other value, pass the cast target and the string argument
            // to static helpers.
            15 -> com.tordaza.services.b.c_2.u(target as com.tordaza.services.b.c_2, argument as String?)
            16 -> DuiInterface.j(target as DuiInterface, argument as String?)
            else -> SdkTracker.g(target as SdkTracker, argument as String?)
        }
    }
}
