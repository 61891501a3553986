/*
 * Models the auto-pay setup screen's state as nested immutable data: top-level flags and amounts,
 * header Content, and an optional benefits section paging through PagerItem values.
 */
package com.nordavex.app.autopay.presentation.screen.setup

import androidx.annotation.Keep
import com.nordavex.app.disbursement.presentation.screen.autopay.AutoPayChargesUIState
import com.nordavex.app.disbursement.presentation.screen.loanrequest.bottomsheet.LoanDetailItemUIState
import com.nordavex.core.ui.components.textfield.UiText

/**
 * Every property has a default, so AutoPaySetupUIState() gives an empty state; amounts are held as
 * strings, and the nullable isChargeVisibleInUi keeps a third, unset case beside true and false.
 */
@Keep
data class AutoPaySetupUIState(
    val content: Content = Content(),
    val isAutoPayEligible: Boolean = false,
    val isAutoPayMandatory: Boolean = false,
    val mandateDetails: List<LoanDetailItemUIState> = emptyList(),
    val pennyDropAmount: String = "",
    val maxMandateAmount: String = "",
    val autoPayCharges: AutoPayChargesUIState? = null,
    val isChargeVisibleInUi: Boolean? = null
) {

    @Keep
    data class BenefitsContentState(
        val title: UiText? = null,
        val subTitle: UiText? = null,
        val ctaText: UiText? = null,
        val autoScrollTimer: Int? = null,
        val benefits: List<PagerItem> = listOf()
    )

    @Keep
    data class Content(
        val headerText: UiText? = null,
        val headerCTAText: UiText? = null,
        val headerAnimationUrl: String? = null,
        val benefitsContent: BenefitsContentState? = null
    )
}
