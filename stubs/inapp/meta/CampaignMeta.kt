// Stand-in for the MoEngage in-app SDK's campaign-meta answer (the app's copy of the SDK internals
// names it inapp.meta.CampaignMeta; the vendor SDK is not served by any registry here): how often
// the campaigns are synced and the minimum gap between two in-apps, both in seconds.
package inapp.meta

class CampaignMeta(
    @JvmField val syncInterval: Long,
    @JvmField val globalDelay: Long,
)
