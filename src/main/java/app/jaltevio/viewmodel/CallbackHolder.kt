package app.jaltevio.viewmodel

import app.network.RetrofitCallbacks

/**
 * Holds the single callback that every request from the view model reports to.
 */
class CallbackHolder(callback: RetrofitCallbacks.Callback<Any>) {
    val callback: RetrofitCallbacks.Callback<Any> = callback
}
