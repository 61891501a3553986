/*
 * Builds up named attributes in an AttributeStore through chainable calls. setAttribute drops
 * blank names and null or unsupported values, then routes CustomAttribute, Date and Location
 * values to their own store methods and every other accepted type to the generic one.
 * disableTracking clears the store's tracking flag, and both methods return the same instance for
 * chaining.
 */
package app.landing

import android.location.Location
import attribute.CustomAttribute
import logging.Logger
import org.json.JSONArray
import org.json.JSONObject
import storage.AttributeStore
import java.util.Date

public class CoreProperties {

    // internal variables
    private val tag = "Core_Properties"
    /**
     * Receives every accepted attribute from setAttribute.
     */
    internal val attributeStore = AttributeStore()

    /**
     * Adds the attribute when the name is not blank and the value is non-null
     * and of a supported type.
     * */
    public fun setAttribute(attributeName: String, attributeValue: Any?): CoreProperties {
        val isValidAttribute = attributeValue != null &&
                (attributeValue is String || attributeValue is Int ||
                        attributeValue is Long || attributeValue is Double ||
                        attributeValue is Float || attributeValue is Boolean ||
                        attributeValue is Date || attributeValue is CustomAttribute ||
                        attributeValue is JSONArray || attributeValue is JSONObject ||
                        attributeValue is Location
                        )

        // Rejected input is dropped without an error and still returns this, so a call chain
        // continues.
        if (attributeName.isBlank() || !isValidAttribute) return this

        try {
            if (attributeName.isBlank()) {
                return this
            }

            when (attributeValue) {
                is CustomAttribute -> {
                    attributeStore.addCustomAttribute(attributeName, attributeValue)
                }
                is Date -> {
                    attributeStore.addDate(attributeName, attributeValue)
                }
                is Location -> {
                    attributeStore.addLocation(attributeName, attributeValue)
                }
                else -> {
                    attributeStore.addAttribute(attributeName, attributeValue!!)
                }
            }
        } catch (e: Exception) {
            Logger.log(1, e) { "$tag addAttributeInternal() : " }
        }
        return this
    }

    /**
     * Clears the tracking flag of the attribute store.
     * */
    public fun disableTracking(): CoreProperties {
        attributeStore.trackingEnabled = false
        return this
    }
}
