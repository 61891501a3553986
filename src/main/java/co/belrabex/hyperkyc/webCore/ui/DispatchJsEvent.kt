package co.belrabex.hyperkyc.webCore.ui

import co.belrabex.hyperkyc.HyperKyc
import org.json.JSONObject

/**
 * Forwards an event handled by the JS interface to [HyperKyc.dispatchEvent].
 *
 * @param eventJson A [JSONObject] containing the event data.
 */
internal suspend fun dispatchJsEvent(eventJson: JSONObject) {
    // The caller suspends until dispatchEvent returns, and eventJson is passed on as-is.
    HyperKyc.dispatchEvent(eventJson)
}
