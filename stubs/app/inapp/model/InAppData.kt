// Stand-in for the MoEngage in-app SDK's data handed to in-app listeners (the app's copy of the SDK
// internals names it app.inapp.model.InAppData; the vendor SDK is not served by any registry here):
// which campaign the callback is about.
package app.inapp.model

class InAppData(val campaignId: String, val campaignName: String)
