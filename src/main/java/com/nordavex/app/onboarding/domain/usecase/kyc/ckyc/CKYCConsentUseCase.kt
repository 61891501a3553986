/*
 * Bundles the seven collaborators that CKYC consent handling uses into one constructor-injected
 * holder: KYC detail fetching, consent submission, the KYC repository, analytics, profession-type
 * lookup and two configs. It has no logic of its own, so callers reach each public val directly.
 */
package com.nordavex.app.onboarding.domain.usecase.kyc.ckyc

import androidx.annotation.Keep
import com.nordavex.app.analytics.onboarding.kyc.ckyc.CkycAnalytics
import com.nordavex.app.onboarding.domain.repository.KycRepository
import com.nordavex.app.onboarding.domain.usecase.AnalyticsProfessionTypeUseCase
import com.nordavex.app.onboarding.domain.usecase.kyc.GetKycDetailsUseCase
import com.nordavex.app.onboarding.domain.usecase.kyc.SubmitCkycConsentUseCase

@Keep
class CKYCConsentUseCase(
    val getKycDetails: GetKycDetailsUseCase,
    val submitCkycConsent: SubmitCkycConsentUseCase,
    val kycRepo: KycRepository,
    val analytics: CkycAnalytics,
    val getProfessionType: AnalyticsProfessionTypeUseCase,
    val confirmationBottomSheetConfig: ConfirmationBottomSheetConfig,
    val screenConfig: CkycScreenConfig
)
