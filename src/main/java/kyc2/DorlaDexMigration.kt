package kyc2

import app.kyc.model2.FetchKycResponse

/**
 * A null receiver still yields a model, with every field null except kycTemplateId (from httpCode).
 */
fun FetchKycResponse.DorlaDex?.migrateToDorlaDex(httpCode: Int? = null): DorlaDexModel {

    return DorlaDexModel(
        messageInfo = this?.messageInfo,
        supportMessage = this?.supportMessage,
        linkedMobileNumber = this?.linkedMobileNumber,
        mobileNumber = this?.linkedMobileNumber,
        maskedEmail = this?.maskedEmail,
        email = this?.email,
        kycNumber = this?.addhaarNumber,
        kycTemplateId = httpCode
    )
}
