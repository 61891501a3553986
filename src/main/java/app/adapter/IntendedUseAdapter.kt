/*
 * Shows scholarship intended-use options as buttons, styled by each item's own isSelected flag.
 * The adapter keeps no selection state of its own. Callers change the flags in intendedUse and
 * rebind. Each holder carries the onItemSelected callback, and a tap is routed through a
 * ClickRouter built from the holder.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DualButtonBinding
import app.loginandregistration.coroutines.ClickRouter
import com.nordavex.app.R
import com.nordavex.app.scholarship.model.ScholarshipApplicationProcess

/**
 * The callback is not called here. It is stored in every holder at creation.
 */
class IntendedUseAdapter(private val onItemSelected: (Int) -> Unit) :
    RecyclerView.Adapter<IntendedUseViewHolder>() {
    /**
     * Callers assign or edit this list. Its order is the row order.
     */
    var intendedUse = arrayListOf<ScholarshipApplicationProcess.IntendedUse>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntendedUseViewHolder {
        val binding = DualButtonBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_scholarship_intend_layout, parent, false)
        )
        return IntendedUseViewHolder(binding, onItemSelected)
    }

    override fun getItemCount(): Int = intendedUse.count()

    override fun onBindViewHolder(holder: IntendedUseViewHolder, position: Int) {
        val item = intendedUse[position]
        holder.binding.apply {
            negativeButton.text = item.name
            val context = positiveButton.context
            // Both branches set the text color and the background, so a recycled button never
            // keeps the previous item's look.
            if (item.isSelected) {
                negativeButton.setTextColor(ContextCompat.getColor(context, R.color.white))
                negativeButton.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_rectabgle_solid_blue)
            } else {
                negativeButton.setTextColor(ContextCompat.getColor(context, R.color.gray))
                negativeButton.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_rectabgle_border_black)
            }
            // The router gets the holder, so it can reach both the adapter position and
            // onItemSelected.
            negativeButton.setOnClickListener(ClickRouter(holder, 29))
        }
    }
}
