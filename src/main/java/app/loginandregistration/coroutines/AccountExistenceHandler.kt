/*
 * Handles the account-existence result of a Google sign-in attempt. It stops early without a
 * payload, sends analytics while a context is attached, stores any external user id, and then
 * takes one of four outcomes. A blocked account opens the blocked-account screen and finishes the
 * task. An existing account under request code 2 goes to the conflict screen. A user in history
 * sees an error. Otherwise the action type starts token verification or sign-in, and both reuse
 * the Google response stored in the view model.
 */
package app.loginandregistration.coroutines

import android.content.Intent
import android.os.Bundle
import androidx.navigation.findNavController
import analytics2.ProfessionMapper
import app.location.permission.PermissionHelper
import app.login2.ActionType
import app.login2.LoginMode
import app.model3.CheckAccountExistData
import session.SessionPrefs
import app.util3.AuthAnalytics
import app.utils.showFragmentError
import com.nordavex.app.R
import com.nordavex.app.common.activity.NordavexAccountBlocked
import com.nordavex.app.loginandregistration.presentation.ui.fragments.LoginSignUpFragment
import com.tordaza.TordaZa
import kotlinx.coroutines.delay

/**
 * Handles the CheckAccountExistData response from the "Sign in with Google" flow.
 */
suspend fun LoginSignUpFragment.accountExistenceHandler(
    response: CheckAccountExistData
) {
    // Without a data payload nothing below runs, not even the analytics or the error message.
    val data = response.data ?: return

    // The analytics in this block are skipped when the fragment has no context, but the routing
    // after it still runs.
    context?.let { ctx ->
        if (ProfessionMapper.getAuthLabel(data.actionType) == "Sign Up") {
            registrationAnalyticsUseCase.sendSuccessEvent()
        }

            // Auth preferences are saved for every action type, using the label and employment
            // status derived from the response.
            registrationAnalyticsUseCase.saveAuthPreferences(
                "Email",
                ProfessionMapper.getAuthLabel(data.actionType),
                ProfessionMapper.toEmploymentStatus(data.professionTypeId,data.isCashMode)
            )

            AuthAnalytics.trackSignInSignUpInitiated(
                ctx,
                preferredMethod = "Google",
                authType = data.actionType,
                permissionGiven = PermissionHelper.hasPhoneStatePermission(
                    ctx
                )
            )

        // A verify_account action is logged as sign_up, and any other action type, including null,
        // is logged unchanged.
        TordaZa.logEvent("sign_in_sign_up_initiated", hashMapOf<String, Any?>().apply {
            put("status", if (data.actionType == "verify_account") "sign_up" else data.actionType)
            put(
                "source",
                "Google"
            )
        })


        // delay is cancellable, so if the calling coroutine is cancelled here, neither the
        // remaining analytics nor any routing runs.
        delay(100)

        // The verification event is sent only when isExists is non-null, and its value is reported
        // as fallbackToLogin.
        data.isExists?.let {
                isExists ->
            AuthAnalytics.trackSocialLoginVerification(
                ctx,
                authType = data.actionType,
                permissionGiven = PermissionHelper.hasPhoneStatePermission(
                    ctx
                ),
                fallbackToLogin = isExists,
                isFromDuplicate = "No"
            )
        }
    }

    if (!data.externalUserId.isNullOrEmpty()) {
        loginViewModel.useCase.preference.setExternalIDData(data.externalUserId)
    }

    // Only the value 1 counts as blocked. finishAffinity also closes the activities beneath this
    // one in the task, and the return skips all later routing.
    if (data.isBlock == 1) {
        val intent = Intent(
            context,
            NordavexAccountBlocked::class.java
        )
        intent.putExtra("mobile", data.linkedMobileNumber)
        intent.putExtra("profession_type_id", data.professionTypeId)
        startActivity(intent)
        requireActivity().finishAffinity()
        return
    }

    // Account already exists for request code 2: clear the pending login and show the conflict screen
    if (loginViewModel.requestCode == 2
        && data.isExists == true) {
        // The pending Google response and email are cleared before navigating, so neither sign-in
        // call below can reuse them.
        data.actionType = null
        loginViewModel.googleLoginResponse = null
        loginViewModel.googleEmail = null
        val bundle = Bundle().apply {
            putString("linked_email", data.linkedEmail)
            putString("linked_mobile_number", data.linkedMobileNumber)
        }
        binding.root.findNavController().navigate(R.id.action_loginSignUpFragment_to_loginConflictFragment, bundle)
        return
    }

    // Determine if automatic verify/sign-in should be blocked
    if (data.userInHistory == true) {
        // User exists in history, prevent automatic verify/sign-in
        if (data.linkedEmail != null) {
            // Both branches pass code 200 to showFragmentError; this one names the linked email,
            // and the other falls back to the response message.
            showFragmentError(200,getString(R.string.please_use_this_account_to_login, "Email Id", data.linkedEmail))
        } else {
            showFragmentError(200,response.message)
        }
    } else {
        // User not in history, allow automatic verify/sign-in based on actionType
        actionType = data.actionType
        // The action type is stored on the fragment and in SessionPrefs before either view model
        // call, even when it matches neither constant below.
        SessionPrefs.getInstance(context).actionType = data.actionType
        // An action type matching neither SIGN_IN nor VERIFY_ACCOUNT starts no call, so the flow
        // ends with only the stored value.
        if (data.actionType == ActionType.SIGN_IN.actionType) {
            // Trigger sign-in
            verificationViewModel.fetchTokenAndVerify(
                modeType = LoginMode.GOOGLE,
                response = loginViewModel.googleLoginResponse,
                actionType = ActionType.SIGN_IN.actionType,
                context = requireContext(),
                )
        } else if (data.actionType == ActionType.VERIFY_ACCOUNT.actionType) {
            // Proceed with regular verification
            verificationViewModel.performSignIn(
                response =  loginViewModel.googleLoginResponse,
                modeType = LoginMode.GOOGLE
            )

        }
    }
}
