/*
 * Zero-argument function object that, when invoked, builds the handler-tagged log line saying a
 * device attribute will be sent.
 */
package device.attribute

import kotlin.Function0
import kotlin.jvm.internal.Lambda

internal class AttributeSendLog(private val handler: DeviceAttributeHandler) :
    Lambda<String>(0), Function0<String> {
    override fun invoke(): String =
        "${handler.tag} trackDeviceAttribute() : Device attribute will be sent to server"
}
