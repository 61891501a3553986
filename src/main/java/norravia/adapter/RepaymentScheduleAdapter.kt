/*
 * Binds installments to rows of item_installment_repayment_schedule and forwards taps to an
 * InstallmentActionListener. Callers assign statusList, showDetails and clickListener directly,
 * and only setShowStatus redraws the rows. A card tap reports the installment as selected, while a
 * tap on the icon or title reports an action only when that installment has a non-empty repayment
 * schedule.
 */
package norravia.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.InstallmentBinding2
import com.nordavex.app.R
import com.nordavex.app.norravia.models.Installment
import app.norravia.callbacks.InstallmentActionListener

internal class RepaymentScheduleAdapter:
RecyclerView.Adapter<RepaymentScheduleAdapter.RepaymentScheduleViewHolder>() {

    inner class RepaymentScheduleViewHolder(val binding: InstallmentBinding2) : RecyclerView.ViewHolder(binding.root)

    /**
     * Both the list and its entries may be null: a null list counts as zero rows, and a null entry
     * binds as null and ignores clicks.
     */
    var statusList:List<Installment?>? = null
    var clickListener:InstallmentActionListener? = null

    var showDetails:Boolean? = null

    private var showStatus:Boolean? = null

    fun setShowStatus(showStatus:Boolean?){
        this.showStatus = showStatus

        Log.d("TAG", "setDataaa: ${showStatus}")

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RepaymentScheduleViewHolder {
        return RepaymentScheduleViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_installment_repayment_schedule, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RepaymentScheduleViewHolder, position: Int) {
        with(holder.binding){
            installment = statusList?.get(position)
            showTitle = showDetails

            showFooter = showStatus

            // The icon hides when the installment, its amount or its schedule is null or the
            // schedule is empty, the same test onRepaymentClicked makes, so taps on a visible icon
            // pass that check.
            iconImage.visibility = if (statusList?.get(position)?.amount?.repaymentSchedule.isNullOrEmpty()) View.GONE else View.VISIBLE

            cardRoot.setOnClickListener { statusList?.get(position)?.let { clickListener?.onInstallmentSelected(it) } }

            iconImage.setOnClickListener { onRepaymentClicked(holder, position) }
            titleText.setOnClickListener { onRepaymentClicked(holder, position) }
        }
    }

    fun onRepaymentClicked(holder: RepaymentScheduleViewHolder, position: Int){
        val repaymentSchedules = statusList?.get(position)?.amount?.repaymentSchedule
        if(!repaymentSchedules.isNullOrEmpty()){

            // getLocationOnScreen writes x into index 0 and y into index 1, and both are passed on
            // as the title's screen coordinates.
            val location = IntArray(2)

            holder.binding.titleText.getLocationOnScreen(location)

           statusList?.get(position)?.let { clickListener?.onInstallmentAction(it, location[0], location[1])
           }
        }
    }


    override fun getItemCount(): Int {
       return statusList?.size?:0
    }
}
