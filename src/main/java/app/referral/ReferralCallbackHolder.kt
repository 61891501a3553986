package app.referral

import app.network.RetrofitCallbacks

/**
 * Holds an untyped callback; each call site casts it to its own response type.
 */
class ReferralCallbackHolder(val callback: RetrofitCallbacks.Callback<Any>)
