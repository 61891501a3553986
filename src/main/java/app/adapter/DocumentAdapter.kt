/*
 * Shows attached documents behind a leading add tile. Adapter position 0 is always the add tile,
 * and position n maps to dataList[n - 1]. Because of that, getItemCount is one more than the list
 * size and change notifications are shifted by one. isLoading and enabled only affect the add
 * tile: loading shows its spinner and removes its click handler. Image documents get a Glide
 * thumbnail, and all others get a fixed drawable and a different preview listener.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.databinding.SquareButtonBinding
import app.error.model.DocumentData
import app.kyc2.DocData
import app.loginandregistration.coroutines.ClickRouter
import app.salaried.adapters.DocPreviewListener
import app.utils.setVisibleOrGone
import analytics.ItemActionListener
import com.bumptech.glide.Glide
import com.nordavex.app.R

class DocumentAdapter(val listener: () -> Unit) :
    RecyclerView.Adapter<DocumentAdapter.DocumentViewHolder>() {
    /**
     * Read only when binding position 0, so flipping it takes effect after a rebind of that row.
     */
    private var isLoading = false
    var dataList: ArrayList<DocData> = arrayListOf<DocData>()
    var limit = 2

    var enabled = true


    /**
     * The new document goes to dataList index 0, which is adapter position 1 because the add tile
     * holds position 0. That is why the insert is reported at 1.
     */
    fun addDocument(docData: DocData) {
        dataList.add(0, docData)
        notifyItemInserted(1)
    }

    /**
     * Rebinds every row so that the add tile picks up the new enabled value.
     */
    fun enableItems(){
        enabled = true
        notifyDataSetChanged()
    }

    /**
     * Only the add tile is rebound. While loading, its click listener is cleared, so repeated taps
     * do not call listener again.
     */
    fun showLoading() {
        isLoading = true
        notifyItemChanged(0)
    }

    fun hideLoading() {
        isLoading = false
        notifyItemChanged(0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
        val binding = SquareButtonBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_document_list, parent, false)
        )
        return DocumentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {

        // Both kinds of row share one layout, so each branch must set every view it toggles.
        // Otherwise a recycled holder keeps the other kind's state.
        if (position == 0) {
            // Position 0 is the tile for adding a document
            holder.binding.apply {
                // Hides the document card and action button that a recycled document row may have
                // left visible.
                cardView.setVisibleOrGone(false)
                actionButton.setVisibleOrGone(false)
                spinner.setVisibleOrGone(isLoading)
                holder.itemView.isEnabled = enabled
                if (isLoading) {
                    holder.itemView.setOnClickListener(null)
                } else {
                    holder.itemView.setOnClickListener { listener() }
                }
            }
        } else {
            // Shifted index: adapter position 3 binds dataList[2].
            val data = dataList[position - 1]
            holder.binding.cardView.setVisibleOrGone(true)
            // A null fileType, or any type not starting with "image/", takes the else branch.
            if (data.fileType?.startsWith("image/") == true) {
                Glide.with(holder.binding.thumbnail.context)
                    .load(data.mediaPath)
                    .centerCrop()
                    .placeholder(CircularProgressDrawable(holder.itemView.context).apply {
                        this.strokeWidth = 5f
                        this.centerRadius = 30f
                        this.start()
                    }).into(holder.binding.thumbnail)
                holder.binding.thumbnail.setOnClickListener(
                    ClickRouter(
                        data,
                        28
                    )
                )
            } else {
                holder.binding.thumbnail.setImageResource(
                    R.drawable.ic_close_blue
                )
                holder.binding.thumbnail.setOnClickListener(
                    DocPreviewListener(data, 1)
                )

            }
            // Both image and non-image rows get the same background.
            holder.binding.thumbnail.setBackgroundResource(R.drawable.bg_solid_stoke)
            holder.binding.actionButton.setVisibleOrGone(true)
            // The listener receives the adapter position, which is one more than the item's index
            // in dataList.
            holder.binding.actionButton.setOnClickListener(
                ItemActionListener(
                    this,
                    position,
                    4
                )
            )
        }
    }

    fun setDataList(list: List<DocumentData>) {
        dataList.clear()
        list.forEach {
            dataList.add(DocData("image/*", it.actualPath, it.mediaPath))
        }
        notifyDataSetChanged()
    }

    /**
     * An empty dataList still yields one row, the add tile.
     */
    override fun getItemCount(): Int = dataList.size + 1

    /**
     * The holder's item view is binding.imageFrame, not a separate root.
     */
    class DocumentViewHolder(
        var binding: SquareButtonBinding
    ) : RecyclerView.ViewHolder(binding.imageFrame)

}
