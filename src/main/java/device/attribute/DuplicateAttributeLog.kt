/*
 * Zero-argument function object that, when invoked, builds the handler-tagged line saying an
 * attribute already sent will not be sent again.
 */
package device.attribute

import kotlin.Function0
import kotlin.jvm.internal.Lambda

internal class DuplicateAttributeLog(private val handler: DeviceAttributeHandler) :
    Lambda<String>(0), Function0<String> {
    override fun invoke(): String =
        "${handler.tag} trackDeviceAttribute() : Device attribute already sent once will not be sent again."
}
