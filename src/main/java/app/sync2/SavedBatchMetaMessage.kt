/*
 * Returns, each time invoked, the parent's tag followed by a fixed label.
 */
package app.sync2

import kotlin.jvm.internal.Lambda

class SavedBatchMetaMessage(@JvmField val parent: TicketApiResponse) :
    Lambda<String>(0), () -> String {
    override operator fun invoke(): String {
        return "${parent.tag} savedBatchMeta() : "
    }
}
