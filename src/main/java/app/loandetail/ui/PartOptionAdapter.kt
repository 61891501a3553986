/*
 * Shows part-payment Options as a single-choice radio list. Row 0 starts checked, and tapping a
 * row unchecks the previously remembered button, checks the tapped one and forwards that option's
 * fields to OptionSelectListener.
 */
package app.loandetail.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PartPaymentOptionBinding
import com.nordavex.app.R
import com.nordavex.app.norravia.models.Option

class PartOptionAdapter(
  var partOptionList: List<Option>,
  var on: OptionSelectListener
) : RecyclerView.Adapter<PartOptionAdapter.PartOptionViewHolder>() {

  interface OptionSelectListener {
    fun onOptionChosen(dueDate: String?, nextDueDate: String?, isEmi:Boolean, emi: String?)
  }
  /**
   * Holds a view reference rather than a position, so the check state follows whichever recycled
   * RadioButton was last remembered.
   */
  var selectedOptionButton: RadioButton? = null

  override fun onBindViewHolder(holder: PartOptionViewHolder, position: Int) {
    holder.loanAmountOptions.apply {
      setOption(partOptionList[position])

      // Only the very first bind of row 0 applies this default, since afterwards the remembered
      // button is non-null.
      if(position == 0 && selectedOptionButton == null){
        radioButton.isChecked = true
        selectedOptionButton  = radioButton
      }

      radioButton.setOnClickListener {
        selectedOptionButton?.isChecked = false
        radioButton.isChecked = true
        selectedOptionButton = radioButton
        // Fields map by position: amount goes to dueDate, due to nextDueDate, last to isEmi and
        // aggCharges to emi.
        on.onOptionChosen(partOptionList[position].amount , partOptionList[position].due, partOptionList[position].last, partOptionList[position].aggCharges)
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartOptionViewHolder {
    return PartOptionViewHolder(
      DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.loan_part_option,
        parent,
        false
      )
    )
  }

  override fun getItemCount(): Int {
    return partOptionList.size
  }

  inner class PartOptionViewHolder(val loanAmountOptions: PartPaymentOptionBinding) :
    RecyclerView.ViewHolder(loanAmountOptions.root)

}
