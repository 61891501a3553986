/*
 * Describes a sync job by id, interval and type, with a readable toString form.
 */
package app.batch

internal class SyncMeta(val syncId: Int, val syncInterval: Long, val syncType: String) {
    override fun toString(): String {
        return "SyncMeta(id=" + this.syncId + ", syncInterval=" + this.syncInterval + ", syncType='" + this.syncType + "')"
    }
}
