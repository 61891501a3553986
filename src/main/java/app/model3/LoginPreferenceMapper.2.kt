package app.model3

import com.nordavex.app.verification.model.LoginAndRegisterResponseModel

/**
 * Only an isBlock of 0 maps to "N"; every other value becomes "Y". A null isApprove or isOpenLoans
 * becomes 0 and a null isAutoVerify becomes false. userID takes userCode while id takes userId,
 * and loanStreakExperiment is always null.
 */
fun SignInDataResponse.UserData2.toLoginPreferenceModel(): LoginAndRegisterResponseModel.Raws.DataSet =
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
        isMobNumberVerified = isMobileNumberVerified.toString(),
        isOpenLoans = isOpenLoans ?: 0,
        isReviewPending = isReviewPending,
        passkey = passkey,
        referalCode = referalCode,
        regMobNo = regMobNo,
        userID = userCode,
        id = userId.toString(),
        userMode = userMode.toString(),
        isCashMode = isCashMode,
        analyticsControlGroup = analyticsControlGroup,
        loanStreakExperiment = null,
        allowProfessionChange = allowProfessionChange,
        isAutoVerified = isAutoVerify ?: false,
        languageId = languageId,
        isAllowedSelfEmpOnboarding = allowedSelfEmpOnboarding
    )
