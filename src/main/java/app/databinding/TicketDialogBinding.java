/*
 * Concrete data binding for a ticket dialog with a ConstraintLayout root, an image, a title, a
 * message and an OK button. It has no variables. The constructor maps the views, passes the
 * button, message and title to the superclass, tags the root with this binding and schedules a
 * rebind that only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

public final class TicketDialogBinding extends ActionButtonsBinding4 {
  public static final SparseIntArray viewIdMap;

  static {
    final SparseIntArray views = new SparseIntArray();
    // Slot numbers index the array from mapBindings; slot 0 is the root, found through its layout
    // tag.
    views.put(R.id.imageView5, 1);
    views.put(R.id.tv_ticket_title, 2);
    views.put(R.id.tv_ticket_message, 3);
    views.put(R.id.btn_ok, 4);
    viewIdMap = views;
  }

  public long dirtyFlags = -1L;

  public TicketDialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: one for the root and one per mapped id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  private TicketDialogBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
    // The order is button, message, then title, which are slots 4, 3 and 2. Reordering the two
    // TextViews would still compile but would swap them.
    super(bindingComponent, root, ((Button) objects[4]), ((TextView) objects[3]), ((TextView) objects[2]));
    final Button view2 = (Button) objects[4];
    final AppCompatImageView view3 = (AppCompatImageView) objects[1];
    final TextView view4 = (TextView) objects[3];
    final TextView view5 = (TextView) objects[2];
    final ConstraintLayout view1 = (ConstraintLayout) objects[0];
    view1.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Leaves dirtyFlags at 1, so hasPendingBindings is true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so field changes never cause a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No BR ids are kept for this layout; its variables are set through the typed setters.
    return false;
  }
}
