// Stand-in for the MoEngage geofence handler of one SDK instance (the app's copy of the SDK internals
// names it geo.GeoZoneInfo, made through core.SdkRegistry.getGeoZoneInfo; the vendor SDK is not served
// by any registry here), with its log-line builder geo.ComplianceLog.
package geo

import android.content.Context
import sdk.SdkInstance

class GeoZoneInfo(val context: Context, val sdkInstance: SdkInstance) {
    val tag = "Geofence_GeoZoneInfo"

    /** The app's geofence listener; cleared when the user's tracked data must be dropped. */
    @Volatile
    var listener: Any? = null
}

/** Builds the prefix of the compliance log line when invoked. */
class ComplianceLog(private val geoZoneInfo: GeoZoneInfo) : () -> String {
    override fun invoke(): String = "${geoZoneInfo.tag} onComplianceChanged() : "
}
