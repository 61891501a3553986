package app.valrania

import api.ApiClient

/**
 * Wraps the listener that API responses are delivered to.
 */
class ResponseCallback(val callback: ApiClient.ResponseListener<Any>) {
}
