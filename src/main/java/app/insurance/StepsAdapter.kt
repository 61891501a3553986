/*
 * Lists plain strings, one per row, by assigning each to the title variable of the data-bound
 * item_insurance_steps layout.
 */
package app.insurance

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TitleBinding
import com.nordavex.app.R

class StepsAdapter(private val items: List<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The generated setter requests a rebind, so the view shows the new title at the binding's
     * next pass, not within this call.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as StepsViewHolder).binding.title = items[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return StepsViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_insurance_steps, parent, false
            )
        )
    }

    /**
     * The count follows the list given at construction, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    inner class StepsViewHolder(val binding: TitleBinding) :
        RecyclerView.ViewHolder(binding.root)
}
