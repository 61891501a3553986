/*
 * Holds the onboarding dashboard's screen state as pairs of mutable state flows and read-only
 * views, plus a shared flow for one-off events. Construction stores a freshly built KycFormData
 * through the provider's preference. After that, updateState copies a server response's flags and
 * texts into the flows the screen observes.
 */
package com.nordavex.app.onboarding.presentation.viewmodel

import app.analytics.vkyc.OnboardingAnalytics
import androidx.lifecycle.ViewModel
import app.jaltevio.JalteVioResponse
import app.jaltevio.KycFormData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import app.onboarding.OnBoardingDataProvider

class OnBoardingDashboardViewModel(
    val useCase: OnBoardingDataProvider,
    val onboardingAnalyticsUseCase: OnboardingAnalytics,
) : ViewModel() {

    val isConsentGiven = MutableStateFlow(false)
    val isConsentGivenState = isConsentGiven.asStateFlow()

    val selectedCountry = MutableStateFlow<Any?>(null)
    val selectedCountryState = selectedCountry.asStateFlow()

    val isAddressVerified = MutableStateFlow(false)
    val isAddressVerifiedState = isAddressVerified.asStateFlow()

    val selectedBank = MutableStateFlow<Any?>(null)
    val selectedBankState: StateFlow<Any?> = selectedBank.asStateFlow()

    /**
     * Both enable flags start true, so the controls stay enabled until updateState receives a
     * response that disables them.
     */
    val callBackEnabled = MutableStateFlow(true)
    val callBackEnabledState: StateFlow<Boolean> = callBackEnabled.asStateFlow()

    val message = MutableStateFlow<String?>(null)
    val messageState = message.asStateFlow()

    val isDetailsVisible = MutableStateFlow(false)
    val isDetailsVisibleState = isDetailsVisible.asStateFlow()

    val pendingPayment = MutableStateFlow<Any?>(null)
    val pendingPaymentState = pendingPayment.asStateFlow()

    val selectedDate = MutableStateFlow<String?>(null)
    val selectedDateState = selectedDate.asStateFlow()

    val isTermsAccepted = MutableStateFlow(false)
    val isTermsAcceptedState = isTermsAccepted.asStateFlow()

    val isOtpSent = MutableStateFlow(false)
    val isOtpSentState = isOtpSent.asStateFlow()

    val lastSyncTime = MutableStateFlow<String?>(null)
    val lastSyncTimeState = lastSyncTime.asStateFlow()

    val buttonText = MutableStateFlow<String?>(null)
    val buttonTextState = buttonText.asStateFlow()

    val callButtonEnabled = MutableStateFlow(true)
    val callButtonEnabledState: StateFlow<Boolean> = callButtonEnabled.asStateFlow()

    /**
     * With no replay or buffer, emit suspends until every current subscriber has taken the value,
     * and values emitted while nobody collects are dropped.
     */
    val eventChannel = MutableSharedFlow<Any?>()
    val events = eventChannel.asSharedFlow()

    init {
        // Runs once per instance, before any caller can reach the flows or updateState.
        useCase.preference.setContinue(KycFormData())
    }

    fun updateState(data: JalteVioResponse.JalteVioData) {
        // The response carries negative "disabled" flags, so each is inverted; for example,
        // isCallBackFeatureDisabled = true gives callBackEnabled = false.
        callBackEnabled.value = !data.isCallBackFeatureDisabled
        message.value = data.message.toString()
        buttonText.value = data.buttonText.toString()
        callButtonEnabled.value = !data.isCallButtonDisabled
    }
}
