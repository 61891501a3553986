/*
 * Removes the row at index from the adapter's items and notifies the RecyclerView, rebinding the
 * rows after it.
 */
package analytics

class ItemDeleteRef(private val adapter: AttachmentAdapter) : (Int) -> Unit {
    override fun invoke(index: Int) {
        adapter.items.removeAt(index)
        adapter.notifyItemRemoved(index)
        adapter.notifyItemRangeChanged(index, adapter.items.size)
    }
}
