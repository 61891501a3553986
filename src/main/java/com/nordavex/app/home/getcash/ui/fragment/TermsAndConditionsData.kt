package com.nordavex.app.home.getcash.ui.fragment

/** The career accelerator's terms the loan request screen keeps (AppResponseMessages.FetchUserProfileMessage). */
data class TermsAndConditionsData(
    val title: String? = null,
    val url: String? = null,
)

/** The terms used when the user's profile config can't be fetched. */
val DEFAULT_TERMS_AND_CONDITIONS_DATA: TermsAndConditionsData? = TermsAndConditionsData()
