/*
 * Shows the available payment modes in a RecyclerView, one row per PaymentMode. A row shows its
 * name, total and logo, and a row whose mode is unavailable is collapsed to nothing. Every row's
 * click goes to a RecyclerClickListener built from this adapter, the position and code 4.
 */
package repayment.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import analytics.RecyclerClickListener
import app.payment.model.PaymentMode
import com.bumptech.glide.Glide
import com.nordavex.app.R

class PaymentOptionAdapter(
    mContext: Context,
    options: List<PaymentMode>?,
    paymentOptionCallBack: FailureListener
) :
    RecyclerView.Adapter<PaymentOptionAdapter.PaymentOptionViewHolder>() {
    private val context: Context
    /**
     * The init block overwrites this with the constructor value, which may be null; getItemCount
     * then returns 0.
     */
    var options: List<PaymentMode>? = ArrayList()
    val callback: FailureListener

    override fun getItemCount(): Int {
        return options?.size ?: 0
    }

    init {
        context = mContext
        this.options = options
        callback = paymentOptionCallBack
    }

    inner class PaymentOptionViewHolder(v: View) :
        RecyclerView.ViewHolder(v) {
        val logoView: ImageView = v.findViewById(R.id.image)
        val nameView: TextView = v.findViewById(R.id.name)
        val amountView: TextView = v.findViewById(R.id.amount)
        var container: LinearLayout = v.findViewById(R.id.paymentOption)
        /**
         * The inflated params are saved so a recycled view that was collapsed to 0×0 can get its
         * original size back at bind time.
         */
        val containerParams: ViewGroup.LayoutParams = container.layoutParams
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentOptionViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.repayment_popup_item,parent,false)
        return PaymentOptionViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: PaymentOptionViewHolder, position: Int) {
        if(options?.get(position)?.available == true) {
            viewHolder.container.visibility = View.VISIBLE
            viewHolder.container.layoutParams = viewHolder.containerParams
            if ((options?.get(position)?.amt?.charge)!!.toDouble() > 0.0) {
                viewHolder.nameView.text = "I want to repay using "+options?.get(position)?.name +" and will bear the fee"
            } else{
                viewHolder.nameView.text = "I want to repay using "+options?.get(position)?.name
            }
            viewHolder.amountView.text = "Rs."+options?.get(position)?.amt?.total
            Glide.with(context).asDrawable()
                .load(options?.get(position)?.img)
                .placeholder(R.drawable.img_activity_empty_state)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(viewHolder.logoView)
        }
        else{
            viewHolder.container.visibility = View.GONE
            // Hiding alone would still leave the row's space, so the params are also set to 0×0.
            viewHolder.container.layoutParams =RecyclerView.LayoutParams(0,0)
        }
        // The listener is set for hidden rows too.
        viewHolder.itemView.setOnClickListener(RecyclerClickListener(this, position, 4))
    }
}
