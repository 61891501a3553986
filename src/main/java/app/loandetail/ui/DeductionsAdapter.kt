/*
 * Shows each Deductions entry as a row inflated from the repayment deduction layout through data
 * binding. Every row gets the same GST flag from the constructor along with its own Deductions
 * object, and the row count equals the list size.
 */
package app.loandetail.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DeductionsBinding
import com.nordavex.app.R
import com.nordavex.app.norravia.models.Deductions

class DeductionsAdapter(
  private val deductionsList: List<Deductions>,
  private val gstEnabled: Boolean?
) : RecyclerView.Adapter<DeductionsAdapter.DeductionsViewHolder>() {



  override fun onBindViewHolder(holder: DeductionsViewHolder, position: Int) {
    holder.repaymentGst.apply {
      // gstEnabled is handed to the binding as is, null included, so the layout's expression
      // decides how null displays.
      setVisible(gstEnabled)
      setDeductions(deductionsList[position])
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeductionsViewHolder {
    return DeductionsViewHolder(
      DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.layout_repayment_deduction_item_layout,
        parent,
        false
      )
    )
  }

  override fun getItemCount(): Int {
    return deductionsList.size
  }

  inner class DeductionsViewHolder(val repaymentGst: DeductionsBinding) :
    RecyclerView.ViewHolder(repaymentGst.root)

}
