/*
 * Runs the login screen's account check, by mobile number or by Google sign-in, and then the OTP
 * request. Both entry points store requestCode, build a CheckAccountExistRequest and run
 * CheckAccountExistCall on the IO dispatcher with this view model. triggerSendOtp then sends the
 * number kept by submitMobileNumber, with device details and the stored hash key, and passes each
 * result to a TriggerSendOtpCollector. Results reach the screen through the shared flows.
 */
package com.nordavex.app.loginandregistration.presentation.ui.viewModels

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.events.RegistrationAnalytics
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import device.deviceInfo
import app.model3.CheckAccountExistRequest
import app.model3.SendOtpDataRequest
import app.passwordless2.PasswordLessUseCase
import app.signature.AppSignatureHelper
import app.prefs.PreferenceDataStore as AppDataStore
import app.model3.CheckAccountExistData
import app.model3.SendOtpDataResponse
import app.viewmodel.coroutines.CheckAccountExistCall
import app.viewmodel.coroutines.ClearDatabaseRequest
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.nordavex.app.loginandregistration.data.model.GoogleLoginResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import session.SessionPrefs

class LoginViewModel(
    val useCase: PasswordLessUseCase,
    registrationAnalyticsUseCase: RegistrationAnalytics,
    loginSharedPreference: SessionPrefs
) : ViewModel() {

    var googleSignInListener: GoogleSignInClient? = null
    var googleLoginResponse: GoogleLoginResponse? = null
    var googleEmail: String? = null

    /**
     * Set only by submitMobileNumber. triggerSendOtp reads it, so calling that first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mobileNumber: String

    /** Keeps the Google account passed to the screen; its email is the one a later sign-in must match. */
    fun setGoogleResponse(response: GoogleLoginResponse?) {
        googleLoginResponse = response
        googleEmail = response?.email
    }

    internal val mutableEmailState = MutableSharedFlow<Boolean>()
    val emailState: SharedFlow<Boolean> = mutableEmailState

    internal val mutableMobileState = MutableSharedFlow<ApiFailureException>()
    val mobileState: SharedFlow<ApiFailureException> = mutableMobileState

    internal val mutableOtpState = MutableSharedFlow<CheckAccountExistData>()
    val otpState = mutableOtpState.asSharedFlow()

    private val mutableSendOtpState = MutableSharedFlow<String?>()
    val sendOtpState = mutableSendOtpState.asSharedFlow()

    private val mutableVerifyState = MutableSharedFlow<app.model3.VerifyAccountResponse?>()
    val verifyState = mutableVerifyState.asSharedFlow()

    internal val mutableResendState = MutableSharedFlow<SendOtpDataResponse>()
    val resendState = mutableResendState.asSharedFlow()

    val loadingLiveData = MutableLiveData<Boolean>()
    var requestCode: Int? = null
    var isGoogleSignIn = false

    /**
     * The temporary step-one number is saved as soon as the check is launched, without waiting for
     * the network reply.
     */
    fun submitMobileNumber(text: String, requestCode: Int) {
        this.requestCode = requestCode
        mobileNumber = text
        val request =
            CheckAccountExistRequest(mobileNo = mobileNumber, step = requestCode)
        viewModelScope.launch(Dispatchers.IO) { CheckAccountExistCall(this@LoginViewModel, request).execute() }
        useCase.preference.setTempMobileNumberStep1(mobileNumber)
    }

    fun handleGoogleSignInResult(result: Intent?, requestCode: Int) {
        this.requestCode = requestCode
        // getResult throws ApiException when sign-in did not succeed. The catch below only prints
        // it, so no check starts, but requestCode is already updated.
        val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(result)
        try {
            val account = task.getResult(ApiException::class.java)
            // A known email that differs from the chosen account is not accepted
            if (!this.googleEmail.isNullOrEmpty() && this.googleEmail != account.email) {
                loadingLiveData.value = true
            } else {
                // Reached when googleEmail is null or empty, or when it equals the chosen
                // account's email. The id token is sent as accountId, with socialType set to G.
                this.googleLoginResponse = GoogleLoginResponse(
                    accountId = account.idToken,
                    email = account.email,
                    name = account.displayName
                )
                useCase.preference.setTempEmailStep1(account.email)
                isGoogleSignIn = true
                val request = CheckAccountExistRequest(
                    accountId = account.idToken,
                    email = account.email,
                    socialType = "G",
                    step = requestCode
                )
                viewModelScope.launch(Dispatchers.IO) { CheckAccountExistCall(this@LoginViewModel, request).execute() }
            }
            loadingLiveData.value = false
            // Runs after either branch, whether or not the email matched. It is skipped when
            // getResult throws.
            googleSignInListener?.signOut()
        } catch (e: ApiException) {
            e.printStackTrace()
        }
    }

    fun triggerSendOtp(appFlyerAdId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The cast needs a String stored under hashKey, which setHashKey saves; if nothing is
            // stored there yet, the cast throws.
            val hashKey = useCase.preferenceDataStore.readValue(AppDataStore.hashKey) as String
            val request = SendOtpDataRequest(
                osVersion = deviceInfo().osVersion(),
                appVersion = deviceInfo().appVersion(),
                hashKey = hashKey,
                deviceModel = deviceInfo().deviceModel(),
                mobileNumber = mobileNumber.toLong(),
                appFlyerId = appFlyerAdId
            )
            val connectionFlow = useCase.repo.sendOtp(request)
            // The collector moves to the main thread for each result, while the collection itself
            // stays on IO.
            connectionFlow.collect(TriggerSendOtpCollector(this@LoginViewModel))
        }
    }

    /** Clears the app's local database off the main thread. */
    fun clearDatabase() {
        viewModelScope.launch(Dispatchers.IO) { ClearDatabaseRequest(this@LoginViewModel).execute() }
    }

    /**
     * Stores the first signature from AppSignatureHelper under hashKey. It runs on
     * viewModelScope's main dispatcher and must finish before triggerSendOtp reads the key.
     */
    fun setHashKey(context: Context) {
        viewModelScope.launch {
            val hashKey = AppSignatureHelper(context).appSignatures[0]
            useCase.preferenceDataStore.saveValue(AppDataStore.hashKey, hashKey)
        }
    }
}
