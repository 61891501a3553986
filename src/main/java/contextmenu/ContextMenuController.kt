/*
 * Keeps an action-mode menu in step with four optional handlers. populateMenu adds an item for
 * each handler that is set, and updateMenu adds or removes items as handlers change.
 * handleItemClick runs the handler for the clicked item and then finishes the mode. Set the
 * handlers and rect before the mode is shown, and change them again before a refresh.
 */
package contextmenu

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.compose.ui.geometry.Rect
class ContextMenuController(
    val onDismiss: (() -> Unit)?
) {
  /**
   * Stays Rect.Zero until the caller sets the selection bounds.
   */
  var rect = Rect.Zero

  /**
   * A null handler keeps its menu item out of the menu.
   */
  var onCopy: (() -> Unit)? = null
  var onPaste: (() -> Unit)? = null
  var onCut: (() -> Unit)? = null
  var onSelectAll: (() -> Unit)? = null

  fun addMenuItem(menu: Menu, menuItem: SelectionMenuItem) {
    val item = menu.add(
        Menu.NONE,
        menuItem.id,
        menuItem.order,
        menuItem.titleResource
    )
    item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
  }

  private fun updateMenuItem(
      menu: Menu,
      menuItem: SelectionMenuItem,
      callback: (() -> Unit)?
  ) {
    // Adds only when the item is missing and removes only when it is present, so repeated
    // refreshes never duplicate an item.
    if (callback != null && menu.findItem(menuItem.id) == null) {
      addMenuItem(menu, menuItem)
    } else if (callback == null && menu.findItem(menuItem.id) != null) {
      menu.removeItem(menuItem.id)
    }
  }

  fun updateMenu(mode: ActionMode?, menu: Menu?) = if (mode == null || menu == null) {
    false
  } else {
    updateMenuItem(menu, SelectionMenuItem.Copy, onCopy)
    updateMenuItem(menu, SelectionMenuItem.Paste, onPaste)
    updateMenuItem(menu, SelectionMenuItem.Cut, onCut)
    updateMenuItem(menu, SelectionMenuItem.SelectAll, onSelectAll)
    true
  }

  fun populateMenu(mode: ActionMode?, menu: Menu?) {
    // Throws IllegalArgumentException when menu or mode is null.
    val menu = requireNotNull(menu)
    val mode = requireNotNull(mode)

    // Populate menu
    if (onCopy != null) addMenuItem(menu, SelectionMenuItem.Copy)
    if (onPaste != null) addMenuItem(menu, SelectionMenuItem.Paste)
    if (onCut != null) addMenuItem(menu, SelectionMenuItem.Cut)
    if (onSelectAll != null) addMenuItem(menu, SelectionMenuItem.SelectAll)
  }

  fun handleItemClick(mode: ActionMode?, item: MenuItem?): Boolean {
    // A null item throws NullPointerException; an unknown id returns false and leaves the mode
    // open.
    when (item!!.itemId) {
      SelectionMenuItem.Copy.id -> onCopy?.invoke()
      SelectionMenuItem.Paste.id -> onPaste?.invoke()
      SelectionMenuItem.Cut.id -> onCut?.invoke()
      SelectionMenuItem.SelectAll.id -> onSelectAll?.invoke()
      else -> return false
    }

    // Finishing the mode closes the menu, which leads to onDestroyActionMode and so to onDismiss.
    mode?.finish()

    return true
  }
}
