package com.nordavex.app.home.getcash.ui.fragment

// The property names and values of the loan request screen's analytics events.
const val KEY_TAB_NAME = "Tab Name"
const val KEY_TENURE = "Tenure"
const val KEY_LOAN_AMOUNT = "Loan Amount"
const val KEY_INSURANCE_OPTION = "Insurance Option"
const val KEY_INSURANCE_AMOUNT = "Insurance Amount"
const val KEY_INSURANCE_INFO = "Insurance Info"
const val VALUE_INSURANCE_YES = "Yes"
const val VALUE_INSURANCE_NO = "No"
const val VALUE_YES = "Yes"
const val VALUE_NO = "No"
const val VALUE_AUTO_PAY = "AutoPay"
const val PARAM_NAME = "name"
const val PARAM_VALUE = "value"
const val IS_FROM_WEBVIEW_KYC_FRAGMENT = "isFromWebViewKycFragment"

/** The toggle events of the loan request screen. */
object AlignPayEvents {
    const val TOGGLE_CLICKED = "Toggle Clicked"
}

/** How long an event's values are kept by the tracker. */
enum class TrackingScope { SESSION }
