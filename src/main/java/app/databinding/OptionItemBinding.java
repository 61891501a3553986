/*
 * Concrete data binding for an option row with a ConstraintLayout root, a selection image and an
 * option text. The constructor maps those views into three slots and hands the root and image to
 * the superclass. It then tags the root with this binding and schedules a first pass, which only
 * resets the flag.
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

/**
 * Option row with no data variables: c() only clears flags, and refreshBindings is empty.
 */
public final class OptionItemBinding extends AbstractImageBinding {
  public static final SparseIntArray viewIdMap;

  static {
    final SparseIntArray views = new SparseIntArray();
    // iv_selection goes to slot 1 and tv_option to slot 2; slot 2 is mapped but not handed to the
    // superclass.
    views.put(R.id.iv_selection, 1);
    views.put(R.id.tv_option, 2);
    viewIdMap = views;
  }

  public long dirtyFlags = -1L;

  public OptionItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null,
        viewIdMap));
  }

  private OptionItemBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
    super(bindingComponent, root, (ConstraintLayout) objects[0], (AppCompatImageView) objects[1]);
    container.setTag(null);
    // The data-binding tag lets DataBindingUtil map the root view back to this binding.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
      // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final void refreshBindings() {
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
