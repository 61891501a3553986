/*
 * Builds the updateInstanceConfig() log prefix from the compliance helper's tag each time it is
 * invoked.
 */
package core.compliance

import kotlin.jvm.internal.Lambda

internal class UpdateInstanceConfigLog(
    private val helper: ComplianceHelper,
) : Lambda<String>(0), () -> String {
    override fun invoke(): String = "${helper.tag} updateInstanceConfig() : "
}
