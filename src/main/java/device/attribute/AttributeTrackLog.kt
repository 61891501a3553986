/*
 * Zero-argument function object that builds the handler-tagged prefix for trackDeviceAttribute()
 * log messages.
 */
package device.attribute

import kotlin.Function0
import kotlin.jvm.internal.Lambda

internal class AttributeTrackLog(private val handler: DeviceAttributeHandler) :
    Lambda<String>(0), Function0<String> {
    override fun invoke(): String = "${handler.tag} trackDeviceAttribute() : "
}
