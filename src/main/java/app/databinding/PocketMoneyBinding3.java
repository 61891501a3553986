/*
 * Binds a pocket money form: an input field in a TextInputLayout, a radio group and a divider
 * text, all passed to FormInputBinding2. The only bound value is the input layout's helper text.
 * Whenever bit 0x1 is set, executeBindings builds it from a fixed prefix, the rupee symbol
 * resource, 100 and a closing bracket. invalidateAll sets that bit, so the constructor's call
 * writes the helper text on the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordavex.app.R;
import com.nordavex.app.utils.ImageSpanTextView;

public final class PocketMoneyBinding3 extends FormInputBinding2 {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Every bit is set at first, so the helper text is pending until the first executeBindings.
   */
  public long dirtyFlags = -1L;

  static {
    // Fills slots 2 to 8 by id. Slot 0 is the root and slot 1 is the input layout.
    viewIdMap.put(R.id.tv_spend_hint, 2);
    viewIdMap.put(R.id.et_pocket_money, 3);
    viewIdMap.put(R.id.tv_divide, 4);
    viewIdMap.put(R.id.tv_pocket_money, 5);
    viewIdMap.put(R.id.rg_pocket_money, 6);
    viewIdMap.put(R.id.rb_spend_yes, 7);
    viewIdMap.put(R.id.rb_spend_no, 8);
  }

  public PocketMoneyBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root, the input layout and the seven mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
  }

  // Views are mapped once and handed on to the base binding.
  private PocketMoneyBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Base order: edit text (3), input layout (1), radio group (6), divider text (4). The slots
    // for the hint, the amount text and the two radio buttons are not passed on.
    super(bindingComponent, root, (TextInputEditText) bindings[3],
        (TextInputLayout) bindings[1],
        (RadioGroup) bindings[6],
        (ImageSpanTextView) bindings[4]
                );
        inputLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      invalidateAll();
    }

    @Override
    public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
        // Flags are copied and cleared under the lock before the view is touched, so a concurrent
        // invalidateAll is kept for the next pass.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
      }
      // The text reads "(Enter in multiples of " then the rupee symbol, then 100 and ")", with no
      // space between the symbol and 100.
      if ((dirtyFlags & 0x1L) != 0) {
        inputLayout.setHelperText(AppUtils.newBuilder("(Enter in multiples of ")
            .append(inputLayout.getResources().getString(R.string.rupee_symbol))
            .append(100)
            .append(")")
            .toString());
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
          // 0x1 is the only bit executeBindings checks.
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
