/*
 * Serves as a single callback object for many unrelated screens. Each interface method casts
 * target to the type it works on, and kind is read only by onFailure and onSettingsSelected to
 * choose that type. The callbacks fill or clear input fields, open locale settings or a resolution
 * dialog, update a view model, send a connection request, hand off to StudentApprovalCallback, or
 * record analytics events.
 */
package app.callbacks

import android.content.Intent
import android.content.IntentSender
import android.util.Log
import android.view.MenuItem

import androidx.appcompat.widget.PopupMenu

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.material.chip.ChipGroup
import com.nordavex.app.creditlimitincrease.ui.fragment.PocketMoneyFragment
import com.nordavex.app.friends.SearchConnectionActivity
import com.nordavex.app.home.primarydevice.ui.activity.PrimaryDeviceChangeDiscActivity
import com.nordavex.app.loginandregistration.presentation.ui.fragments.MobileLoginFragment
import com.nordavex.app.network.apicall.Constant
import com.nordavex.app.network.apicall.uploadService.StudentApprovalCallback
import com.nordavex.app.salaried.creditcheck.SalariedPersonalExpensesActivity

import java.util.HashMap
import java.util.TimeZone

import org.json.JSONObject

import app.net.ApiRequest
import connections.ConnectionRequestCallback
import app.kyc6.FullTimeAfterTextWatcher
import app.kyc6.FullTimeFourthWatcher
import app.listeners2.PersonalStreet3LanguagePromptWatcher
import app.listeners2.PermanentPincodeWatcher
import app.listeners2.MotherNameWatcher
import app.location.permission.LocationPermissionFragment
import app.student.form.StudentCollegeFragment
import app.student.listeners.DegreeSearchWatcher
import listeners.OptionCallback
import listeners.SettingsCallback
import listeners.SuggestionListener
import listeners.TextInputCallback
import app.popup.QuickActionPopup
import session.SessionPrefs
import app.utils.KeyboardUtils

/**
 * target must have the type that the invoked callback casts to, which for onFailure and
 * onSettingsSelected is the type chosen by kind; a mismatch throws ClassCastException at the cast.
 */
class ListenerDispatcher(@JvmField val target: Any, @JvmField val kind: Int) :
    SettingsCallback,
    QuickActionPopup.TrackSelectionListener,
    ChipGroup.OnCheckedChangeListener,
    SuggestionListener,
    OnFailureListener,
    OptionCallback,
    PopupMenu.OnMenuItemClickListener,
    TextInputCallback {

    override fun onFailure(it: Exception) {
        // Kind 6 only logs. Every other kind treats target as LocationPermissionFragment.
        when (this.kind) {
            6 -> {
                val fragment = this.target as MobileLoginFragment
                Log.e(fragment.TAG, "Hint Request builder failed Exception: $it")
            }
            else -> {
                val screen = this.target as LocationPermissionFragment
                // Exceptions the user cannot resolve are ignored on this path, and only a
                // resolvable one opens the system dialog.
                if (it is ResolvableApiException) {
                    try {
                        Log.e(screen.TAG, " addOnFailureListener ")
                        // Request code 202 is how the fragment's onActivityResult recognises the
                        // outcome of this resolution dialog.
                        screen.startIntentSenderForResult(
                            it.resolution.intentSender,
                            202, null, 0, 0, 0, null
                        )
                    } catch (sendEx: IntentSender.SendIntentException) {
                        // A failed launch is only logged, so the fragment receives no result for
                        // request 202.
                        Log.e(screen.TAG, " PendingIntent unable to execute request.")
                        sendEx.printStackTrace()
                    }
                }
            }
        }
    }
    override fun onTextEntered(text: String?) {
        // Handles free text typed in place of a listed college. The field shows the text, the
        // selected college takes that name with an empty id, and the list redraws. selectedCollege
        // must be non-null or the !! throws.
        val fragment = this.target as StudentCollegeFragment
        KeyboardUtils.hideKeyboard(fragment.activity)

        fragment.collegeNameInput.setText(text)
        fragment.selectedCollege!!.setCollegeName(text)
        fragment.selectedCollege!!.id = ""

        fragment.collegeAdapter.notifyDataSetChanged()
    }
    /**
     * Every kind clears its screen's input field before opening the system locale settings. Kinds
     * 0 to 6 map to fixed target types, and any other value maps to MotherNameWatcher.
     */
    override fun onSettingsSelected(){
        // No branch handles 4, so kind 4 also reaches the else branch.
        when (java.lang.Integer.valueOf(this.kind)) {
            0 -> {
                // Each branch reaches an activity or fragment through the target, so it can both
                // clear the field and call startActivity with the locale settings action.
                val discActivity = this.target as PrimaryDeviceChangeDiscActivity
                discActivity.binding.etReason.setText("")
                discActivity.startActivity(Intent("android.settings.LOCALE_SETTINGS"))
            }
            1 -> {
                val personalInfo = this.target as FullTimeAfterTextWatcher
                personalInfo.activity.panInput.setText("")
                personalInfo.activity.startActivity(Intent("android.settings.LOCALE_SETTINGS"))
            }
            2 -> {
                val contactInfo = this.target as FullTimeFourthWatcher
                contactInfo.activity.companyWebsiteInput.setText("")
                contactInfo.activity.startActivity(Intent("android.settings.LOCALE_SETTINGS"))
            }
            3 -> {
                val profile = this.target as DegreeSearchWatcher
                profile.activity.searchInput.setText("")
                profile.activity.startActivity(Intent("android.settings.LOCALE_SETTINGS"))
            }
            5 -> {
                val course = this.target as PersonalStreet3LanguagePromptWatcher
                course.fragment.street3Input.setText("")
                course.fragment.startActivity(Intent("android.settings.LOCALE_SETTINGS"))
            }
            6 -> {
                val college = this.target as PermanentPincodeWatcher
                college.owner.pincodeField?.setText("")
                college.owner.startActivity(Intent("android.settings.LOCALE_SETTINGS"))
            }
            else -> {
                val studentInfo = this.target as MotherNameWatcher
                studentInfo.fragment.motherNameInput.setText("")
                studentInfo.fragment.startActivity(Intent("android.settings.LOCALE_SETTINGS"))
            }
        }
    }
    /**
     * Shows the progress loader unless a pull-to-refresh spinner is already running or the
     * activity is destroyed. It then marks the activity as loading and posts the session's user id
     * and pass key together with the connection id.
     */
    override fun sendConnectionRequest(position: Int, id: String?) {
        val activity = this.target as SearchConnectionActivity
        try {
            val refreshLayout = activity.swipeRefresh
            if ((refreshLayout == null || !refreshLayout.isRefreshing) && !activity.isDestroyed) {
                val progressLoader = activity.progressHelper
                if (progressLoader != null) {
                    progressLoader.show()
                }
            }
        } catch (e: Exception) {
            // A failure while showing the loader is printed and does not stop the request.
            e.printStackTrace()
        }

        activity.isLoading = true
        val hashMap: HashMap<String?, String?> = HashMap<String?, String?>()
        // Stores the session on the activity, and both passKey and userId come from its loginData.
        val sessionManager: SessionPrefs = SessionPrefs.getInstance(activity)
        activity.sessionManager = sessionManager
        val passKey: String? = sessionManager.loginData.passkey
        val loginData = activity.sessionManager.loginData
        val str = "user_id"
        val userId = loginData.userId
        val str2 = "pass_key"
        hashMap.put(str2, passKey)
        hashMap.put(str, userId)

        hashMap.put("connection_id", id)
        // The JSON body carries the same three keys as the map. Both are passed to ApiRequest
        // along with ConnectionRequestCallback, which is built around the activity.
        val requestBody = JSONObject(hashMap)

        val url = Constant.BASE_URL + "connection/sendConnectionRequest"
        val callback = ConnectionRequestCallback(activity)

        TimeZone.getDefault().id

        ApiRequest(activity, url, callback, hashMap, true, requestBody)
    }
    /**
     * The chip id is the amount itself, so the checked id is stored as the pocket money; with no
     * chip checked, -1 is stored.
     */
    override fun onCheckedChanged(group: ChipGroup, checkedId: Int) {
        val fragment = this.target as PocketMoneyFragment
        // Nothing is stored while the view model holds no details yet. The details object is
        // changed in place and then assigned back to creditFlowResult, so the value is set again.
        val details = fragment.viewModel.creditFlowResult.value
        if (details != null) {
            details.pocketMoney = checkedId.toString()
            fragment.viewModel.creditFlowResult.value = details
        }
    }

    /**
     * Copies the chosen item's title into the EMI field and logs it as the event value. A second
     * analytics event follows with fixed status and profession attributes, and returning true
     * reports the click as handled.
     */
    override fun onMenuItemClick(menuItem : MenuItem): Boolean {
        val activity = this.target as SalariedPersonalExpensesActivity
        activity.emiEt.setText(menuItem.title)
        val int_menu_item = menuItem.title

        activity.analytics.trackEvent("eft_personal_info_select_no_of_emi", "value", int_menu_item.toString())
        val propertiesForEvent = com.moengage.core.Properties()
        propertiesForEvent.addAttribute("Status", true)
        propertiesForEvent.addAttribute("Profession Type", "Salaried")
        com.moengage.core.analytics.MoEAnalyticsHelper.trackEvent(
            activity,
            "no_of_emi_filled",
            propertiesForEvent
        )
        return true
    }

    override fun onSelected() {
        // The terms popup's option fetches the contract URL again.
        StudentApprovalCallback.runRefreshContractUrlAgain(this.target as StudentApprovalCallback)
    }

}
