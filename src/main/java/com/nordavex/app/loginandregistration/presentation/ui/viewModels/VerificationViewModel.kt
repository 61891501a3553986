package com.nordavex.app.loginandregistration.presentation.ui.viewModels

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.events.RegistrationAnalytics
import app.login2.LoginMode
import app.model3.SignInDataResponse
import app.model3.VerifyAccountRequest
import app.model3.VerifyAccountResponse
import app.viewmodel.coroutines.VerifyAccountCall
import app.passwordless2.PasswordLessUseCase
import app.viewmodel.coroutines.LoginCompleteListener
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.messaging.FirebaseMessaging
import com.nordavex.app.loginandregistration.data.model.GoogleLoginResponse
import com.nordavex.core.network.exception_handler.ApiFailureException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ViewModel for handling the verification process during user sign-in.
 *
 * Handles OTP-based and Google-based verification, token retrieval, analytics tracking,
 * and saving of authenticated user data.
 *
 * @param useCase Use case to persist sign-in data.
 * @param cleverTapAPI CleverTap analytics for user behavior tracking.
 * @param registrationAnalyticsUseCase Custom analytics handler for sign-in flows.
 */

class VerificationViewModel(
    val useCase: PasswordLessUseCase,
    val savedStateHandle: SavedStateHandle,
    val cleverTapAPI: CleverTapAPI,
    private val registrationAnalyticsUseCase: RegistrationAnalytics,
) : ViewModel() {

    /** Loading state */
    internal val mutableIsLoading = MutableSharedFlow<Boolean>()
    /**
     * isLoading and error hand out the mutable flows themselves, so collectors can also emit into
     * them. With no replay, a value emitted while nothing collects is dropped.
     */
    val isLoading = mutableIsLoading

    /** Error state */
    internal val mutableError = MutableSharedFlow<ApiFailureException>()
    val error = mutableError

    /** Success with data */
    internal val mutableData = MutableSharedFlow<SignInDataResponse>()
    val data = mutableData.asSharedFlow()

    /** Success state: the sign-in response */
    internal val mutableSuccess = MutableSharedFlow<SignInDataResponse>()
    val success = mutableSuccess.asSharedFlow()

    /** Failure state */
    internal val mutableFailure = MutableSharedFlow<VerifyAccountResponse>()
    val failure = mutableFailure.asSharedFlow()


    /**
     * Verifies the user's account based on login mode and data.
     *
     * @param modeType Whether it's mobile or Google login
     * @param otp OTP entered by user
     * @param response Google sign-in response
     */
    fun performSignIn(
        otp: String? = null,
        response: GoogleLoginResponse? = null,
        modeType: LoginMode,
    ) {
        // Any mode other than MOBILE builds the Google request. The mobile number comes from saved
        // state under "mobile_number" and is null if that key was never set.
        val verifyAccountRequest = if (modeType == LoginMode.MOBILE) {
            VerifyAccountRequest(
                mobileNo = savedStateHandle.get<String>("mobile_number"),
                otpCode = otp
            )
        } else {
            // If response is null, every Google field is null, but the request is still built and
            // sent.
            VerifyAccountRequest(
                accessToken = response?.accessToken,
                accountId = response?.accountId,
                email = response?.email,
                socialType = "G"
            )
        }
        // Runs on the IO dispatcher and is cancelled with viewModelScope when the ViewModel is
        // cleared. Each result goes to the state flows on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            VerifyAccountCall(this@VerificationViewModel, verifyAccountRequest).execute()
        }
    }

    /**
     * Fetches the FCM token and hands it to [LoginCompleteListener] together with the login details.
     */
    fun fetchTokenAndVerify(
        modeType: LoginMode,
        mobileNumber: String? = null,
        otp: String? = null,
        response: GoogleLoginResponse? = null,
        actionType: String,
        deviceId: String? = null,
        context: Context,
        deviceModel: String? = null,
        appVersion: String? = null,
        source: String? = null,
    ) {
        // The token task completes asynchronously. The listener runs on success or failure and
        // keeps this ViewModel and the context until then.
        // The listener reads the mobile number from savedStateHandle and the device model and id
        // itself; the action type doubles as the sign-up purpose.
        FirebaseMessaging.getInstance()
            .token.addOnCompleteListener(
                LoginCompleteListener(
                    verificationViewModel = this@VerificationViewModel,
                    actionType = actionType,
                    modeType = modeType,
                    phone = otp.orEmpty(),
                    googleLoginResponf = response,
                    activity = context,
                    referralCode = null,
                    campaign_id = null,
                    utm_source = source,
                    actions = actionType,
                    appLatestCode = appVersion
                )
            )
    }


    /**
     * Tracks a user registration event using analytics.
     */
    fun trackRegistrationUser(userData: SignInDataResponse.Data?) {
        // A null userData pushes no profile. A missing field is sent as an empty string.
        userData?.let {
            registrationAnalyticsUseCase.pushProfile(
                fullName = it.fullName.orEmpty(),
                externalUserId = it.externalUserId.orEmpty(),
                emailId = it.emailId.orEmpty(),
                regMobNo = it.regMobNo.orEmpty()
            )
        }
    }

    /**
     * Saves the sign-in data to the data store.
     */
    fun setSignDataToDataStore(signInDataResponse: SignInDataResponse) {
        viewModelScope.launch {
            // Main.immediate runs setPassKey without re-dispatching when the caller is already on
            // the main thread.
            withContext(Dispatchers.Main.immediate) {
                useCase.setPassKey(signInDataResponse)
            }
        }
    }
}
