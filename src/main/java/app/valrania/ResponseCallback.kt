/*
 * Wraps one ApiClient.ResultListener of Any; it has no other members.
 */
package app.valrania

import app.net.ApiClient

class ResponseCallback(val callback: ApiClient.ResultListener<Any>) {
}
