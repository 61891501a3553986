package app.scholarship.ui

import android.view.MenuItem
import android.widget.PopupMenu
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * [PopupMenu.OnMenuItemClickListener] attached to the relation [AppCompatEditText]
 * in [ContactDetailsFragment].
 *
 * On selection it:
 *  1. Copies the human-readable label into [relationInput].
 *  2. Clears any validation error on [relationLayout].
 *  3. Resolves the matching key from [ContactDetailsFragment.relations] and stores it in
 *     [ContactDetailsFragment.pendingRelation].
 *
 * @param relationInput  The [AppCompatEditText] that displays the selected label.
 * @param relationLayout The [TextInputLayout] whose error state is cleared on selection.
 * @param fragment       Owning [ContactDetailsFragment]; provides the relations list
 *                       and the pendingRelation setter.
 */
internal class ContactRelationMenuListener(
    private val relationInput: AppCompatEditText,
    private val relationLayout: TextInputLayout,
    private val fragment: ContactDetailsFragment,
) : PopupMenu.OnMenuItemClickListener {

    /**
     * If no relation value equals the title, pendingRelation keeps its earlier key. When values
     * are duplicated, the first match wins.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        relationInput.setText(item.title)
        // An empty error text hides the layout's error message.
        relationLayout.error = ""

        // Store the key of the selected relation
        fragment.relations
            .find { it.value == item.title }
            ?.let { fragment.pendingRelation = it.key }

        // Returning true marks the click as handled.
        return true
    }
}
