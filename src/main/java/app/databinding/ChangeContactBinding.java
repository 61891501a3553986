/*
 * Binds a contact-change confirmation view that has no model variable. The constructor maps the
 * tree by id into four slots, hands an icon and two text views to TitleIconBinding2 and requests
 * an initial bind. executeBindings only consumes the dirty flags, so a rebind never writes to the
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;


public final class ChangeContactBinding extends TitleIconBinding2 {
  public static final SparseIntArray sViewIds = new SparseIntArray();

  static {
    sViewIds.put(R.id.update_change_email_phone_iv, 1);
    sViewIds.put(R.id.update_change_email_phone_text, 2);
    sViewIds.put(R.id.tv_ok_click, 3);
  }

  public ChangeContactBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 holds the root and slots 1 to 3 come from the three ids in sViewIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
  }

  private ChangeContactBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // The base constructor takes the tv_ok_click text (slot 3) first, then the icon (slot 1), then
    // the message text (slot 2), so the indices are out of numeric order.
    super(bindingComponent, root, (android.widget.TextView) bindings[3], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
  }

  public long dirtyFlags = -1L;

  @Override
  public final void invalidateAll() {
    synchronized(this) {
          // One bit is enough because there is no variable whose change needs its own bit.
          dirtyFlags = 0x1L;
    }
    
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Nothing is read after the reset, so a rebind only clears the pending state.
      this.dirtyFlags = 0;
    }
      }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No BR ids are kept for this layout; its variables are set through the typed setters.
    return false;
  }
}
