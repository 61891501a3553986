package com.nordavex.app.home.getcash.ui.fragment

/**
 * The kinds of answer GetCashViewModel hands the loan request screen through one observer
 * (Resource.message): the Financial Accelerator's terms, the coupon field's state and the user's
 * last request details.
 */
object AppResponseMessages {
    const val FetchUserProfileMessage = "fetch_user_profile"
    const val CouponActionClearedMessage = "coupon_action_cleared"
    const val CheckCouponButtonFlowMessage = "check_coupon_button_flow"
    const val ClearCouponEditTextMessage = "clear_coupon_edit_text"
    const val FetchLastRequestDetailsData = "fetch_last_request_details"
}
