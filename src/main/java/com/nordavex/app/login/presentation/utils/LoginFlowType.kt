package com.nordavex.app.login.presentation.utils

/**
 * The flow a sign-in is started from; DISBURSEMENT is the Google sign-in the loan request asks for
 * when the payment-channel check blocks the disbursal until the e-mail is verified.
 */
enum class LoginFlowType {
    DISBURSEMENT
}
