package app.model3

import com.nordavex.app.verification.model.LoginAndRegisterResponseModel

/**
 * Nullable numbers pass through toString(), so a null becomes the text "null". isApprove maps null
 * or false to 0, and a null isOpenLoans becomes 0. restrictLogin is not carried over.
 */
fun AccountChangeResponse.Data.toLoginPreferenceModel(): LoginAndRegisterResponseModel.Raws.DataSet {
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
		referalCode = referalCode,
		regMobNo = regMobNo,
		userCode = userCode,
		userId = userId.toString(),
		userMode = userMode.toString(),
		isCashMode = isCashMode,
		analyticsControlGroup = analyticsControlGroup,
		null,
		false,
		false,
		null
	)
}
