/*
 * Handles the completion of a task that yields a push token and uses the token to start sign-in or
 * sign-up. On a non-null token it first hands the token to the CleverTap core state as an FCM
 * token, then gathers device details and the constructor values into a request. A SIGN_IN action
 * type builds a SignInDataRequest, shaped for mobile or Google login by modeType, and calls
 * doSignIn. Any other action type builds a SignUpDataRequest, but only when actions is non-null,
 * and calls doSignUp. Both calls are launched in the view model's scope on the IO dispatcher.
 */
package app.viewmodel.coroutines

import android.content.Context
import android.os.Build
import androidx.lifecycle.viewModelScope
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.nordavex.app.loginandregistration.data.model.GoogleLoginResponse
import com.nordavex.app.loginandregistration.presentation.ui.viewModels.VerificationViewModel
import com.nordavex.app.network.apicall.Constant
import app.login2.ActionType
import app.login2.LoginMode
import app.model3.SignInDataRequest
import app.model3.SignUpDataRequest
import com.clevertap.android.sdk.pushnotification.PushConstants
import app.utils.AdvertisingIdProvider
import app.utils.DeviceNameUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * phone is sent as otpCode in both the mobile sign-in and the sign-up request, while referralCode
 * and campaign_id reach only the sign-in requests.
 */
class LoginCompleteListener(
    val verificationViewModel: VerificationViewModel,
    val actionType: String,
    val modeType: LoginMode,
    val phone: String,
    val googleLoginResponf: GoogleLoginResponse?,
    val activity: Context?,
    val referralCode: String?,
    val campaign_id: String?,
    val utm_source: String?,
    val actions: String?,
    val appLatestCode: String?

) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        // isSuccessful is checked first because reading result from a failed Task throws; a failed
        // task or a null token does nothing, and the view model gets no error report.
        if (task.isSuccessful && task.result != null) {
            val mToken = task.result as String?
            mToken?.let {
                val sessionController = verificationViewModel.cleverTapAPI.coreState
                // The token is registered with push handling before any request is built, so this
                // also happens when no request follows, for example a non-sign-in action with null
                // actions.
                sessionController.pushProviders.handleToken(
                    mToken,
                    PushConstants.PushType.FCM, true
                )
                // Compares the raw actionType string with the SIGN_IN enum's string, and any other
                // value falls through to the sign-up check.
                if (actionType == ActionType.SIGN_IN.actionType) {
                    val signInDataRequest: SignInDataRequest
                    if (modeType == LoginMode.MOBILE) {
                        val gpuDetails: String? = Build.MODEL
                        val mBrand: String? = DeviceNameUtil.getDeviceName()
                        val android_id: String? = AdvertisingIdProvider.getInstance().getAndroidId()
                        // The SDK level goes out as deviceVersion in text form, so API level 34 is
                        // sent as "34".
                        val versionName = Build.VERSION.SDK_INT.toString()
                        val advertisingId: String? = AdvertisingIdProvider.getInstance().getAdvertisingId()
                        val uuid = AdvertisingIdProvider.getInstance().getImei()
                        val isRooted = AdvertisingIdProvider.getInstance().getRootStatus()
                        // Null when the saved state has no mobile_number entry; the request is
                        // still sent with a null mobile number.
                        val mobile =
                            verificationViewModel.savedStateHandle.get<String>("mobile_number")
                        val name = Constant.s
                        val password = Constant.d
                        val source = Constant.c
                        val loginType = modeType.mode
                        // Null when no context was supplied, since the AppsFlyer UID lookup needs
                        // one.
                        val appsFlyerUniqueId =
                            activity?.let {
                                AppsFlyerLib.getInstance().getAppsFlyerUID(
                                    it
                                )
                            }
                        // The mobile request carries the phone value, the mobile number and the
                        // device fields, but no Google account fields.
                        signInDataRequest = SignInDataRequest(
                            otpCode = phone,
                            versionCode = password,
                            deviceModel = gpuDetails,
                            deviceName = mBrand,
                            deviceToken = mToken,
                            pushMode = "And",
                            deviceVersion = versionName,
                            mobileNo = mobile,
                            deviceUid = android_id,
                            imeiNo = uuid,
                            isDeviceRouted = isRooted,
                            deviceOs = name,
                            versionName = source,
                            userMediumType = loginType,
                            googleAdId = advertisingId,
                            appsflyerAdvertisingId = appsFlyerUniqueId,
                            cName = referralCode,
                            campaignId = campaign_id,
                            utmSource = utm_source
                        )
                    } else {
                        val gpuDetails: String? = Build.MODEL
                        val mBrand: String? = DeviceNameUtil.getDeviceName()
                        val android_id: String? = AdvertisingIdProvider.getInstance().getAndroidId()
                        val versionName = Build.VERSION.SDK_INT.toString()
                        val advertisingId: String? = AdvertisingIdProvider.getInstance().getAdvertisingId()
                        val uuid = AdvertisingIdProvider.getInstance().getImei()
                        val isRooted = AdvertisingIdProvider.getInstance().getRootStatus()
                        val name = Constant.s
                        val password = Constant.d
                        val source = Constant.c
                        // Every mode other than MOBILE takes this branch and is sent as GOOGLE,
                        // whatever modeType holds.
                        val loginType = LoginMode.GOOGLE.mode
                        // If googleLoginResponf is null, email, accessToken and accountId all go
                        // out as null and the request is still sent.
                        val email = googleLoginResponf?.email
                        val provider = "G"
                        val accessToken = googleLoginResponf?.accessToken
                        val appId = googleLoginResponf?.accountId
                        val appsFlyerUniqueId =
                            activity?.let {
                                AppsFlyerLib.getInstance().getAppsFlyerUID(
                                    it
                                )
                            }
                        signInDataRequest = SignInDataRequest(
                            accessToken = accessToken,
                            accountId = appId,
                            deviceUid = android_id,
                            deviceModel = gpuDetails,
                            deviceName = mBrand,
                            deviceToken = mToken,
                            pushMode = "And",
                            deviceVersion = versionName,
                            email = email,
                            googleAdId = advertisingId,
                            imeiNo = uuid,
                            isDeviceRouted = isRooted,
                            versionName = source,
                            userMediumType = loginType,
                            socialType = provider,
                            versionCode = password,
                            deviceOs = name,
                            appsflyerAdvertisingId = appsFlyerUniqueId,
                            cName = referralCode,
                            campaignId = campaign_id,
                            utmSource = utm_source
                        )
                    }
                    // The request is fully built on the callback's thread before the launch; the
                    // coroutine is tied to viewModelScope, so it is cancelled if the view model is
                    // cleared first.
                    verificationViewModel.viewModelScope.launch(Dispatchers.IO) {
                        verificationViewModel.doSignIn(
                            signInDataRequest
                        )
                    }
                } else if (actions != null) {
                    // Sign-up requires actions to be non-null; actions is sent as action, together
                    // with appLatestCode as appVersion.
                    val signUpWithGoogleRequest: SignUpDataRequest
                    val gpuDetails: String? = Build.MODEL
                    val mBrand: String? = DeviceNameUtil.getDeviceName()
                    val android_id: String? = AdvertisingIdProvider.getInstance().getAndroidId()
                    val versionName = Build.VERSION.SDK_INT.toString()
                    val advertisingId: String? = AdvertisingIdProvider.getInstance().getAdvertisingId()
                    val uuid = AdvertisingIdProvider.getInstance().getImei()
                    val isRooted = AdvertisingIdProvider.getInstance().getRootStatus()
                    val mobile = verificationViewModel.savedStateHandle.get<String>("mobile_number")
                    val name = Constant.s
                    val password = Constant.d
                    val source = Constant.c
                    // Unlike the Google sign-in branch, the mode here is taken from modeType as
                    // given.
                    val mode = modeType.mode
                    val email = googleLoginResponf?.email
                    val provider = "G"
                    val accessToken = googleLoginResponf?.accessToken
                    val appId = googleLoginResponf?.accountId
                    val appsFlyerUniqueId =
                        activity?.let {
                            AppsFlyerLib.getInstance().getAppsFlyerUID(
                                it
                            )
                        }

                    // This request combines mobile fields (mobileNo, otpCode) with Google fields,
                    // and it does not include referralCode or campaign_id.
                    signUpWithGoogleRequest = SignUpDataRequest(
                        accessToken = accessToken,
                        accountId = appId,
                        deviceUid = android_id,
                        deviceModel = gpuDetails,
                        deviceName = mBrand,
                        deviceToken = mToken,
                        pushMode = "And",
                        deviceVersion = versionName,
                        email = email,
                        appVersion = appLatestCode,
                        action = actions,
                        googleAdId = advertisingId,
                        imeiNo = uuid,
                        isDeviceRouted = isRooted,
                        mobileNo = mobile,
                        otpCode = phone,
                        versionName = source,
                        userMediumType = mode,
                        socialType = provider,
                        deviceOs = name,
                        versionCode = password,
                        utmSource = utm_source,
                        appsflyerAdvertisingId = appsFlyerUniqueId
                    )
                    // Uses the same IO launch as sign-in, and results reach callers only through
                    // the view model, since onComplete returns nothing.
                    verificationViewModel.viewModelScope.launch(Dispatchers.IO) {
                        verificationViewModel.doSignUp(
                            signUpWithGoogleRequest
                        )
                    }
                }
            }
        }
    }

}
