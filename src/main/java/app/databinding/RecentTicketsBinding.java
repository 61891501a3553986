/*
 * Binds a recent tickets screen made of an included toolbar and a RecyclerView, with no bound
 * values. The constructor wraps slot 1 in a TicketToolbarBinding and passes it, together with the
 * list at slot 2, to the base class. executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;


public final class RecentTicketsBinding extends ContactListBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.recent_tickets_toolbar, 1);
    sViewsWithIds.put(R.id.rv_tickets, 2);
  }

  /**
   * Starts at -1 so that a bind counts as pending from the start; the constructor's invalidateAll
   * then sets it to 1.
   */
  public long mDirtyFlags = -1L;

  public RecentTicketsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private RecentTicketsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // When mapBindings finds no view for slot 1, the toolbar binding is null instead of failing,
    // so code using it must allow null.
    super(bindingComponent, root,
        bindings[1] != null ? TicketToolbarBinding.bind((android.view.View) bindings[1]) : null,
        (androidx.recyclerview.widget.RecyclerView) bindings[2]);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No BR ids are kept for this layout; its variables are set through the typed setters.
    return false;
  }
}
