/*
 * Wraps a base action, keeping its type and payload, plus a coupon code string.
 */
package app.actions

class CouponAction(action: Action, val couponCode: String) : Action(action) {
  override fun toString(): String {
    return "CouponAction(actionType=$actionType, payload=$payload,, couponCode='$couponCode')"
  }
}
