// Stand-in for the MoEngage core SDK's registry of per-instance objects (the app's copy of the SDK
// internals calls it SdkRegistry; the vendor SDK is not served by any registry here). Each app id gets
// one repository, made on first use and kept in memory; controllers come from core.compliance.AnalyticsTracker.
package core

import android.content.Context
import core.compliance.AnalyticsTracker
import core.compliance.EventController
import geo.GeoZoneInfo
import repository.CoreRepository
import sdk.SdkInstance

object SdkRegistry {
    private val repositories = HashMap<String, CoreRepository>()

    @JvmStatic
    fun getRepository(context: Context, sdkInstance: SdkInstance): CoreRepository =
        synchronized(repositories) {
            repositories.getOrPut(sdkInstance.appId) { CoreRepository(sdkInstance.appId) }
        }

    private val geoZones = HashMap<String, GeoZoneInfo>()

    /** The instance's geofence handler, made on first use and kept like the repositories. */
    @JvmStatic
    fun getGeoZoneInfo(context: Context, sdkInstance: SdkInstance): GeoZoneInfo =
        synchronized(geoZones) {
            geoZones.getOrPut(sdkInstance.appId) { GeoZoneInfo(context.applicationContext ?: context, sdkInstance) }
        }

    @JvmStatic
    fun getController(sdkInstance: SdkInstance): EventController = AnalyticsTracker.getController(sdkInstance)
}
