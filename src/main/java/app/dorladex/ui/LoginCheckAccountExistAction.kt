/*
 * Handles the account-existence check on the mobile login screen. Blocked users are logged and
 * sent to the blocked-account screen with their typed number and profession type. On login step 2,
 * an existing account clears the entered details and opens the conflict screen. Users in history
 * get an error naming the linked mobile number, and all others have their action type stored and
 * the AppsFlyer ID passed on.
 */
package app.dorladex.ui

import app.util3.AuthAnalytics
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.appsflyer.AppsFlyerLib
import com.nordavex.app.R
import com.nordavex.app.common.activity.NordavexAccountBlocked
import com.nordavex.app.dorlaDex.presentation.ui.fragment.DorlaDexLoginFragment
import com.nordavex.app.loginandregistration.presentation.ui.fragments.LoginConflictFragment
import app.model3.CheckAccountExistData
import app.location.permission.PermissionHelper
import app.utils.showFragmentError

class LoginCheckAccountExistAction(
    private val fragment: DorlaDexLoginFragment
) {

    operator fun invoke(response: CheckAccountExistData) {
        response.data?.let {
            if (it.isBlock == 1) {
                // The event is sent only when both a context and an action type exist, and the
                // redirect below happens regardless.
                fragment.context?.let { context ->
                    it.actionType?.let { actionType ->
                        AuthAnalytics.trackOtpSent(context, actionType, PermissionHelper.hasPhoneStatePermission(context), "Success", false, "User_Blocked")
                    }
                }
                val intent = Intent(fragment.context, NordavexAccountBlocked::class.java)
                // The number is read from the input field at this moment rather than from the view
                // model.
                intent.putExtra("mobile", fragment.binding.mobileNumberInput.text.toString())
                intent.putExtra("profession_type_id", it.professionTypeId)
                fragment.startActivity(intent)
                fragment.requireActivity().finishAffinity()
            } else {
                // Both conditions are required, so an existing account outside step 2 falls
                // through to the history and default branches.
                if (fragment.loginViewModel.loginStep == 2 && it.isExists == true) {
                    // Clearing the action type, email and number leaves this fragment without the
                    // earlier entries when the user comes back.
                    fragment.actionType = null
                    fragment.loginViewModel.email = null
                    fragment.loginViewModel.mobileNumber = null
                    // Built from the linked account details for the login conflict screen, which
                    // replaces this one in its container
                    val bundle = Bundle()
                    bundle.putString("linked_email", it.linkedEmail)
                    bundle.putString("linked_mobile_number", it.linkedMobileNumber)
                    // The container id comes from this fragment's parent view, and addToBackStack
                    // lets back return here.
                    fragment.parentFragmentManager.beginTransaction()
                        .replace((fragment.requireView().parent as View).id, LoginConflictFragment().apply { arguments = bundle })
                        .addToBackStack(null)
                        .commit()
                } else if (it.userInHistory == true) {
                    fragment.context?.let { context ->
                        it.actionType?.let { actionType ->
                            AuthAnalytics.trackOtpSent(
                                context, actionType, PermissionHelper.hasPhoneStatePermission(context),
                                "Success", true, "Mobile_Number_Changed"
                            )
                        }
                    }
                    if (it.linkedMobileNumber != null) {
                        // Code 200 is passed as a fixed value here rather than taken from the
                        // response.
                        fragment.showFragmentError(
                            200,
                            fragment.getString(R.string.please_use_this_account_to_login, "Mobile Number", it.linkedMobileNumber)
                        )
                    } else {
                        fragment.showFragmentError(200, response.message)
                    }
                } else {
                    fragment.actionType = it.actionType
                    // The AppsFlyer UID is passed on only when the SDK returns one.
                    fragment.context?.let { context ->
                        AppsFlyerLib.getInstance().getAppsFlyerUID(context)?.let { uid ->
                            fragment.loginViewModel.setAppsFlyerUid(uid)
                        }
                    }
                }
            }
        }
    }
}
