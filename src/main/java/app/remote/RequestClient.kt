package app.remote

/**
 * Sends a request to an endpoint and reports the outcome to the callback. params may be null when
 * the request has none.
 */
interface RequestClient {
    fun request(endpoint: String?, params: HashMap<*, *>?, callback: Callback?)

    interface Callback
}
