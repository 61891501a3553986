/*
 * Runs an upload grid in which entry 0 is an add tile and the later entries are picked documents.
 * The add tile calls onAddItemClick. Each document tile shows an image thumbnail, a PDF icon or a
 * generic icon, and opens a preview or an external viewer when tapped. Its close button calls
 * onDeleteClick with its adapter position, and the caller then drops the entry through removeItem.
 * The caller reads the picked documents back through getDataList, which leaves out the add tile.
 */
package app.salaried.adapters

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SalariedDocHolderBinding
import app.kyc2.DocData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.nordavex.app.R

class DocInputAdapter(
    private val onAddItemClick: () -> Unit,
    private val onDeleteClick: (Int) -> Unit
) : RecyclerView.Adapter<DocViewHolder>() {

    /**
     * Starts with the placeholder so the add tile shows before any document is set.
     */
    private var docItems = arrayListOf<DocData>(DocData(isPlaceHolder = true))

    /**
     * Appends after the entries already held rather than replacing them, so calling it twice keeps
     * both batches.
     */
    fun setDataList(docDataList: List<DocData>) {
        docItems.addAll(docDataList)
        notifyDataSetChanged()
    }

    fun addItem(docItem: DocData) {
        // Index 1 puts the newest document just after the add tile, so documents run newest first.
        docItems.add(1, docItem)
        notifyItemInserted(1)
    }

    // Keeps only the placeholder entries and drops every document
    fun removePlaceholders() {
        val placeholders = docItems.filter { it.isPlaceHolder == true }.toMutableList()
        docItems.clear()
        docItems = placeholders as ArrayList<DocData>
        notifyDataSetChanged()
    }

    /**
     * Takes an adapter position, the same value onDeleteClick delivers, so the add tile's offset
     * is already counted.
     */
    fun removeItem(position: Int) {
        docItems.removeAt(position)
        notifyItemRemoved(position)
    }

    fun getDataList(): List<DocData> {
        // Holds only documents, in display order, without the add tile.
        return docItems.filter { it.isPlaceHolder == false }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocViewHolder {
        val binding = SalariedDocHolderBinding.inflate(LayoutInflater.from(parent.context), parent)
        return DocViewHolder(binding, onAddItemClick, onDeleteClick)
    }

    override fun onBindViewHolder(holder: DocViewHolder, position: Int) {
        val docItem = docItems[position]
        // Views are recycled, so each branch sets visibility, background, image and click listener
        // again instead of relying on the previous row's state.
        when (docItem.isPlaceHolder) {
            true -> {
                holder.binding.closeButton.isVisible = false
                holder.binding.imageView.setBackgroundResource(R.drawable.bg_dashed_stroke)
                holder.binding.imageView.setImageResource(R.drawable.ic_add_dark_gray)
                holder.binding.imageView.setOnClickListener {
                    holder.onAddItemClick()
                }
            }

            else -> {
                // Cancels any load still running for this recycled view, so an earlier row's image
                // cannot land here after the rebind.
                Glide.with(holder.binding.imageView.context).clear(holder.binding.imageView)
                holder.binding.progressBar.isVisible = false
                when {
                    // The MIME type picks the tile: "image/..." gets a thumbnail, a type
                    // containing "application/pdf" gets the PDF icon, and anything else, a null
                    // type included, gets the generic icon.
                    docItem.fileType?.startsWith("image/") == true -> {
                        holder.binding.progressBar.isVisible = true
                        Glide.with(holder.binding.imageView.context).load(docItem.mediaPath)
                            .listener(object : RequestListener<Drawable> {
                                // Both callbacks only hide the spinner and return false, so Glide
                                // still puts the result into the view itself.
                                override fun onResourceReady(
                                    resource: Drawable,
                                    model: Any,
                                    target: Target<Drawable>?,
                                    dataSource: DataSource,
                                    isFirstResource: Boolean,
                                ): Boolean {
                                    holder.binding.progressBar.isVisible = false
                                    return false
                                }

                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable>,
                                    isFirstResource: Boolean,
                                ): Boolean {
                                    holder.binding.progressBar.isVisible = false
                                    return false
                                }
                            })
                            .centerCrop()
                            .into(holder.binding.imageView)
                        // Kind 0 opens the in-app image preview.
                        holder.binding.imageView.setOnClickListener(
                            DocPreviewListener(
                                docItem,
                                0
                            )
                        )
                    }

                    docItem.fileType?.contains("application/pdf") == true -> {
                        holder.binding.imageView.setImageResource(R.drawable.ic_img_cs_offer_letter_pdf)
                        // Kind 1 hands the file to an external viewer through ACTION_VIEW.
                        holder.binding.imageView.setOnClickListener(
                            DocPreviewListener(
                                docItem,
                                1
                            )
                        )
                    }

                    else -> {
                        holder.binding.imageView.setImageResource(R.drawable.ic_close_blue)
                        holder.binding.imageView.setOnClickListener(
                            DocOpenListener(
                                docItem,
                                0
                            )
                        )
                    }
                }
                holder.binding.imageView.setBackgroundResource(R.drawable.bg_solid_stoke)
                holder.binding.closeButton.isVisible = true
                holder.binding.closeButton.setOnClickListener {
                    // The position is read at click time and counts the add tile at 0.
                    holder.onDeleteClick(holder.adapterPosition)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return docItems.size
    }

}
