/*
 * Binds a constraint layout for a location note that has no bound values. The id map gives four
 * slots; the constructor passes the root from slot 0 and the text from slot 2 to the base class.
 * executeBindings only clears the dirty flags, so the views keep the text they were inflated with.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;


public final class GpsNoteBinding extends ConstraintTextBinding2 {

  /**
   * Slot 1 is tv_gpsnote, slot 2 is tv_turn_on_location and slot 3 is iv_location_icon.
   * mapBindings sizes its array to 4 so that index 3 fits.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_gpsnote, 1);
    sViewsWithIds.put(R.id.tv_turn_on_location, 2);
    sViewsWithIds.put(R.id.iv_location_icon, 3);
  }

  public long mDirtyFlags = -1L;

  public GpsNoteBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private GpsNoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
        (android.widget.TextView) bindings[2]);
    this.constraintRoot.setTag(null);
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

  /**
   * Overwrites the flags with 1 and requests a rebind; the later executeBindings resets them to 0
   * and writes nothing.
   */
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
