/*
 * Handles an account-existence result during OTP verification by picking one outcome. It can open
 * the blocked-account screen, go to the login conflict screen, show a message that points to the
 * linked account, or, when an action type is present, verify the entered OTP. Each early branch
 * leaves the let block, so only the first case that matches runs. The fragment and its
 * loginViewModel hold the shared state: actionType, googleName and the Google login fields are
 * written here, and actionType and the Google login response are then passed to
 * fetchTokenAndVerify. A null data payload causes nothing to happen.
 */
package app.loginandregistration.coroutines

import android.content.Intent
import android.os.Bundle
import androidx.navigation.Navigation
import com.nordavex.app.R
import com.nordavex.app.common.activity.NordavexAccountBlocked
import app.login2.ActionType
import app.login2.LoginMode
import com.nordavex.app.loginandregistration.presentation.ui.fragments.OtpVerificationFragment
import app.model3.CheckAccountExistData
import app.utils.showFragmentError
import session.SessionPrefs

class OtpDataCollector(private val fragment: OtpVerificationFragment) {
    operator fun invoke(e: CheckAccountExistData) {
        e.data?.let {
            // Stored before any branch, for the later steps that read it back through
            // SessionPrefs.externalIDData.
            if (!it.externalUserId.isNullOrEmpty()) {
                fragment.loginViewModel.useCase.preference.setExternalIDData(it.externalUserId)
            }
            // The test compares isBlock with 1, so any other value, null included, goes on to the
            // checks below.
            if (it.isBlock != null && 1 == it.isBlock) {
                val intent: Intent = Intent(fragment.context, NordavexAccountBlocked::class.java)
                intent.putExtra(
                    "mobile",
                    it.linkedMobileNumber
                )
                intent.putExtra(
                    "profession_type_id",
                    it.professionTypeId
                )
                fragment.startActivity(intent)

                // finishAffinity finishes this activity and the ones below it in the task that
                // share its affinity, so Back from the blocked screen does not return to this
                // flow.
                fragment.requireActivity().finishAffinity()
                return@let
            }

            // Login type 2 with an already existing account leads to the conflict screen
            if (2 == fragment.loginViewModel.requestCode && it.isExists == true) {
                // The pending action and the Google sign-in fields on the shared view model are
                // cleared before navigating away, so none of this attempt's state stays behind.
                fragment.actionType = null
                fragment.loginViewModel.googleLoginResponse = null
                fragment.loginViewModel.googleEmail = null
                val bundle = Bundle().apply {
                    putString("linked_email", it.linkedEmail)
                    putString("linked_mobile_number", it.linkedMobileNumber)

                }
                Navigation.findNavController(fragment.binding.root).navigate(
                    R.id.action_otpVerificationFragment_to_loginConflictFragment,
                    bundle
                )
                return@let
            }

            // A user found in history only gets a message with code 200, and no verification is
            // started. The message names the linked email when it is known and falls back to the
            // server message otherwise.
            if (it.userInHistory == true) {
                if (it.linkedEmail != null)
                    showFragmentError(
                        fragment,
                        msg = fragment.getString(
                            R.string.please_use_this_account_to_login,
                            "Email Id",
                            it.linkedEmail
                        ),
                        code = 200
                    )
                else
                    showFragmentError(
                        fragment,
                        msg = e.message,
                        code = 200
                    )
            } else {
                // The action type sent by the server replaces the fragment's value. If it is null,
                // every branch below skips verification.
                fragment.actionType = it.actionType
                if (fragment.actionType == ActionType.SIGN_UP.actionType) {
                    // All three branches make the same fetchTokenAndVerify call. The only extra
                    // step is on the sign-up path when googleName is still null: the name is first
                    // copied from the Google login response.
                    if (fragment.googleName == null) {
                        // googleName stays null when there is no Google login response.
                        fragment.googleName = fragment.loginViewModel.googleLoginResponse?.name

                        fragment.actionType?.let {
                            fragment.verificationViewModel.fetchTokenAndVerify(
                                modeType = LoginMode.MOBILE,
                                otp = fragment.binding.etVerifyOtp.text.toString(),
                                response = fragment.loginViewModel.googleLoginResponse,
                                actionType = it,
                                context = fragment.requireContext()
                            )
                        }
                    } else {
                        fragment.actionType?.let {
                            fragment.verificationViewModel.fetchTokenAndVerify(
                                modeType = LoginMode.MOBILE,
                                otp = fragment.binding.etVerifyOtp.text.toString(),
                                response = fragment.loginViewModel.googleLoginResponse,
                                actionType = it,
                                context = fragment.requireContext()
                            )
                        }
                    }

                } else {
                    fragment.actionType?.let {
                        fragment.verificationViewModel.fetchTokenAndVerify(
                            modeType = LoginMode.MOBILE,
                            otp = fragment.binding.etVerifyOtp.text.toString(),
                            response = fragment.loginViewModel.googleLoginResponse,
                            actionType = it,
                            context = fragment.requireContext()
                        )
                    }


                }
            }
        }
    }
}
