/*
 * Lists sub-profession options as cards with a radio button, marking choices through each item's
 * isSelected flag. Card and radio clicks go to listeners that call selectItem and report the
 * choice to the EmiDetailCallback.
 */
package app.emi.callback

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dialog2.SelectionClickListener as CommissionListener
import app.databinding.CashModeCardBinding
import app.model3.ProfessionTypeData
import com.nordavex.app.R

class CashModeAdapter(var callBack: EmiDetailCallback) :
    RecyclerView.Adapter<CashModeAdapter.CashModeViewHolder>() {
    class CashModeViewHolder(val binding: CashModeCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    var items = arrayListOf<ProfessionTypeData.Data.SubProfession>()
    /**
     * Overwritten by each inflate, so it holds only the latest row; rows are drawn through their
     * holder's binding.
     */
    private lateinit var binding: CashModeCardBinding

    /**
     * Leaves one item flagged: clears every selected flag, flags the given item, and
     * notifyDataSetChanged rebinds all rows so radios and backgrounds follow the flags.
     */
    fun selectItem(positionedData: ProfessionTypeData.Data.SubProfession) {
        for(items in items) {
            if(items.isSelected == true) {
                items.isSelected = false
            }
        }
        positionedData.isSelected = true
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CashModeViewHolder {
        binding =
            CashModeCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CashModeViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: CashModeViewHolder, position: Int) {
        val data = items[position] as ProfessionTypeData.Data.SubProfession
        val callBack = callBack as EmiDetailCallback

        holder.binding.radio.text = data.value

        // A null isSelected counts as unselected for both the radio and the background.
        holder.binding.radio.isChecked = data.isSelected ?: false
        if (data.isSelected != true) {
            holder.binding.card.setBackgroundResource(R.drawable.bg_btn_bordered_light)
        } else {
            holder.binding.card.setBackgroundResource(R.drawable.bg_btn_bordered_blue)
        }

        // Mode 0 of this package's SelectionClickListener; data goes in as both data and items, so
        // the callback gets the clicked item's own id.
        holder.binding.card.setOnClickListener(
            SelectionClickListener(
                holder,
                this,
                data,
                callBack,
                data
            )
        )
        // The radio gets app.dialog2.SelectionClickListener, aliased so it does not clash with
        // this package's class of the same name.
        holder.binding.radio.setOnClickListener(
            CommissionListener(
                this,
                data,
                holder,
                callBack,
                data,
                1
            )
        )
    }
}
