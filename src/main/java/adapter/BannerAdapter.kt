/*
 * Shows a list of banners, each with an image, a heading and a status line built from shared
 * status fields. The caller fills items and the endDate, gpt*, cg* and funngro* fields, and each
 * holder reads them only when it binds, so a change shows only after the rows are bound again.
 * onCreateViewHolder inflates ImageTextBinding2 and wraps it in BannerViewHolder, and bind loads
 * the image with Glide and picks the status text and icon by the item's enum string.
 */
package adapter

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTextBinding2
import app.injection2.MultiActionClickListener
import app.profession.BannerType
import callbacks2.BannerClickListener
import career.discovery.BannerData
import com.bumptech.glide.Glide
import com.nordavex.app.R

class BannerAdapter(private val listener: BannerClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list for the rows; getItemCount returns its size, so RecyclerView must be notified
     * after it is replaced or changed.
     */
    var items = ArrayList<BannerData>()
    /**
     * Gates all status text in bind: when null or blank, valueText is not set at all and no
     * per-type text or icon swap happens.
     */
    var endDate: String? = null
    /**
     * GPT, CG and FUNNGRO each get their own active flag, end date and attempts. A null active
     * flag fails the == true test and is treated like false.
     */
    var gptAttempts: Int? = null
    var gptActive: Boolean? = null
    var cgActive: Boolean? = null
    var gptEndDate: String? = null
    var cgEndDate: String? = null
    var cgAttempts: Int? = null
    var funngroActive: Boolean? = null
    var funngroEndDate: String? = null


    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // onCreateViewHolder only ever returns BannerViewHolder, so this cast holds for every
        // holder this adapter binds.
        val viewHolder = holder as BannerViewHolder
        val itemContent = items[position]
        viewHolder.bind(itemContent)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ImageTextBinding2.inflate(inflater, parent, false)
        return BannerViewHolder(binding, listener)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * inner so that bind can read the adapter's shared status fields directly.
     */
    inner class BannerViewHolder(val itemBinding: ImageTextBinding2, val listener: BannerClickListener) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(itemContent: BannerData) {
            // The banner image is loaded first; an expired GPT or CG item later swaps it for a
            // blocked icon.
            Glide.with(itemView.context).load(itemContent.imageUrl).placeholder(R.drawable.image_placeholder)
                .into(itemBinding.iconImage)

            // The click listener gets the item, the adapter, this holder and the constant 8.
            itemView.setOnClickListener(MultiActionClickListener(itemContent, this@BannerAdapter, this, 8))
            itemBinding.detailText.text = itemContent.heading
            // Reset on every bind so a recycled view does not keep the VISIBLE label from an
            // expired item bound earlier.
            itemBinding.labelText.visibility = View.GONE

            if (!endDate.isNullOrBlank()) {
                // Generic text, shown as-is unless a type block below overwrites it; FUNNGRO items
                // that are inactive keep this text.
                itemBinding.valueText.text = java.lang.String.format("Ends on: %s", endDate)
                // The blocks are independent if-statements, so an enum string containing several
                // type titles runs each matching block and the last one to set valueText wins.
                if (itemContent.enum.orEmpty().contains(BannerType.GPT.title)) {
                    if (gptActive==true) {
                        // Html.fromHtml with a flags argument needs API 24 (N); older devices use
                        // the one-argument form. The same split repeats in every block below.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                            // For example, with gptAttempts 3 this renders the end date, a black
                            // bar, then "Attempts left: 3".
                            itemBinding.valueText.text = Html.fromHtml(java.lang.String.format("Ends on: %s <font color='black'>|</font> Attempts left: %s", gptEndDate, gptAttempts), 0)
                        else
                            itemBinding.valueText.text = Html.fromHtml(java.lang.String.format("Ends on: %s <font color='black'>|</font> Attempts left: %s", gptEndDate, gptAttempts))
                    }
                    else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                            itemBinding.valueText.text = Html.fromHtml(java.lang.String.format("Expired <font color='black'>|</font> Attempts left: %s", gptAttempts), 0)
                        else
                            itemBinding.valueText.text = Html.fromHtml(java.lang.String.format("Expired <font color='black'>|</font> Attempts left: %s", gptAttempts))
                        // Expired GPT: the label is shown and the icon is replaced by gpt_blocked,
                        // with the placeholder while loading.
                        itemBinding.labelText.visibility = View.VISIBLE
                        Glide.with(itemView.context).load(R.drawable.gpt_blocked).placeholder(R.drawable.image_placeholder)
                            .into(itemBinding.iconImage)
                    }
                }
                if (itemContent.enum.orEmpty().contains(BannerType.CG.title)) {
                    if (cgActive==true) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                            itemBinding.valueText.text = Html.fromHtml(java.lang.String.format("Ends on: %s <font color='black'>|</font> Attempts left: %s", cgEndDate, cgAttempts), 0)
                        else
                            itemBinding.valueText.text = Html.fromHtml(java.lang.String.format("Ends on: %s <font color='black'>|</font> Attempts left: %s", cgEndDate, cgAttempts))
                    }
                    else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                            itemBinding.valueText.text = Html.fromHtml(java.lang.String.format("Expired <font color='black'>|</font> Attempts left: %s", cgAttempts), 0)
                        else
                            itemBinding.valueText.text = Html.fromHtml(java.lang.String.format("Expired <font color='black'>|</font> Attempts left: %s", cgAttempts))
                        // Expired CG mirrors the GPT case but loads cg_disabled instead.
                        itemBinding.labelText.visibility = View.VISIBLE
                        Glide.with(itemView.context).load(R.drawable.cg_disabled).placeholder(R.drawable.image_placeholder)
                            .into(itemBinding.iconImage)
                    }
                }
                if (itemContent.enum.orEmpty().contains(BannerType.FUNNGRO.title)) {
                    // FUNNGRO only has an active branch, which shows funngroEndDate without an
                    // attempts count.
                    if (funngroActive==true) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                            itemBinding.valueText.text = Html.fromHtml(java.lang.String.format("Ends on: %s", funngroEndDate), 0)
                        else
                            itemBinding.valueText.text = Html.fromHtml(java.lang.String.format("Ends on: %s", funngroEndDate))
                    }
                }
            }
        }
    }

    companion object {
        const val viewType = 0
    }
}
