/*
 * Reacts to the server's account-existence answer on the mobile login screen. It first records
 * analytics about the attempt. It then picks exactly one of four outcomes in priority order:
 * blocked account, account conflict during a request code 2 flow, user found in history, or
 * sending an OTP. A response without data does nothing. The OTP branch stores the action type on
 * the fragment before asking the view model to send, and sendOtpResult later reads that value when
 * it logs the send.
 */
package app.loginandregistration.coroutines

import android.content.Intent
import android.os.Bundle
import analytics2.ProfessionMapper
import androidx.navigation.findNavController
import app.util3.AuthAnalytics
import com.appsflyer.AppsFlyerLib
import com.nordavex.app.R
import com.nordavex.app.common.activity.NordavexAccountBlocked
import com.nordavex.app.loginandregistration.presentation.ui.fragments.MobileLoginFragment
import com.tordaza.TordaZa
import app.model3.CheckAccountExistData
import app.location.permission.PermissionHelper
import app.utils.showFragmentError

/**
 * Handles the result of the account-existence check on the mobile login screen.
 *
 * @param response The response from the server.
 */
fun MobileLoginFragment.checkAccountExistResult(response: CheckAccountExistData) {
    response.data?.let {
        val linkedMobile = it.linkedMobileNumber
        val linkedEmail = it.linkedEmail

        // Auth preferences are saved only for flows started from mobile number entry. The labels
        // come from the action type and from the profession id combined with cash mode.
        if (initiationType == "Mobile Number") {
            registrationAnalyticsUseCase.saveAuthPreferences(
                "Mobile",
                ProfessionMapper.getAuthLabel(it.actionType),
                ProfessionMapper.toEmploymentStatus(it.professionTypeId, it.isCashMode)
            )
        }

        val status = it.actionType
        // The event reports "verify_account" as "sign_up". Any other status, including null,
        // passes through unchanged, e.g. "login" stays "login".
        val lastLoginState = if (status == "verify_account") {
            "sign_up"
        } else {
            status
        }

        TordaZa.logEvent("sign_in_sign_up_initiated", hashMapOf<String, Any?>(
            "status" to lastLoginState,
            "source" to "Mobile Number"
        ))


        // Only a non-empty value overwrites the stored external id, so an empty or null one keeps
        // whatever was stored before.
        if (!it.externalUserId.isNullOrEmpty()) {
            viewModel.useCase.preference.externalIDData = it.externalUserId
        }

        // Request code 2 skips the initiation tracking. The same code later routes an existing
        // account to the conflict screen.
        if (viewModel.requestCode != 2){
            context?.let { activityContext ->
                AuthAnalytics.trackSignInSignUpInitiated(activityContext,
                    "Mobile Number", it.actionType, PermissionHelper.hasPhoneStatePermission( activityContext)
                )
            }
        }

        // A blocked account (isBlock equal to 1) takes priority over every other branch, even when
        // the request code is 2.
        if (it.isBlock==1){
            context?.let { activityContext ->
                it.actionType?.let { actionType ->
                    AuthAnalytics.trackOtpSent(activityContext, actionType, PermissionHelper.hasPhoneStatePermission( activityContext),
                        "Success", false, "User_Blocked")
                }
            }
            startActivity(Intent(context,NordavexAccountBlocked::class.java).apply {
                putExtra("mobile", binding.mobileNumberInput.text.toString())
                putExtra("profession_type_id",it.professionTypeId)
            })
            // finishAffinity closes this activity and the ones below it in the task, while the
            // blocked screen just started above it stays open.
            requireActivity().finishAffinity()
        } else if(viewModel.requestCode == 2 && it.isExists == true){
            // The pending action type and the stored Google response and email are cleared before
            // the conflict screen opens, so no later step reuses them.
            actionType = null
            viewModel.googleLoginResponse = null
            viewModel.googleEmail = null
            val bundle = Bundle().apply {
                putString("linked_email", linkedEmail)
                putString("linked_mobile_number", linkedMobile)
            }
            binding.root.findNavController().navigate(R.id.action_mobileLoginFragment_to_loginConflictFragment, bundle)
        } else if(it.userInHistory == true){
            context?.let { activityContext ->
                it.actionType?.let { actionType ->
                    AuthAnalytics.trackOtpSent(activityContext, actionType, PermissionHelper.hasPhoneStatePermission( activityContext),
                        "Success", true, "Mobile_Number_Changed")
                }
            }
        if (it.linkedMobileNumber != null){
            showFragmentError(200, getString(R.string.please_use_this_account_to_login, "Mobile Number", it.linkedMobileNumber))
        } else{
            showFragmentError(200, response.message)
        }

        } else {
            // actionType is set even when no OTP is sent. An OTP is requested only if the fragment
            // has a context and the AppsFlyer UID is non-null.
            actionType = it.actionType
            context?.let { activityContext ->
                AppsFlyerLib.getInstance().getAppsFlyerUID(activityContext)?.let { uid ->
                    viewModel.triggerSendOtp(uid)
                }
            }
        }
    }
}
