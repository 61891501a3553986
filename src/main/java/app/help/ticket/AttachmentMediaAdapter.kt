/*
 * Shows ticket attachments in a RecyclerView with one WebView per row. setData replaces the whole
 * list and redraws every row, onCreateViewHolder inflates list_item_ticket_media into a binding,
 * and bind configures that row's WebView and loads the attachment, choosing how to load it from
 * its type string.
 */
package app.help.ticket

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.WebViewBinding3
import com.nordavex.app.R
import com.nordavex.app.help.newfaq.tickets.model.AttachmentData

class AttachmentMediaAdapter : RecyclerView.Adapter<AttachmentMediaAdapter.AttachmentViewHolder>() {

    private var list: List<AttachmentData> = mutableListOf()

    /**
     * A null argument becomes an empty list, so getItemCount returns 0 and no rows are drawn.
     */
    fun setData(list: List<AttachmentData>?) {
        this.list = list ?: emptyList()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder {
        return AttachmentViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.list_item_ticket_media,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class AttachmentViewHolder(private val binding: WebViewBinding3) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The settings are applied on every bind because holders are recycled across attachments.
         */
        fun bind(item: AttachmentData) {
            val settings = binding.webView.settings
            settings.loadWithOverviewMode = true
            settings.javaScriptEnabled = true
            settings.builtInZoomControls = true
            settings.allowFileAccess = false
            settings.displayZoomControls = false
            settings.useWideViewPort = true
            binding.webView.setInitialScale(-10)
            // Documents are shown through the Google Drive viewer, other media is loaded directly
            if (item.type?.startsWith("application") == true) {
                // Encoding keeps the attachment url's own ? and & characters inside the viewer's
                // url parameter instead of splitting its query.
                val url = Uri.encode(item.url)
                binding.webView.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=$url")
            } else {
                // A null url makes no load call on this path.
                item.url?.let {
                    binding.webView.loadUrl(it)
                }
            }
        }

    }
}
