/*
 * Rebuilds a CoreProperties from three JSON strings of plain, geo and date attributes, then
 * applies the opt-out flag. Each string is skipped unless it is non-null, non-blank and accepted
 * by StringUtils.isValidJson. Within each object, every key with a non-blank name becomes one
 * attribute. Plain values go in as read from the JSON, geo values become GeoLocation objects, and
 * dates are parsed and stored through the attribute store as the parsed date's time value.
 */
package attributes

import app.landing.CoreProperties
import dateutils.FilePathResolver
import geo.GeoLocation
import logging.Logger
import org.json.JSONObject
import app.inapp.messaging.StringUtils

internal class AttributeParser {


    fun parseAttributes(
        nonIndexAttributes: String?,
        nonIndexGeoAttributes: String?,
        nonIndexDateAttributes: String?,
        isOptOutTrackingConfig: Boolean
    ): CoreProperties {

        val properties = CoreProperties()

        if (nonIndexAttributes != null && nonIndexAttributes.isNotBlank() && StringUtils.isValidJson(nonIndexAttributes)) {

            val jsonObject = JSONObject(nonIndexAttributes)
            val attributeKeys = jsonObject.keys()

            while (attributeKeys.hasNext()) {

                val attributeName = attributeKeys.next()

                if (attributeName != null && attributeName.isNotBlank()) {
                    // jsonObject.get keeps the JSON type, so numbers, booleans and nested
                    // JSONObject or JSONArray values reach setAttribute as those types.
                    properties.setAttribute(attributeName, jsonObject.get(attributeName))
                }
            }
        }


        // Each geo attribute is stored as an object holding "latitude" and "longitude"
        if (nonIndexGeoAttributes != null && nonIndexGeoAttributes.isNotBlank() && StringUtils.isValidJson(nonIndexGeoAttributes)) {
            val jsonObject = JSONObject(nonIndexGeoAttributes)
            val attributeKeys = jsonObject.keys()
            while (attributeKeys.hasNext()) {

                val attributeName = attributeKeys.next()
                // The cast runs before the name check, so a value that is not a JSON object throws
                // ClassCastException. getDouble throws JSONException when latitude or longitude is
                // missing. Neither exception is caught here, so parsing stops.
                val latLong = jsonObject.get(attributeName) as JSONObject

                if (attributeName != null && attributeName.isNotBlank()) {
                    properties.setAttribute(
                        attributeName,
                        GeoLocation(
                            latLong.getDouble("latitude"), latLong.getDouble(
                                "longitude"
                            )
                        )
                    )
                }
            }
        }

        if (nonIndexDateAttributes != null && nonIndexDateAttributes.isNotBlank() && StringUtils.isValidJson(nonIndexDateAttributes)) {

            val jsonObject = JSONObject(nonIndexDateAttributes)
            val attributeKeys = jsonObject.keys()

            while (attributeKeys.hasNext()) {

                val attributeName = attributeKeys.next()
                if (attributeName != null && attributeName.isNotBlank()) {

                    val dateString = jsonObject.getString(attributeName)

                    if (attributeName.isBlank()) {
                        continue
                    }

                    val storageProvider = properties.attributeStore

                    // Failures in name validation or date parsing are caught for each attribute,
                    // logged, and skipped, so one bad date does not stop the rest.
                    try {

                        storageProvider.validateName(attributeName)

                        if (dateString.isBlank()) {
                            Logger.print(2) { "Date String cannot be null or empty." }
                        }

                        storageProvider.addTimestamp(
                            attributeName,
                            FilePathResolver.parseDate(dateString).time
                        )

                    } catch (e: Exception) {
                        Logger.print(1, e) { "addDateAttribute() : unable to add date attribute" }
                    }
                }
            }
        }

        // Opt-out is applied only after all attributes have been added.
        if (isOptOutTrackingConfig)
            properties.disableTracking()

        return properties
    }


}
