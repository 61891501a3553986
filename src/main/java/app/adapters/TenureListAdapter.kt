/*
 * Lists loan tenures in a RecyclerView, one data-bound row per tenure, inflated from the tenure
 * item layout. Each row's taps go through a RecyclerClickListener that holds this adapter and the
 * row's position.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import analytics.RecyclerClickListener
import app.databinding.MaterialTextBinding
import app.loan.Tenure
import app.settings2.LoanCallback
import com.nordavex.app.R

class TenureListAdapter(val items: List<Tenure>, val listener: LoanCallback) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TenureViewHolder).binding.apply {
            item = items[position]
            // The listener is set anew on each bind because a recycled row view changes position.
            // Kind 2 is passed unchanged to RecyclerClickListener.
            root.setOnClickListener(RecyclerClickListener(this@TenureListAdapter, position, 2))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TenureViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_tenure,
                parent, false
            )
        )
    }

    override fun getItemCount(): Int = items.size


    inner class TenureViewHolder(val binding: MaterialTextBinding) : RecyclerView.ViewHolder(binding.root)

}
