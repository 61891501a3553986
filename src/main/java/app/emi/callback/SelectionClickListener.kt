/*
 * Handles a click on a selectable card for either CashModeAdapter or ProfessionAdapter. Each
 * constructor stores its typed arguments as Any and sets mode, and onClick casts them back by
 * mode, so the casts match what was stored. Either branch checks the row's radio, calls the
 * adapter's selectItem to move the selection and rebind rows, colours the card as selected, then
 * reports the item's id to the callback.
 */
package app.emi.callback

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.model3.ProfessionTypeData
import com.nordavex.app.R

class SelectionClickListener: View.OnClickListener {

    // 0 for a cash mode card, 1 for a profession card
    private val mode: Int
    /**
     * Typed loosely so one class can serve both adapters; only onClick's mode branch gives them
     * back their types.
     */
    private val callBack: Any
    private val holder: RecyclerView.ViewHolder
    private val items: Any
    private val adapter: RecyclerView.Adapter<*>
    private val data: Any

    constructor(
        holder: CashModeAdapter.CashModeViewHolder,
        adapter: CashModeAdapter,
        data: ProfessionTypeData.Data.SubProfession,
        callBack: EmiDetailCallback,
        items: ProfessionTypeData.Data.SubProfession
    ) {
        this.mode = 0
        this.holder = holder
        this.adapter = adapter
        this.data = data
        this.callBack = callBack
        this.items = items
    }

    constructor(
        holder: ProfessionAdapter.ProfessionViewHolder,
        adapter: ProfessionAdapter,
        data: ProfessionTypeData.Data.Profession,
        callback: EmiIndexCallback,
        items: ProfessionTypeData.Data.Profession
    ) {
        this.mode = 1
        this.holder = holder
        this.adapter = adapter
        this.data = data
        this.callBack = callback
        this.items = items
    }

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val holder = holder as CashModeAdapter.CashModeViewHolder
                val adapter = adapter as CashModeAdapter
                val data = data as ProfessionTypeData.Data.SubProfession
                val callBack = callBack as EmiDetailCallback
                val items = items as ProfessionTypeData.Data.SubProfession
                holder.binding.radio.isChecked = true
                adapter.selectItem(data)
                holder.binding.card.setBackgroundResource(R.drawable.bg_btn_bordered_blue)
                // the position is read but not passed on
                holder.bindingAdapterPosition
                // items is the same object as data when CashModeAdapter builds this listener, so
                // the id is that of the clicked item.
                callBack.onDetailChanged(items.id, data)
            }
            else -> {
                val holder = holder as ProfessionAdapter.ProfessionViewHolder
                val adapter = adapter as ProfessionAdapter
                val data = data as ProfessionTypeData.Data.Profession
                val callBack = callBack as EmiIndexCallback
                val items = items as ProfessionTypeData.Data.Profession
                holder.binding.radioButton.isChecked = true
                adapter.selectItem(data)
                holder.binding.firstCard.setBackgroundResource(R.drawable.bg_btn_bordered_blue)
                // Unlike mode 0, the profession branch also passes the holder's
                // bindingAdapterPosition.
                callBack.onIndexChanged(items.id, data, holder.bindingAdapterPosition)
            }
        }
    }

}
