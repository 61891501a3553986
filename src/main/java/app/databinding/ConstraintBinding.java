/*
 * Binds a layout that has only a constraint root and no bound values. The constructor maps one
 * slot, clears the root's tag, stores this binding on the root and queues a first bind;
 * executeBindings then only clears the dirty flags. hasPendingBindings stays true from
 * construction until that first executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public final class ConstraintBinding extends RootConstraintBinding {

  public long mDirtyFlags = -1L;

  public ConstraintBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root,
        (androidx.constraintlayout.widget.ConstraintLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.rootLayout.setTag(null);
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
