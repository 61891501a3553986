/*
 * Forwards each ActionMode callback to a ContextMenuController, which builds, refreshes and
 * handles the menu and supplies the selection bounds.
 */
package contextmenu

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View

class ActionModeCallbackAdapter(
    val callback: ContextMenuController
) : ActionMode.Callback2() {

  override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
    callback.populateMenu(mode, menu)
    // Returning true lets the mode start even if no handler added an item.
    return true
  }

  override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
    return callback.updateMenu(mode, menu)
  }

  override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
    return callback.handleItemClick(mode, item)
  }

  override fun onDestroyActionMode(mode: ActionMode?) {
    // Runs the controller's dismiss callback when the mode closes, if one was given.
    callback.onDismiss?.invoke()
  }

  /**
   * This is used to position the ActionMode toolbar on the selection rectangle.
   */
  override fun onGetContentRect(mode: ActionMode?, view: View?, rect: android.graphics.Rect?) {
    // The Compose Rect holds floats, and toInt truncates toward zero, so a top of 10.7 becomes 10.
    val selection = callback.rect
    rect?.set(
        selection.left.toInt(),
        selection.top.toInt(),
        selection.right.toInt(),
        selection.bottom.toInt()
    )
  }
}
