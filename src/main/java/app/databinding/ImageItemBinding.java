/*
 * Concrete data binding for a layout with a ConstraintLayout root and one iv_image view. It has no
 * variables, so each binding pass only clears the dirty flag. The constructor maps views, passes
 * the image to the superclass, registers itself on the root and requests a first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

public final class ImageItemBinding extends ImageOnlyBinding3 {
  public static final SparseIntArray viewIdMap;

  static {
    final SparseIntArray views = new SparseIntArray();
    views.put(R.id.iv_image, 1);
    viewIdMap = views;
  }

  public long dirtyFlags = -1L;

  public ImageItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: 0 is the root found through its layout tag, and 1 is iv_image from viewIdMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }

  private ImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
    super(bindingComponent, root, ((AppCompatImageView) objects[1]));
    final AppCompatImageView view2 = (AppCompatImageView) objects[1];
    final ConstraintLayout view1 = (ConstraintLayout) objects[0];
    view1.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Leaves the flag set, so hasPendingBindings reports true until the first executeBindings
    // runs.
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
    return false;
  }

  @Override
  public final void executeBindings() {
    // Nothing is written to the views, so the only effect is clearing the flag under the lock.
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
