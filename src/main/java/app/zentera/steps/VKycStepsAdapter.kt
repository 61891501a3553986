/*
 * Shows a list of VKycStepsResponse.DataInfo rows in a RecyclerView, each inflated from
 * layout_vkyc_steps and filled by setting its binding's step variable. Callers pass a new list to
 * setItems, which redraws every row.
 */
package app.zentera.steps

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.VKycStepBinding
import com.nordavex.app.R
import com.nordavex.app.vkyc.model.VKycStepsResponse
import java.util.ArrayList

class VKycStepsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only setItems can replace this list, and it keeps the caller's list itself rather than a
     * copy.
     */
    var items: ArrayList<VKycStepsResponse.DataInfo> = arrayListOf()
        private set


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates StepViewHolder.
        items[position].let { item -> with(holder as StepViewHolder) { with(item) { binding.step = this } } }
    }

    override fun getItemCount() = items.size

    /**
     * Replaces the rows with the given list.
     */
    fun setItems(newItems: ArrayList<VKycStepsResponse.DataInfo>) {
        items = newItems
        // Every row is rebound, since no per-item change is computed.
        notifyDataSetChanged()
    }

    /**
     * Each position is its own view type, so a holder built for row 3 is only reused for row 3.
     */
    override fun getItemViewType(position: Int) = position

    /**
     * Ids follow position, so a row's id changes when the list is reordered.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<VKycStepBinding>(
                LayoutInflater.from(parent.context),
                R.layout.layout_vkyc_steps,
                parent,
                false,
                null)

        return StepViewHolder(binding)
    }

    class StepViewHolder(val binding: VKycStepBinding) : RecyclerView.ViewHolder(binding.root)

}
