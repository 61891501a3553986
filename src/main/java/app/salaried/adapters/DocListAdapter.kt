/*
 * Shows a document strip in which position 0 is an add-or-retry tile and positions 1 onward map to
 * dataList index position - 1. showLoading and hideLoading switch the first tile between a spinner
 * and a tappable add icon that calls onRetry. Document tiles load thumbnails or icons and open
 * previews. Their close button passes the dataList index, the document id and the list to the
 * listener's loadMore.
 */
package app.salaried.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SalariedDocHolderBinding
import app.kyc2.DocData
import com.bumptech.glide.Glide
import com.nordavex.app.R
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

class DocListAdapter(private var listener: DocListListener) : RecyclerView.Adapter<DocListAdapter.DocListViewHolder>() {

    // Setting keeps the caller's list by reference, so the caller's later edits appear only after
    // a notify.
    var dataList: MutableList<DocData> = mutableListOf()
        set(dataList) {
            field = dataList
            notifyDataSetChanged()
        }
    /**
     * While true, the first tile shows the spinner and ignores taps.
     */
    private var loading: Boolean = false
    private var enabled: Boolean = true

    fun addItem(docData: DocData) {
        // Index 0 in dataList is adapter position 1, which is why position 1 is announced.
        dataList.add(0, docData)
        notifyItemInserted(1)
    }

    fun showLoading() {
        loading = true
        notifyDataSetChanged()
    }

    fun hideLoading() {
        loading = false
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // One extra for the leading tile, so an empty list still shows it.
        return dataList.size + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocListViewHolder {
        val binding = SalariedDocHolderBinding.inflate(LayoutInflater.from(parent.context), parent)
        return DocListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DocListViewHolder, position: Int) {
        when(position){
            0 ->{
                holder.binding.imageView.isEnabled = enabled
                // The image view is made non-clickable so taps reach the item view's listener set
                // below.
                holder.binding.imageView.setOnClickListener(null)
                holder.binding.imageView.isClickable = false
                holder.binding.imageView.setBackgroundResource(R.drawable.bg_dashed_stroke)
                holder.binding.closeButton.isInvisible = true
                if(loading){
                    holder.binding.progressBar.isVisible = true
                    // Clears the add icon so only the spinner shows.
                    holder.binding.imageView.setImageBitmap(null)
                    holder.itemView.setOnClickListener(null)
                }
                else {
                    holder.binding.progressBar.isVisible = false
                    holder.binding.imageView.setImageResource(R.drawable.ic_add_dark_gray)
                    holder.itemView.setOnClickListener { listener.onRetry() }
                }
            }
            else ->{
                // Shifted by one because position 0 is the tile; for example, position 3 shows
                // dataList[2].
                val docItem = dataList[position-1]
                // A fresh spinning drawable is made for each bind and serves as Glide's
                // placeholder until the thumbnail arrives.
                val progress = CircularProgressDrawable(holder.binding.imageView.context);
                progress.setStrokeWidth(5f);
                progress.setCenterRadius(30f);
                progress.start();
                when {
                    docItem.fileType?.startsWith("image/") == true -> {
                        Glide.with(holder.binding.imageView.context).load(docItem.mediaPath)
                            .centerCrop().placeholder(progress).into(holder.binding.imageView)
                        holder.binding.imageView.setOnClickListener(
                            DocPreviewListener(
                                docItem,
                                0
                            )
                        )
                    }

                    docItem.fileType?.contains("application/pdf") == true -> {
                        // Clears any pending thumbnail load from the row this view last showed, so
                        // it cannot overwrite the icon.
                        Glide.with(holder.binding.imageView.context).clear(holder.binding.imageView)
                        holder.binding.imageView.setImageResource(R.drawable.ic_img_cs_offer_letter_pdf)
                        holder.binding.imageView.setOnClickListener(DocPreviewListener(docItem, 1))
                    }

                    else -> {
                        Glide.with(holder.binding.imageView.context).clear(holder.binding.imageView)
                        holder.binding.imageView.setImageResource(R.drawable.ic_close_blue)
                        // Kind 1 opens the file only when mediaPath is non-null.
                        holder.binding.imageView.setOnClickListener(DocOpenListener(docItem, 1))
                    }
                }
                holder.binding.imageView.setBackgroundResource(R.drawable.bg_solid_stoke)
                holder.binding.closeButton.isVisible = true
                holder.binding.closeButton.setOnClickListener {
                    // Uses the holder's current position. Sends the dataList index, the
                    // document id (0 when the id is null) and the whole list.
                    val pos = holder.adapterPosition
                    // NO_POSITION means the holder is detached or mid-change, and 0 is the tile,
                    // which has no document behind it.
                    if (pos == RecyclerView.NO_POSITION || pos == 0) return@setOnClickListener
                    listener.loadMore(pos - 1, dataList[pos - 1].statementId ?: 0, dataList)
                }
            }
        }
    }


    /**
     * The binding's squareView is the row root.
     */
    class DocListViewHolder(val binding: SalariedDocHolderBinding) : RecyclerView.ViewHolder(binding.squareView)

    interface DocListListener {
        fun loadMore(position: Int, docId: Long, docs: List<DocData>): List<DocData>
        /**
         * Called when the lead tile is tapped outside the loading state.
         */
        fun onRetry()
    }

}
