/*
 * Binds a bank-option layout of ten views, the root plus nine id-mapped children, which
 * mapBindings finds once using the static id-to-slot table. The layout has no variables or
 * expressions, so the dirty flag only records that a first bind is pending. invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero. The
 * constructor registers the binding on the root and ends by invalidating, which requests that
 * first bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;
import com.nordavex.app.foundationui.CustomFontTextView;

public final class BankOptionBinding extends PlainViewBinding {

  /**
   * Maps each child view id to its slot in the array that mapBindings returns; slot 0 is the root,
   * so the children use slots 1 to 9 and the array size is 10.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, with all bits set, so the binding reads as pending until executeBindings runs;
   * it is read and written only under the instance lock.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_loan_requested, 1);
    sViewsWithIds.put(R.id.tv_where_u_like, 2);
    sViewsWithIds.put(R.id.clBank, 3);
    sViewsWithIds.put(R.id.iv_bank, 4);
    sViewsWithIds.put(R.id.tv_bank, 5);
    sViewsWithIds.put(R.id.tv_bank_desc, 6);
    sViewsWithIds.put(R.id.tv_bank_disabled, 7);
    sViewsWithIds.put(R.id.tv_disbursal_desc, 8);
    sViewsWithIds.put(R.id.iv_tick, 9);
  }

  public BankOptionBinding(DataBindingComponent component, @NonNull View root) {
    super(component, root);
    final Object[] bindings = ViewDataBinding.mapBindings(component, root, 10, null, sViewsWithIds);
    // Views not kept by the binding are still cast to check their types.
    ConstraintLayout clBank = (ConstraintLayout) bindings[3];
    AppCompatImageView ivBank = (AppCompatImageView) bindings[4];
    AppCompatImageView ivTick = (AppCompatImageView) bindings[9];
    CustomFontTextView tvBank = (CustomFontTextView) bindings[5];
    TextView tvBankDesc = (TextView) bindings[6];
    TextView tvBankDisabled = (TextView) bindings[7];
    TextView tvDisbursalDesc = (TextView) bindings[8];
    CustomFontTextView tvLoanRequested = (CustomFontTextView) bindings[1];
    CustomFontTextView tvWhereULike = (CustomFontTextView) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Storing this binding under the dataBinding tag of the root lets
    // DataBindingUtil.getBinding(root) return this instance later.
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
    // No observable fields are registered, so returning false tells the framework that no change
    // requires a rebind.
    return false;
  }


  @Override
  public final void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so clearing the flag is all a bind does.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No BR ids are kept for this layout; its variables are set through the typed setters.
    return false;
  }
}
