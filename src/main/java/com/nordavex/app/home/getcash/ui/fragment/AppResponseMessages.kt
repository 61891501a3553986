package com.nordavex.app.home.getcash.ui.fragment

/**
 * The messages that tell apart the payloads GetCashViewModel posts to the loan request screen's
 * shared observer (LoanRequestFragment.dataObserver): each Resource carries one of these as its
 * message, with the payload type named beside it.
 */
object AppResponseMessages {
    /** Payload: TermsAndConditionsData (the career accelerator's terms). */
    const val FetchUserProfileMessage = "fetch_user_profile"

    /** No payload: the coupon field is emptied. */
    const val CouponActionClearedMessage = "coupon_action_cleared"

    /** Payload: the CouponAction of the coupon button. */
    const val CheckCouponButtonFlowMessage = "check_coupon_button_flow"

    /** No payload. */
    const val ClearCouponEditTextMessage = "clear_coupon_edit_text"

    /** Payload: LastRequestDetails. */
    const val FetchLastRequestDetailsData = "fetch_last_request_details"
}
