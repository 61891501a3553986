package com.nordavex.app.home.getcash.helper

/**
 * The coupon field's action on the loan request. text is what the action button shows: APPLY's
 * must match the "apply" string the screen resets the button to, REMOVE's the "remove" string it
 * shows once a coupon is applied. CANCEL and ERROR come from the view model's coupon button flow.
 */
enum class CouponAction(val text: String) {
    APPLY("Apply"),
    REMOVE("Remove"),
    CANCEL("Cancel"),
    ERROR("")
}
