/*
 * Handles an occupation popup pick: shows its title in the input, maps it to its key and refreshes
 * the father fields.
 */
package app.scholarship.ui

import android.view.MenuItem
import android.widget.PopupMenu
import app.scholarship2.ParentsConfigModel

class OccupationMenuListener(
    private val binding: ParentsDetailsFragment,
    private val occupations: List<ParentsConfigModel.ConfigData.AllowedItem>
) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        binding.binding?.emailInput?.setText(item.title)
        occupations.find { it.value == item.title }
            ?.let { binding.fatherKey = it.key }
        binding.updateParentFields(binding.fatherKey, "Father")
        return true
    }
}
