/*
 * Zero-argument function object that builds the controller-tagged log prefix for configApi() on
 * invocation.
 */
package api.payload

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ConfigApiLog(private val controller: SessionController) :
    Lambda<String>(0), Function0<String> {
    override fun invoke(): String = "${controller.tag} configApi() : "
}
