package app.adapter2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconTitleBinding
import app.interview.InstructionsData
import app.util.AppUtils
import com.nordavex.app.R

/**
 * RecyclerView adapter to display a list of instructions for the test experience.
 */
class TestInstructionsAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list calls no notify method here. The caller must refresh the adapter
     * afterwards.
     */
    var items: List<InstructionsData> = ArrayList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return InstructionViewHolder(
            AppUtils.inflateBindingFromGroup(
                parent, R.layout.list_item_test_instructions, parent, false, null,
                "inflate(\n               \u2026rent, false\n            )"
            ) as IconTitleBinding
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast always holds, because onCreateViewHolder only creates InstructionViewHolder.
        holder as InstructionViewHolder
        val item = items[position]
        with(holder.binding) {
            title.text = item.text
            // Every row shows the same bullet icon; only the text changes.
            icon.setImageResource(R.drawable.ic_lightbulb_bullet)
        }
    }

    override fun getItemCount() = items.size

    /**
     * ViewHolder for displaying an instruction icon and text in a RecyclerView.
     *
     * @property binding The view binding for the instruction item layout providing
     * access to the `title` TextView and the `icon` ImageView.
     */
    inner class InstructionViewHolder(
        val binding: IconTitleBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
