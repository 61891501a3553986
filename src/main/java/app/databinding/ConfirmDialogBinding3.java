/*
 * Binds a dialog layout that has a title, a description, a terms text and cancel and confirm
 * buttons. The views are found once by mapBindings and handed to TwoButtonBinding2. No data
 * expressions are bound, so the flags only record whether a rebind is pending: invalidateAll sets
 * bit 0x1 and calls requestRebind, and executeBindings resets the flags to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.nordavex.app.R;

public final class ConfirmDialogBinding3 extends TwoButtonBinding2 {
  /**
   * Maps each view id to its slot index in the array that mapBindings fills.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Starts with every bit set, so the binding reports pending work until a rebind runs. The
   * constructor's invalidateAll narrows this to 0x1.
   */
  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.cl_1, 1);
    viewIdMap.put(R.id.tv_title, 2);
    viewIdMap.put(R.id.tv_description, 3);
    viewIdMap.put(R.id.tv_t_and_c, 4);
    viewIdMap.put(R.id.btn_cancel, 5);
    viewIdMap.put(R.id.btn_confirm, 6);
    viewIdMap.put(R.id.iv_yellow, 7);
  }

  public ConfirmDialogBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots cover the root at index 0 plus the seven ids in viewIdMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
  }

  // Views are mapped once and handed on to the base binding.
  private ConfirmDialogBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in the base constructor's order, not slot order: cancel (5), confirm (6),
    // description (3), terms (4), title (2).
    super(bindingComponent, root, (AppCompatButton) bindings[5],
        (AppCompatButton) bindings[6],
        (TextView) bindings[3],
        (TextView) bindings[4],
        (TextView) bindings[2]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the data binding tag id, where the library
        // looks it up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      invalidateAll();
    }

    @Override
    public final void executeBindings() {
      synchronized (this) {
        this.dirtyFlags = 0;
      }
    }
    @Override
    public final boolean hasPendingBindings() {
      synchronized (this) {
        return dirtyFlags != 0;
      }
    }
    @Override
    public final void invalidateAll() {
      synchronized (this) {
          dirtyFlags = 0x1L;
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
