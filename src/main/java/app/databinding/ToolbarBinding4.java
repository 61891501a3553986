/*
 * Binds a toolbar layout with back and help icons and a title, passing the two icons to the
 * IconPairBinding superclass. The layout has no bound expressions, so the dirty flag only marks a
 * pending first bind. invalidateAll sets bit 0x1, executeBindings clears it, and onFieldChange and
 * setVariable both return false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

public final class ToolbarBinding4 extends IconPairBinding {

  /**
   * Slots 1 to 3 hold the back icon, the title and the help icon, and slot 0 is the root, which
   * gives the four slots that mapBindings is asked for.
   */
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.iv_help, 3);
  }

  public ToolbarBinding4(DataBindingComponent component, @NonNull View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, sViewsWithIds));
  }

  private ToolbarBinding4(DataBindingComponent component, View root, Object[] bindings) {
    // The back icon (slot 1) and the help icon (slot 3) are passed in that order; the title in
    // slot 2 is not kept.
    super(component, root, ((AppCompatImageView) (bindings[1])), ((AppCompatImageView) (bindings[3])));
    // The title view is not kept by the binding but is still cast to check its type.
    AppCompatTextView tvTitle = (AppCompatTextView) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Registering the binding on the root lets DataBindingUtil.getBinding(root) return it.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }


  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change requests a rebind.
    return false;
  }


  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No BR ids are kept for this layout; its variables are set through the typed setters.
    return false;
  }
}
