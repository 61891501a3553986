/*
 * Converts two server user payloads, one from an account change and one from sign-in, into the
 * single DataSet kept as login preferences. Both copy fields one for one and change flags to the
 * types DataSet takes. Nullable numbers passed through toString() become the text "null" rather
 * than throwing.
 */
package app.model3

import com.nordavex.app.verification.model.LoginAndRegisterResponseModel

/**
 * isApprove true gives 1, and false or null gives 0. isBlock and isCashMode pass through as sent.
 * A null userId becomes the string "null", not an empty value.
 */
fun AccountChangeResponse.Data.toLoginPreferenceModel(): LoginAndRegisterResponseModel.Raws.DataSet {
	// This reply has no change-request, profession-change, auto-verify or language data, so those
	// fields are fixed to null or false.
	return LoginAndRegisterResponseModel.Raws.DataSet(
		allowSalaried = allowSalaried,
		emailId = emailId,
		externalUserId = externalUserId,
		fkProfessionTypeId = fkProfessionTypeId.toString(),
		fullName = fullName,
		isAgent = isAgent.toString(),
		isApprove = if (isApprove == true) 1 else 0,
		isBlock = isBlock,
		isEmailVerified = isEmailVerified.toString(),
		isHowToUseChecked = isHowToUseChecked.toString(),
		isMobileNumberVerified = isMobileNumberVerified.toString(),
		isOpenLoans = isOpenLoans ?: 0,
		isReviewPending = this.isReviewPending,
		passkey = passkey,
		referralCode = referalCode,
		regMobNo = regMobNo,
		userCode = userCode,
		userId = userId.toString(),
		userMode = userMode.toString(),
		isCashMode = isCashMode,
		analyticsControlGroup = analyticsControlGroup,
		changeRequest = null,
		allowProfessionChange = false,
		isAutoVerify = false,
		languageId = null
	)
}

/**
 * isBlock 0 maps to "N", and any other value, null included, maps to "Y". A missing isApprove
 * falls back to 0 and a missing isAutoVerify to false.
 */
fun SignInDataResponse.Data.toLoginPreferenceModel(): LoginAndRegisterResponseModel.Raws.DataSet =
    LoginAndRegisterResponseModel.Raws.DataSet(
        allowSalaried = allowSalaried,
        emailId = emailId,
        externalUserId = externalUserId,
        fkProfessionTypeId = fkProfessionTypeId.toString(),
        fullName = fullName,
        isAgent = isAgent.toString(),
        isApprove = isApprove ?: 0,
        // map isBlock → YN flag
        isBlock = if (isBlock == 0) "N" else "Y",
        isEmailVerified = isEmailVerified.toString(),
        isHowToUseChecked = isHowToUseChecked.toString(),
        isMobileNumberVerified = isMobileNumberVerified.toString(),
        isOpenLoans = isOpenLoans ?: 0,
        isReviewPending = isReviewPending,
        passkey = passkey,
        referralCode = referalCode,
        regMobNo = regMobNo,
        userCode = userCode,
        userId = userId.toString(),
        userMode = userMode.toString(),
        isCashMode = isCashMode,
        analyticsControlGroup = analyticsControlGroup,
        allowProfessionChange = allowProfessionChange,
        isAutoVerify = isAutoVerify ?: false,
        languageId = languageId,
        allowedSelfEmpOnboarding = allowedSelfEmpOnboarding
    )
