/*
 * Keeps the referral code typed on the onboarding screen, reports it to analytics and submits it
 * to the server. checkPromoCodeIsAvailable stores a non-empty code and sets referralValid. The
 * three tracking methods and applyReferralCode all read that stored code, so it must be set first;
 * otherwise the tracking methods do nothing and the request carries a null code. The tracking
 * methods differ only in the status they send, and logReferralSubmitted also logs a second event.
 * The mutable shared flows are internal so code outside the class can publish results, while
 * screens observe the read-only views.
 */
package com.nordavex.app.loginandregistration.presentation.ui.viewModels

import app.utils.AdvertisingIdProvider
import app.analytics2.OnboardingEventTracker
import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.appsflyer.AppsFlyerLib
import com.tordaza.TordaZa
import app.viewmodel.coroutines.postReferralData
import app.model3.LanguageAndReferalResponse
import com.nordavex.core.network.exception_handler.ApiFailureException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model3.LanguageAndReferalRequest
import app.util3.AuthAnalytics
import app.passwordless2.PasswordLessUseCase

class ReferralViewModel(val useCase: PasswordLessUseCase) : ViewModel() {

    internal val mutableErrorEvents = MutableSharedFlow<Boolean>()
    val errorEvents: SharedFlow<Boolean> = mutableErrorEvents

    internal val mutableSuccessEvents = MutableSharedFlow<ApiFailureException>()
    val successEvents: SharedFlow<ApiFailureException> = mutableSuccessEvents

    internal val mutableNavigationEvents = MutableSharedFlow<LanguageAndReferalResponse>()
    val navigationEvents: SharedFlow<LanguageAndReferalResponse> = mutableNavigationEvents.asSharedFlow()

    /**
     * Starts false and becomes true only after a non-empty code has been entered.
     */
    private var _referralValid = MutableStateFlow(false)
    val referralValid: StateFlow<Boolean> = _referralValid.asStateFlow()

    /**
     * Empty input never clears this, so an earlier code stays in place.
     */
    var referralCode: String? = null

    /**
     * Validity here means only that the code is non-empty: "AB12" stores the code and emits true,
     * while "" emits false and leaves referralCode unchanged.
     */
    fun checkPromoCodeIsAvailable(code: String) {
        Log.e("Promo",code)
        viewModelScope.launch (Dispatchers.Main){
            withContext(Dispatchers.Main.immediate) {
                if (code.isNotEmpty()) {
                    referralCode = code
                    _referralValid.emit(true)
                } else {
                    _referralValid.emit(false)
                }
            }
        }
    }

    fun trackReferralAccepted() {
        // Nothing is sent when no code has been entered. The profession label comes from the
        // profession type id in the stored login data.
        referralCode?.let {
            val loginData = useCase.preference.loginData
            AuthAnalytics.trackReferralCodeSubmission(
                context = useCase.context,
                referralCode = it,
                referralPageClick = "Apply",
                status = "referral_code_accepted",
                professionType = OnboardingEventTracker.getProfessionTypeLabel(
                    loginData?.fkProfessionTypeId,
                    useCase.context
                )
            )
        }
    }

    fun trackReferralInvalid() {
        // Sends the same event as trackReferralAccepted, but with the invalid status.
        referralCode?.let {
            val loginData = useCase.preference.loginData
            AuthAnalytics.trackReferralCodeSubmission(
                context = useCase.context,
                referralCode = it,
                referralPageClick = "Apply",
                status = "referral_code_invalid",
                professionType = OnboardingEventTracker.getProfessionTypeLabel(
                    loginData?.fkProfessionTypeId,
                    useCase.context
                )
            )
        }
    }

    fun logReferralSubmitted() {
        referralCode?.let {
            val loginData = useCase.preference.loginData
            AuthAnalytics.trackReferralCodeSubmission(
                context = useCase.context,
                referralCode = it,
                referralPageClick = "Apply",
                status = "Success",
                professionType = OnboardingEventTracker.getProfessionTypeLabel(
                    loginData?.fkProfessionTypeId,
                    useCase.context
                )
            )

            val hashMap: HashMap<String, Any> = HashMap()
            // True when either the stored referral or the scholarship data has at least one
            // character. If both are null or "", the result is false; a referral of "X" gives
            // true.
            val isReferredUser: Boolean =
                !((useCase.preference.refferal?.length ?: 0) <= 0 && (useCase.preference.scholarshipData?.length ?: 0) <= 0)
            hashMap.put("referred_user", isReferredUser)
            hashMap.put("referral_code", it)
            TordaZa.logEvent("referral_code_submitted", hashMap)
        }
    }

    fun applyReferralCode(context: Context) {
        // The request is built on the calling thread, so the AppsFlyer and advertising ids are
        // fetched there before the IO launch. referralCode may still be null here.
        val requestModel = LanguageAndReferalRequest(
            referralCode = referralCode,
            appsflyerAdvertisingId = AppsFlyerLib.getInstance().getAppsFlyerUID(context),
            googleAdId = AdvertisingIdProvider.getInstance().getAdvertisingId()
        )

        viewModelScope.launch(Dispatchers.IO) { postReferralData(requestModel) }
    }

}
