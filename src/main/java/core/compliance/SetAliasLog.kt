/*
 * Builds the setAlias() log prefix from the tracker's tag each time it is invoked.
 */
package core.compliance

import kotlin.jvm.internal.Lambda

internal class SetAliasLog(
    private val helper: AppStatusTracker,
) : Lambda<String>(0), () -> String {
    override fun invoke(): String = "${helper.tag} setAlias() : "
}
