// Stand-in for the MoEngage in-app SDK's trigger condition of a campaign (the app's copy of the SDK
// internals names it app.inapp.model.TriggerCondition; the vendor SDK is not served by any registry
// here): the event that triggers the campaign and the attribute filters it must pass (null = none).
package app.inapp.model

import org.json.JSONObject

class TriggerCondition(val trigger: Trigger)

class Trigger(val eventName: String, val filters: JSONObject?)
