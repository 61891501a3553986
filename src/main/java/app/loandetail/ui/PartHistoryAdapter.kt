/*
 * Lists Pay records as rows inflated from the part history layout, one row per list element, and
 * leaves all display logic to the layout's data binding on its pay variable.
 */
package app.loandetail.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PartHistoryBinding
import com.nordavex.app.R
import com.nordavex.app.norravia.models.Pay

class PartHistoryAdapter(
  private var partOptionList: List<Pay>

) : RecyclerView.Adapter<PartHistoryAdapter.PartHistoryViewHolder>() {



  override fun onBindViewHolder(holder: PartHistoryViewHolder, position: Int) {
    holder.partHistory.apply {
      // Setting the variable lets the binding render this row's Pay on its next binding pass.
      pay = partOptionList[position]
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartHistoryViewHolder {
    return PartHistoryViewHolder(
      DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.layout_part_history_item_layout,
        parent,
        false
      )
    )
  }

  override fun getItemCount(): Int {
    return partOptionList.size
  }

  inner class PartHistoryViewHolder(val partHistory: PartHistoryBinding) :
    RecyclerView.ViewHolder(partHistory.root)

}
