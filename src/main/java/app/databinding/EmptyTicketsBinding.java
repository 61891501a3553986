/*
 * Binds an empty-state view for a ticket list. It maps the root and one text view, passes only the
 * root to PlainViewBinding, and keeps the usual dirty-flag cycle. With no variables and nothing
 * written in executeBindings, that cycle only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;


public final class EmptyTicketsBinding extends PlainViewBinding {
  public static final SparseIntArray sViewIds = new SparseIntArray();

  static {
    sViewIds.put(R.id.tv_no_tickets, 1);
  }

  public EmptyTicketsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root at 0 and tv_no_tickets at 1; slot 1 is located but not passed to the
    // base class.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewIds));
  }

  private EmptyTicketsBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    super(bindingComponent, root);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding return this instance for the root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
  }

  public long dirtyFlags = -1L;

  @Override
  public final void invalidateAll() {
    synchronized(this) {
          // Sets the single full-invalidate bit, so hasPendingBindings reports true until the next
          // executeBindings.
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
      // After this reset hasPendingBindings returns false until invalidateAll runs again.
      this.dirtyFlags = 0;
    }
      }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No BR ids are kept for this layout; its variables are set through the typed setters.
    return false;
  }
}
