/*
 * Holds the immutable UI state of the mobile-number login screen, where each constructor default
 * describes the screen before any input. Titles are computed on every read from flowType and, for
 * the CKYC flow, from screenConfig, so changing either through copy changes the displayed text
 * with no other field to update.
 */
package com.nordavex.app.login.presentation.screens.login

import androidx.annotation.Keep
import com.nordavex.app.R.string as AppResources
import com.nordavex.app.login.presentation.screens.otpverification.OtpVerificationUIState.LoginConflict
import com.nordavex.app.onboarding.presentation.screens.kyc.ckyc.model.CKYCEnterMobileNumberUIData
import com.nordavex.app.onboarding.presentation.utils.MobileMaskUtils
import com.nordavex.app.trustmarkers.data.model.LoginTrustMarker
import com.nordavex.core.ui.components.textfield.CouponTextFieldUIState
import com.nordavex.core.ui.components.textfield.UiText

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class MobileLoginUIState(
    val mobileNumber: CouponTextFieldUIState = CouponTextFieldUIState(),
    val isWhatsappUpdateEnabled: Boolean = false,
    val showAppUpdateBottomSheet: Boolean = false,
    val showWhatsappCheckBox: Boolean = true,
    val isContinueEnabled: Boolean = false,
    val showMobileHint: Boolean = true,
    val maxLimitError: String? = null,
    val showAnimation: Boolean = false,
    val showBackBottomSheet: Boolean = false,
    val alternateMobileNumber: String = "",
    val showSecuredLoanLeadBottomSheet: Boolean = false,
    val bottomSheetErrorMessage: Pair<UiText, UiText>? = null,
    val hyperlinkText: String? = null,
    val loginConflict: LoginConflict = LoginConflict(0),
    val shouldInitiateTrueCaller: Boolean = true,
    val trustMarker: LoginTrustMarker? = null,
    val flowType: LoginFlowType = LoginFlowType.DEFAULT,
    val alertUIState: AlertUIState = AlertUIState(),
    val isBackCTAVisible: Boolean = false,
    val digiLockerCardConfig: DigiLockerCardConfig = DigiLockerCardConfig(),
    val screenConfig: CKYCEnterMobileNumberUIData = CKYCEnterMobileNumberUIData(),
) {

    /**
     * Masks only the number it is given, not the mobileNumber field of this state, by passing both
     * arguments to MobileMaskUtils.mask.
     */
    fun getMaskedMobileNumber(mobileNumber: String, maskingCharacter: String): String =
        MobileMaskUtils.mask(
            mobileNumber,
            maskingCharacter
        )


    /**
     * Each flow type gets its own heading, and every flow other than CKYC and DUPLICATE_KYC,
     * including DEFAULT, shows the verify prompt.
     */
    val title: UiText
        get() = when (flowType) {
            LoginFlowType.CKYC -> ckycTitle
            LoginFlowType.DUPLICATE_KYC -> UiText.Message(AppResources.account_recovery)
            else -> UiText.Message(AppResources.verify_your_mobile_number)
        }
    /**
     * A null or empty config title, for example "", falls back to the CKYC resource string, so the
     * heading is never blank.
     */
    private val ckycTitle: UiText
        get() = if (screenConfig.title.isNullOrEmpty()) {
            UiText.Message(AppResources.ckyc_mobile_screen_title)
        } else {
            UiText.TextMessage(screenConfig.title)
        }

    /**
     * Only CKYC changes the toolbar text, so DUPLICATE_KYC keeps the mobile-number toolbar even
     * though its title differs.
     */
    val toolBarTitle: UiText
        get() = when (flowType) {
            LoginFlowType.CKYC -> UiText.Message(AppResources.kyc_verification_title)
            else -> UiText.Message(AppResources.mobile_number)
        }
}
