/*
 * Renders device records as rows, each showing the device model in upper case and its last login
 * time. The row whose position matches ListState.getListPosition() is highlighted.
 * onCreateViewHolder inflates the row layout and builds an IncludeTextBinding by looking up each
 * required child view, failing as soon as one is absent. onBindViewHolder then fills that binding
 * and sets the colors for the selected or default state. Taps reach the caller only as a position
 * through onItemClick, so selection changes and refreshes are up to the caller.
 */
package app.devices

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.jaltevio.ListState
import app.utils.DateFormats
import androidx.viewbinding.ViewBindings
import com.nordavex.app.R
import com.nordavex.app.foundationui.CustomFontTextView
import com.nordavex.app.home.primarydevice.model.DeviceListResponse
import app.databinding.IncludeTextBinding
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Null entries in devices are still counted and bound, so their rows show empty model and time
 * text instead of being skipped.
 */
class DeviceListAdapter(
    private var devices: List<DeviceListResponse.Raws.Data?>,
    private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set just before each new holder is built and read back at once to construct it; rows are
     * always bound through the holder's own binding, not through this field.
     */
    private lateinit var binding: IncludeTextBinding


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = devices[position]
        // The cast holds because onCreateViewHolder only ever returns DeviceViewHolder.
        val hold = holder as DeviceViewHolder
        val item = data
        hold.binding.actionText.text = item?.deviceModel?.uppercase(Locale.getDefault())

        // A missing timestamp becomes an empty string, which the parse below rejects, so the row
        // gets an empty time label.
        var date = item?.lastLoginTimestamp ?: ""
        // Define the input format
        val inputFormat = DateFormats.isoFormat

        // Text that does not match this pattern throws ParseException, which is caught and leaves
        // d null.
        val inputDateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        var d: Date? = null
        try {
            d = inputDateFormat.parse(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // Define the output format
        val outputFormat = SimpleDateFormat("MMM dd, yyyy hh:mm a", Locale.getDefault())

        // Format the date as a String, empty when the timestamp could not be parsed
        val formattedDate = d?.let {
            // A time of 14:05 prints as 02:05 PM and becomes 02:05 pm; the replace changes only
            // locales whose markers are exactly AM or PM.
            outputFormat.format(it).replace("AM", "am").replace("PM", "pm")
        } ?: ""
        hold.binding.labelText.text = formattedDate

        val context = holder.itemView.context

        // Check if this row is the currently selected device
        val isSelected = position==ListState.getListPosition()

        // Set colors based on selection state
        if (isSelected) {
            // Both branches set the background, all four text colors and the divider, so a
            // recycled row never keeps the previous row's state.
            hold.binding.contentLayout.setBackgroundColor(ContextCompat.getColor(context,
                R.color.pinned_header_text_color
            ))
            hold.binding.valueText.setTextColor(ContextCompat.getColor(context, R.color.white))
            hold.binding.actionText.setTextColor(ContextCompat.getColor(context, R.color.white))
            hold.binding.captionText.setTextColor(ContextCompat.getColor(context, R.color.white))
            hold.binding.labelText.setTextColor(ContextCompat.getColor(context, R.color.white))
            hold.binding.divider.visibility = View.GONE
        } else {
            // Set default colors
            hold.binding.contentLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            // Set text colors for unselected state
            hold.binding.valueText.setTextColor(ContextCompat.getColor(context, R.color.dark_grey))
            hold.binding.actionText.setTextColor(ContextCompat.getColor(context, R.color.dark_grey))
            hold.binding.captionText.setTextColor(ContextCompat.getColor(context, R.color.blue_grey))
            hold.binding.labelText.setTextColor(ContextCompat.getColor(context, R.color.blue_grey))
            hold.binding.divider.visibility = View.VISIBLE
        }
        // The listener captures the position at bind time, so if items move without a rebind the
        // click reports the old index.
        hold.binding.contentLayout.setOnClickListener { onItemClick(position) }
    }


    class DeviceViewHolder(var binding: IncludeTextBinding) :
        RecyclerView.ViewHolder(binding.rootLayout)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_user_devices, parent, false)
        val inflate = view
        /**
         * The row layout's root must be a ConstraintLayout, and it is passed twice to the binding
         * constructor.
         */
        val constraintLayout = inflate as ConstraintLayout

        /**
         * i always holds the id being checked, so when a lookup returns null the exception names
         * the first missing view; lookups run in this fixed order and stop at the first one that
         * is absent.
         */
        var i = R.id.tvDataTime
        val findViewByIdSimple = ViewBindings.findChildViewById(inflate, i) as CustomFontTextView?
        if (findViewByIdSimple != null) {
            i = R.id.tvDeviceSelectLabel
            val findViewByIdSimple2 = ViewBindings.findChildViewById(view, i) as CustomFontTextView?
            if (findViewByIdSimple2 != null) {
                i = R.id.tvLoginLabel
                val findViewByIdSimple3 = ViewBindings.findChildViewById(view, i) as CustomFontTextView?
                if (findViewByIdSimple3 != null) {
                    i = R.id.tvSelectedDeviceNme
                    val findViewByIdSimple4 = ViewBindings.findChildViewById(view, i) as CustomFontTextView?
                    if (findViewByIdSimple4 != null) {
                        i = R.id.viewDivider
                        val findViewByIdSimple5: View? = ViewBindings.findChildViewById(view, i)
                        if (findViewByIdSimple5 != null) {
                            IncludeTextBinding(
                                constraintLayout,
                                constraintLayout,
                                findViewByIdSimple,
                                findViewByIdSimple2,
                                findViewByIdSimple3,
                                findViewByIdSimple4,
                                findViewByIdSimple5
                            ).also {
                                binding = it
                            }.also {
                                return DeviceViewHolder(
                                    binding
                                )
                            }
                        }
                    }
                }
            }
        }
        /**
         * Reached only when a required child is missing, because every successful path returns
         * from inside the nested checks.
         */
        throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(i)))
    }


    override fun getItemCount(): Int = devices.size

}
