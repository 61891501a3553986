/*
 * Shows an add tile followed by uploaded documents in a RecyclerView, with the tile always at
 * position 0 and each document shifted one place down. View types are layout resource ids, so
 * onCreateViewHolder and getItemViewType must agree on which id builds which holder. New documents
 * go to the front of the list and the whole list is redrawn. The uploading flag swaps the add icon
 * for a progress bar.
 */
package app.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SquareImageBinding
import app.databinding.SquareImageBinding2
import app.kyc2.DocData
import com.bumptech.glide.Glide
import com.nordavex.app.R
import com.nordavex.app.salaried.ui.ImagePreviewActivity

class DocumentAdapter(
    val onClickAdd : () -> Unit
)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var documents = ArrayList<DocData>()
    private var uploading = false
    var addEnabled = true

    /**
     * Adding at index 0 puts the newest document at position 1, right after the add tile; for
     * example, adding A then B gives documents [B, A].
     */
    fun addDocument(data : DocData) {
        (documents as ArrayList<DocData>?)!!.add(0,data)
        notifyDataSetChanged()
    }

    fun finishUploading() {
        uploading = false
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder : RecyclerView.ViewHolder, position : Int) {
        // Position 0 is the tile; other positions map to documents[position - 1], so position 2
        // with [B, A] binds A.
        val state = if (position == 0) DocumentState.Empty else DocumentState.Document(documents[position - 1])
        // The holder type checks skip binding when state and holder disagree, instead of casting.
        if (state is DocumentState.Empty && holder is ItemViewHolder) {
            holder.binding.imageView.isEnabled = addEnabled
            holder.binding.imageView.setBackgroundResource(R.drawable.bg_dashed_stroke)
            // While uploading, the tile shows only the progress bar and drops its click listener,
            // so taps do nothing.
            if (uploading) {
                holder.binding.progressBar.visibility = View.VISIBLE
                holder.binding.imageView.setImageBitmap(null)
                holder.itemView.setOnClickListener(null)
            } else {
                holder.binding.progressBar.visibility = View.GONE
                holder.binding.imageView.setImageResource(R.drawable
                        .ic_add_dark_gray)
                holder.itemView.setOnClickListener { onClickAdd() }
            }
        } else if (state is DocumentState.Document && holder is DocumentViewHolder) {
            val imageSpinnerDrawable = androidx.swiperefreshlayout.widget.CircularProgressDrawable(holder.binding.secondImage.context)
            imageSpinnerDrawable.setStrokeWidth(5f)
            imageSpinnerDrawable.setCenterRadius(30f)
            imageSpinnerDrawable.start()
            val data = state.data
            val imageView = holder.binding.secondImage
            when {
                // Image types load through Glide with a spinning placeholder and open a preview on
                // tap; PDFs and any other type get a fixed icon.
                data.fileType?.startsWith("image/") == true -> {
                    Glide.with(imageView.context)
                        .load(data.mediaPath)
                        .centerCrop()
                        .placeholder(imageSpinnerDrawable)
                        .into(imageView)
                    imageView.setOnClickListener {
                        ImagePreviewActivity.start(imageView.context, data.mediaPath)
                    }
                }
                data.fileType?.contains("application/pdf") == true -> {
                    imageView.setImageResource(R.drawable.ic_img_cs_offer_letter_pdf)
                    imageView.setOnClickListener {

                    }
                }
                else -> {
                    imageView.setImageResource(R.drawable.ic_close_blue)
                    imageView.setOnClickListener {

                    }
                }
            }
            imageView.setBackgroundResource(R.drawable.bg_solid_stoke)
            holder.binding.firstImage.visibility = View.VISIBLE
            holder.binding.firstImage.setOnClickListener {

            }
        }
    }
    override fun onCreateViewHolder(parent : ViewGroup, viewType : Int) : RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_doc_add -> ItemViewHolder(SquareImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> DocumentViewHolder(SquareImageBinding2.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }
    /**
     * One more than the list size to make room for the add tile, so an empty list still shows one
     * item.
     */
    override fun getItemCount()=documents.size + 1
    override fun getItemViewType(position : Int) = when (position) {
        0 -> R.layout.item_doc_add
        else -> R.layout.item_document
    }
}
