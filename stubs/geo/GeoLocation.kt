// Stand-in for the MoEngage SDK's geo-location attribute value (the app's copy of the SDK internals
// names it geo.GeoLocation, made by attributes.AttributeParser from a stored "latitude"/"longitude"
// pair; the vendor SDK is not served by any registry here).
package geo

data class GeoLocation(val latitude: Double, val longitude: Double)
