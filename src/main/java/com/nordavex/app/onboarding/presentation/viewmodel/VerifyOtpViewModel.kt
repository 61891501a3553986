package com.nordavex.app.onboarding.presentation.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.onboarding.OnBoardingDataProvider

class VerifyOtpViewModel(onBoardingUseCase: OnBoardingDataProvider) : ViewModel() {

    /**
     * The mutable flows are private; callers read them through StateFlow views.
     */
    private val _isLoading = MutableStateFlow(false)
    var isLoadingState = _isLoading.asStateFlow()

    private val _otp = MutableStateFlow("")
    var otpState = _otp.asStateFlow()

}
