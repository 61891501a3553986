/*
 * Turns SDK requests into JSON request bodies. buildRequestPayload adds a "meta" object to a batch
 * payload, holding the batch id, request time, the device preference and any integrations.
 * buildMetaPayload builds a body with only query parameters and any integrations. Both propagate
 * JSONException from org.json puts.
 */
package api.payload

import api.request.MetaRequest
import api.request.SdkRequest
import org.json.JSONException
import org.json.JSONObject
import sdk.helpers.RequestHelper

internal class RequestPayloadBuilder {
    /**
     * Builds the request body: the payload's body (or an empty object) with a "meta"
     * object and the query parameters added.
     */
    @Throws(JSONException::class)
    fun buildRequestPayload(request: SdkRequest): JSONObject {
        // The payload's own body object is mutated and returned, so "meta" and "query_params"
        // overwrite any same-named keys it already holds.
        val body = request.payload.body ?: JSONObject()
        val batchRequest = request.payload.batchRequest

        val meta = JSONObject()
        meta.put("bid", batchRequest.batchId)
        meta.put("request_time", batchRequest.requestTime)

        val preferences = batchRequest.devicePreferences
        val prefObject = JSONObject()
        // Inverts the opt-out flag, so an opted-out device sends e_t_p false.
        prefObject.put("e_t_p", !preferences.isTrackingOptedOut)
        meta.put("dev_pref", prefObject)

        if (batchRequest.integrations.isNotEmpty()) {
            val array = RequestHelper.buildIntegrationsJson(batchRequest.integrations)
            meta.put("integrations", array)
        }
        body.put("meta", meta)
        body.put("query_params", request.payload.queryParams)
        return body
    }

    @Throws(JSONException::class)
    fun buildMetaPayload(request: MetaRequest): JSONObject {
        val body = JSONObject()
        body.put("query_params", request.params.sdkAuthParameters.queryParams)

        // Without integrations the body carries no "meta" key at all.
        if (request.integrations.isNotEmpty()) {
            val integrationsObject = JSONObject()
            val array = RequestHelper.buildIntegrationsJson(request.integrations)
            integrationsObject.put("integrations", array)
            body.put("meta", integrationsObject)
        }
        return body
    }
}
