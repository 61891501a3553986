/*
 * Shows a list of required permissions, each row an icon, a title and a description taken from a
 * PermissionRequiredDataModel. addItems appends to the backing list and redraws every row.
 */
package app.emi.callback

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LoanSummaryBinding
import app.model3.PermissionRequiredDataModel

class PermissionsAdapter : RecyclerView.Adapter<PermissionsAdapter.PermissionViewHolder>() {

    class PermissionViewHolder(val binding: LoanSummaryBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Holds only the binding last inflated; rows use their holder's binding.
     */
    lateinit var binding: LoanSummaryBinding

    var items = arrayListOf<PermissionRequiredDataModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermissionViewHolder {
        binding = LoanSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PermissionViewHolder(binding)
    }

    /** Appends the rows and redraws the list. */
    fun addItems(list: List<PermissionRequiredDataModel>) {
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: PermissionViewHolder, position: Int) {
        val data = items[position]
        val binding = holder.binding

        // image is turned into an Int and used as a drawable resource id; a null image leaves the
        // icon unset.
        data.image?.toInt()?.let { binding.icon.setImageResource(it) }
        // title fills the view named value, and description fills the one named title.
        data.title?.let {
            binding.value.text = it

        }
        data.description?.let {
            binding.title.text = it
        }
    }

}
