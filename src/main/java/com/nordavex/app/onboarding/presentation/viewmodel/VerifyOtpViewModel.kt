package com.nordavex.app.onboarding.presentation.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.onboarding.OnBoardingDataProvider

class VerifyOtpViewModel(onBoardingUseCase: OnBoardingDataProvider) : ViewModel() {

    /**
     * The OTP screen writes the mutable flows; everything else reads them through the StateFlow
     * views.
     */
    val isLoading = MutableStateFlow(false)
    var isLoadingState = isLoading.asStateFlow()

    val otp = MutableStateFlow("")
    var otpState = otp.asStateFlow()

    /** An OTP read from the SMS fills the field; six digits complete it, as typing them does. */
    fun autoFillOtp(code: String) {
        otp.value = code
        isLoading.value = code.length == 6
    }

}
