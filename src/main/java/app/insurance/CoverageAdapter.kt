/*
 * Shows each covered scenario from an insurance info response as one row built from
 * item_insurance_coverage. Each row's titleView receives the scenario's heading.
 */
package app.insurance

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemBinding
import com.nordavex.app.R
import insurance.InsuranceInfoResponse.InsuranceInfoData.InsuranceCoveredScenario

/**
 * items is fixed at construction and nothing here replaces it, so showing a different list takes a
 * new adapter.
 */
class CoverageAdapter(private val items: List<InsuranceCoveredScenario>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The row layout binds no variable; the scenario's heading is written to its title.
        (holder as CoverageViewHolder).binding.titleView.text = items[position].heading
    }

    /**
     * viewType is ignored and every row uses one layout. That is why onBindViewHolder can cast any
     * holder to CoverageViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CoverageViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_insurance_coverage, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class CoverageViewHolder(val binding: ItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot())
}
