/*
 * Lists languages as radio cards, using each item's isBoolean flag as the selected mark;
 * selectItem clears every flag, flags the chosen item and rebinds all rows. The radio reports
 * through LanguageClickListener, which passes the item's list index to the EmiFieldCallback, and
 * the card goes to LanguageSelectionClickListener.
 */
package app.emi.callback

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardRadioBinding
import app.listeners.LanguageSelectionClickListener
import app.model3.LanguageResponse
import com.nordavex.app.R

class LanguageAdapter(var callBack: EmiFieldCallback) :
    RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {
    /**
     * Reassigned on every inflate, so it refers only to the latest row; binding goes through the
     * holder.
     */
    lateinit var binding: CardRadioBinding
    class LanguageViewHolder(val binding: CardRadioBinding) : RecyclerView.ViewHolder(binding.root)


    var items = arrayListOf<LanguageResponse.LanguageResponseData.Language>()

    fun selectItem(positionedData: LanguageResponse.LanguageResponseData.Language) {
        for (items in items) {
            if (items.isBoolean == true) {
                items.isBoolean = false
            }
        }
        positionedData.isBoolean = true
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        binding = CardRadioBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LanguageViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val data = items[position]
        val callBack: EmiFieldCallback = callBack

        // Text is set only when a label exists, so for a null label a recycled view keeps its
        // previous text.
        data.label?.let { holder.binding.declarationRadio.text = it }

        if (data.isBoolean != true) {
            holder.binding.salariedCard.setBackgroundResource(R.drawable.bg_btn_bordered_light)
        } else {
            holder.binding.salariedCard.setBackgroundResource(R.drawable.bg_btn_bordered_blue)
        }
        // Checked only when isBoolean is exactly true; null counts as unselected.
        holder.binding.declarationRadio.isChecked = data.isBoolean == true

        holder.binding.declarationRadio.setOnClickListener(
            LanguageClickListener(
                this,
                data,
                holder,
                callBack
            )
        )
        holder.binding.salariedCard.setOnClickListener(
            LanguageSelectionClickListener(
                this,
                data,
                holder,
                callBack,
                1
            )
        )

    }
}
