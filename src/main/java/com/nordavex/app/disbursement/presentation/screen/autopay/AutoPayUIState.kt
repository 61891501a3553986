/*
 * Holds the autopay choice and derives its texts and its selection from the flags. Every derived
 * value first needs both isAutoPayEnabled and isAutoPayEligible, and otherwise falls back to null,
 * false or the plain get-cash label. The secondary CTA, mandatory and mandatory-for-all flags mark
 * autopay as selected, while the checkbox path leaves it to the user.
 */
package com.nordavex.app.disbursement.presentation.screen.autopay

import androidx.annotation.Keep
import com.nordavex.app.R.string as AppResources
import com.nordavex.app.disbursement.presentation.screen.loanrequest.bottomsheet.LoanDetailItemUIState
import com.nordavex.core.ui.components.alerts.AlertData
import com.nordavex.core.ui.components.textfield.UiText

@Keep
data class AutoPayUIState(
    val isAutoPayEnabled: Boolean = false,
    val isAutoPayEligible: Boolean = false,
    val isAutoPayMandatory: Boolean = false,
    val isSecondaryCTAEnabled: Boolean = false,
    val isMandatoryForAllUsers: Boolean = false,
    val isCheckBoxEnabled: Boolean = false,
    val isCheckBoxChecked: Boolean = true,
    val details: AutoPayDetailsUIState = AutoPayDetailsUIState(),
    val autoPayCharges: AutoPayChargesUIState? = null,
    val alertData: AlertData? = null,
) {
    @Keep
    data class AutoPayDetailsUIState(
        val details: List<LoanDetailItemUIState> = emptyList(),
        val info: UiText? = null,
    )

    /**
     * The checkbox prompt is checked first: if autopay is enabled and eligible, the checkbox is on
     * and autopay is not mandatory, the result is set_up_automatic_payment even when
     * isSecondaryCTAEnabled is also set.
     */
    fun getInfoText(): UiText.Message? =
        if (isAutoPayEnabled && isAutoPayEligible && isCheckBoxEnabled && !isAutoPayMandatory) {
            UiText.Message(AppResources.set_up_automatic_payment)
        } else if (isAutoPayEnabled && isAutoPayEligible && (isSecondaryCTAEnabled || isAutoPayMandatory || isMandatoryForAllUsers)) {
            UiText.Message(AppResources.learn_about_auto_pay)
        } else {
            null
        }

    /**
     * On the checkbox path the result follows isCheckBoxChecked, which starts as true, so autopay
     * is selected by default.
     */
    fun isAutoPaySelected(): Boolean = (isAutoPayEnabled && isAutoPayEligible)
            && (isSecondaryCTAEnabled || isAutoPayMandatory || isMandatoryForAllUsers || (isCheckBoxEnabled && isCheckBoxChecked))

    fun getPrimaryCTA(): UiText.Message =
        if (isAutoPayEnabled && isAutoPayEligible && (isSecondaryCTAEnabled || isAutoPayMandatory || isMandatoryForAllUsers)) {
            UiText.Message(AppResources.setup_auto_pay_and_get_cash)
        } else {
            UiText.Message(AppResources.get_cash_camel_case)
        }

    /**
     * Offers a way out only when the secondary CTA is on and autopay is not mandatory;
     * isMandatoryForAllUsers does not hide it.
     */
    fun getSecondaryCTA(): UiText.Message? =
        if (isAutoPayEnabled && isAutoPayEligible && isSecondaryCTAEnabled && !isAutoPayMandatory)
            UiText.Message(AppResources.continue_without_autopay) else null
}
