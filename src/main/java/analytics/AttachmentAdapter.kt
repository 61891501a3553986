/*
 * Backs a RecyclerView grid of KYC document attachments in which items marked fixedItem render as
 * an add tile and every other item renders as a file preview. The add tile calls pickFile unless
 * uploading is set or the file limit is reached. File rows show a Glide-loaded image, a PDF icon
 * or a fallback icon, each with its own click handler. A file row's close button goes through
 * ClickListener kind 0 to ItemDeleteRef, which removes the item from items and notifies this
 * adapter.
 */
package analytics

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.bank.model.BankKycDocData
import app.clicks.ClickHandler
import aadhar.dialog.ClickDispatcher
import aadhar.dialog.ClickDispatcher2
import app.databinding.SalariedDocHolderBinding
import com.bumptech.glide.Glide
import com.nordavex.app.R
import com.nordavex.app.network.apicall.Constant
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
class AttachmentAdapter(private val pickFile: () -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public so ItemDeleteRef and callers can edit it directly; every change here needs a matching
     * notify call, as addItem and ItemDeleteRef make.
     */
    val items = arrayListOf<BankKycDocData>()
    private val maxFiles: Int = 3
    /**
     * Read by onBindViewHolder each time the add tile is bound, so a change shows only once that
     * tile is rebound.
     */
    var uploading: Boolean = false
    private lateinit var binding: SalariedDocHolderBinding

    /**
     * With atStart false the list must already hold at least one item, since ArrayList.add(1, ...)
     * on an empty list throws IndexOutOfBoundsException.
     */
    fun addItem(item: BankKycDocData, atStart: Boolean) {
        // Insert at the front, or right after the first item
        if (atStart) {
            items.add(0, item)
            notifyItemInserted(0)
        } else {
            items.add(1, item)
            notifyItemInserted(1)
            // Rebinds the rows from index 1 onward so each one sets up its close button again with
            // its new position.
            notifyItemRangeChanged(1, items.size)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each call overwrites this shared field, while every holder keeps the binding it was
        // created with, so the bind code reads holder.binding rather than this field.
        binding = SalariedDocHolderBinding.inflate(LayoutInflater.from(parent.context), parent)
        val context = parent.context
        // Only Constant.N, which getItemViewType returns for fixedItem entries, gets the add tile;
        // any other view type becomes a file row.
        return if (viewType == Constant.N) {
            AddViewHolder(binding, uploading, items, maxFiles, context, pickFile)
        } else {
            FileViewHolder(binding, items, context, ItemDeleteRef(this))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AddViewHolder) {
            holder.binding.imageView.setBackgroundResource(R.drawable.bg_dashed_stroke)
            holder.binding.closeButton.visibility = View.INVISIBLE
            // While uploading, the tile shows only the spinner and drops its click listener, so no
            // second pick can start.
            if (uploading) {
                holder.binding.progressBar.visibility = View.VISIBLE
                holder.binding.imageView.setImageBitmap(null)
                holder.binding.mailLayout.setOnClickListener(null)
            } else {
                holder.binding.progressBar.visibility = View.GONE
                holder.binding.imageView.setImageResource(R.drawable.ic_add_dark_gray)
                holder.binding.mailLayout.setOnClickListener {
                    // The +1 leaves room for the add tile held in items: with maxFiles 3 and one
                    // tile, picking works up to three files, and at four items 4 < 4 fails and the
                    // toast shows.
                    if (items.size < holder.maxFiles + 1) {
                        holder.pickFile.invoke()
                    } else {
                        Toast.makeText(
                            holder.mContext,
                            "Max upload limit reached. Plz delete some documents & Try again.",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        } else if (holder is FileViewHolder) {
            // The click listeners below capture this index and this item, and they are replaced
            // with fresh ones whenever the row is rebound.
            val index = holder.adapterPosition
            val text = items[index]

            // Built fresh on each bind and started here so Glide can show it spinning as the
            // placeholder while the image loads.
            val circularProgressDrawable = holder.binding.imageView.context?.let {
                CircularProgressDrawable(it).apply {
                    strokeWidth = 5f
                    centerRadius = 30f
                    start()
                }
            }

            // A null fileType makes both checks false, so the row falls through to the fallback
            // icon branch.
            if (text.fileType?.startsWith("image/") == true) {
                holder.binding.progressBar.visibility = View.GONE
                val imageView = holder.binding.imageView
                Glide.with(imageView.context).load(text.mediaPath)
                    .centerCrop().placeholder(circularProgressDrawable).into(imageView)
                imageView.setOnClickListener(ClickHandler(text, 4))
            } else if (text.fileType?.equals("application/pdf") == true) {
                holder.binding.progressBar.visibility = View.GONE
                holder.binding.imageView.setImageResource(R.drawable.ic_img_cs_offer_letter_pdf)
                holder.binding.imageView.setOnClickListener(ClickDispatcher(text, 6))
            } else {
                holder.binding.imageView.setImageResource(R.drawable.ic_close_blue)
                holder.binding.imageView.setOnClickListener(ClickDispatcher2(text, 2))
            }

            holder.binding.closeButton.visibility = View.VISIBLE

            // FLAG_NONE is 0, which selects ClickListener's delete branch; items goes in as
            // payload and index as position through its secondary constructor.
            holder.binding.closeButton.setOnClickListener(
                ClickListener(holder, items, index, FileViewHolder.FLAG_NONE)
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The fixedItem flag alone decides the view type, so the type follows the data rather than
        // the row's position.
        return if (items[position].fixedItem) {
            Constant.N
        } else {
            Constant.O
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }


    /**
     * Keeps the binding for later rebinds and the delete callback that ClickListener kind 0
     * invokes with the row index.
     */
    class FileViewHolder(
        var binding: SalariedDocHolderBinding,
        dataList: ArrayList<BankKycDocData>,
        mContext: Context,
        val onDeleteClick: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.squareView) {

        companion object {
            const val FLAG_NONE = 0
        }

    }

    /**
     * Carries the file limit, context and pick callback that the add tile's click listener in
     * onBindViewHolder reads.
     */
    class AddViewHolder(
        var binding: SalariedDocHolderBinding,
        var uploading: Boolean,
        dataList: ArrayList<BankKycDocData>,
        var maxFiles: Int,
        var mContext: Context,
        val pickFile: () -> Unit
    ) : RecyclerView.ViewHolder(binding.squareView)
}
