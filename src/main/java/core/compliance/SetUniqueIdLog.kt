/*
 * Builds the setUniqueId() log prefix from the tracker's tag each time it is invoked.
 */
package core.compliance

import kotlin.jvm.internal.Lambda

internal class SetUniqueIdLog(
    private val helper: AppStatusTracker,
) : Lambda<String>(0), () -> String {
    override fun invoke() = "${helper.tag} setUniqueId() : "
}
