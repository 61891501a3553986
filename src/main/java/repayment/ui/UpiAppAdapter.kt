/*
 * Lists UPI apps in a RecyclerView, one row per app, each showing the app name and an icon loaded
 * with Glide. The row layout depends on layoutMode. Mode 1 uses the item layout and shows at most
 * four rows. Any other value uses the bottom-sheet layout and shows every app. A tap on any row
 * hands this adapter, the list and the row position to an ItemClickListener.
 */
package repayment.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.nordavex.app.R
import com.nordavex.app.repayment.model.AppData

class UpiAppAdapter(
    val mContext: Context,
    val upiAppList: List<AppData>,
    val onAppSelected: StatusListener,
    val layoutMode: Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both holder classes look up the same two views, so the class only records which layout the
     * row was inflated from.
     */
    class UpiAppViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val nameView :TextView = itemView.findViewById<TextView>(R.id.item_upi_name)
        val iconView: ImageView = itemView.findViewById<ImageView>(R.id.item_upi_icon)

    }

    class UpiBottomSheetViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val nameView :TextView = itemView.findViewById<TextView>(R.id.item_upi_name)
        val iconView: ImageView = itemView.findViewById<ImageView>(R.id.item_upi_icon)
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(mContext)
        if (layoutMode == 1) {
            val view = inflater.inflate(R.layout.upi_payment_item_list, parent, false)
            return UpiAppViewHolder(view)
        } else {
            val view = inflater.inflate(R.layout.upi_payment_bottomsheet_item_list, parent, false)
            return UpiBottomSheetViewHolder(view)
        }

    }

    /**
     * The cast works because layoutMode is a val, and onCreateViewHolder chose the holder class by
     * that same value.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (layoutMode == 1) {
            val viewHolder = holder as UpiAppViewHolder
            viewHolder.nameView.text = upiAppList[position].appName

            val requestOptions = RequestOptions()
            // Each icon is scaled with fitCenter into a 120 by 120 target before it is placed in
            // the ImageView.
            requestOptions.fitCenter().override(120, 120)
            Glide.with(mContext)
                .asDrawable()
                .apply(requestOptions)
                .load(upiAppList[position].appIcon)
                .into(viewHolder.iconView)
            // Both modes use the same click listener, which receives the list and the position.
            viewHolder.itemView.setOnClickListener(
                contacts.ItemClickListener(this, upiAppList,
                    position
                )
            )

        } else {
            val viewHolder = holder as UpiBottomSheetViewHolder
            viewHolder.nameView.text = upiAppList[position].appName

            val requestOptions = RequestOptions()
            requestOptions.fitCenter().override(120, 120)
            Glide.with(mContext)
                .asDrawable()
                .apply(requestOptions)
                .load(upiAppList[position].appIcon)
                .into(viewHolder.iconView)
            viewHolder.itemView.setOnClickListener(
                contacts.ItemClickListener(
                    this,
                    upiAppList,
                    position
                )
            )


        }


    }


    /**
     * For example, mode 1 with six apps reports 4 rows, so only positions 0 to 3 are bound. Mode 1
     * with three apps reports 3. Mode 2 with six apps reports 6.
     */
    override fun getItemCount(): Int {
        // The compact layout shows at most four apps
        if (layoutMode != 1) {
            return upiAppList.size
        } else if (upiAppList == null) {
            return 0
        } else if (upiAppList.size <= 4) {
            return upiAppList.size
        } else {
            return 4
        }
    }
}
