/*
 * Builds the clearData() log prefix from the helper's tag each time it is invoked.
 */
package core.compliance

import kotlin.jvm.internal.Lambda

internal class ClearDataLogOne(
    private val helper: ComplianceHelper,
) : Lambda<String>(0), () -> String {
    override fun invoke(): String = "${helper.tag} clearData() : "
}
