package app.autopay

import app.network.RetrofitCallbacks

/**
 * Lets the view model hand itself out as a callback, cast per request type.
 */
class CallbackHolder(
    val callback: RetrofitCallbacks.Callback<Any>
)
