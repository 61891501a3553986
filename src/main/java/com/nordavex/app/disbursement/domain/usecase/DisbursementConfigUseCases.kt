package com.nordavex.app.disbursement.domain.usecase

import app.utils.RemoteConfig
import com.google.gson.Gson
import com.nordavex.app.disbursement.model.AstroBanner
import com.nordavex.app.disbursement.model.DocumentFlowConfig
import com.nordavex.app.disbursement.model.LoanData
import com.nordavex.app.disbursement.model.LoanReasonConfig
import com.nordavex.app.disbursement.model.VKYCConfigData
import com.nordavex.app.disbursement.model.VKycData

/**
 * The disbursal screens' remote-config settings, each read when asked (a key missing or not JSON gives
 * null, which the screens take as "off").
 */
private inline fun <reified T> remoteConfigJson(key: String): T? = try {
    Gson().fromJson(RemoteConfig.getInstance().remoteConfig.getString(key), T::class.java)
} catch (e: Exception) {
    null
}

class GetDocumentFlowConfigUseCase {
    operator fun invoke(): DocumentFlowConfig? = remoteConfigJson("disbursement_document_flow")
}

class GetLoanReasonConfigUseCase {
    operator fun invoke(): LoanReasonConfig? = remoteConfigJson("loan_reason_config")
}

class VKycDetailsUseCase {
    fun getVKycDetails(): VKycData? = remoteConfigJson<VKYCConfigData>("vkyc_config")?.data
}

class AstroBannerUseCase {
    operator fun invoke(): AstroBanner? = remoteConfigJson("astro_banner_config")
}

class OtpOptionUseCase {
    /** Whether the disbursal OTP screen offers to generate the OTP again. */
    fun isGenerateOtpOptionEnabled(): Boolean =
        RemoteConfig.getInstance().remoteConfig.getBoolean("is_generate_otp_option_enabled")
}

/**
 * The loan last requested from the loan request screen, which the details screen keeps to fill the
 * request in again.
 */
class DisbursementUseCase {
    fun getPrefillLoanDetails(): LoanData? = lastRequested

    companion object {
        @Volatile
        var lastRequested: LoanData? = null
    }
}
