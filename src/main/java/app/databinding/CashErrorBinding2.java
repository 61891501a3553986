/*
 * Binds a cash-error layout of 13 slots, passing four of its views to the DialogButtonsBinding
 * superclass and keeping none of the others. The public constructor runs mapBindings before
 * delegating to the private one, because the views must already exist when super() receives them.
 * With no bound expressions, the single dirty bit only marks a pending first bind, which
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.nordavex.app.R;

public final class CashErrorBinding2 extends DialogButtonsBinding {

  /**
   * Maps the twelve child ids to slots 1 to 12; slot 0 is the root, which is why mapBindings is
   * asked for 13 slots.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1 so the binding reports pending work until the first executeBindings runs.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scroll, 1);
    sViewsWithIds.put(R.id.iv_image, 2);
    sViewsWithIds.put(R.id.gl_centre, 3);
    sViewsWithIds.put(R.id.tv_error_title, 4);
    sViewsWithIds.put(R.id.tv_error_msg, 5);
    sViewsWithIds.put(R.id.iv_error_cl, 6);
    sViewsWithIds.put(R.id.tv_error_cl, 7);
    sViewsWithIds.put(R.id.iv_error_loan, 8);
    sViewsWithIds.put(R.id.tv_error_loan, 9);
    sViewsWithIds.put(R.id.iv_error_dpd, 10);
    sViewsWithIds.put(R.id.tv_error_dpd, 11);
    sViewsWithIds.put(R.id.btn_get_cash, 12);
  }

  public CashErrorBinding2(DataBindingComponent component, @NonNull View root) {
    // Resolving the views in the argument to this() is the only way to compute them before the
    // superclass constructor runs.
    this(component, root, ViewDataBinding.mapBindings(component, root, 13, null, sViewsWithIds));
  }

  private CashErrorBinding2(DataBindingComponent component, View root, Object[] bindings) {
    // The superclass receives the views with ids btn_get_cash (slot 12), iv_image (2),
    // tv_error_msg (5) and tv_error_title (4), in that order. A wrong slot number puts the wrong
    // view in a field or fails the cast.
    super(component, root, ((MaterialButton) (bindings[12])), ((AppCompatImageView) (bindings[2])),  ((AppCompatTextView) (bindings[5])), ((AppCompatTextView) (bindings[4])));
    // Views not kept by the binding are still cast to check their types.
    Guideline glCentre = (Guideline) bindings[3];
    AppCompatImageView ivErrorCl = (AppCompatImageView) bindings[6];
    AppCompatImageView ivErrorDpd = (AppCompatImageView) bindings[10];
    AppCompatImageView ivErrorLoan = (AppCompatImageView) bindings[8];
    NestedScrollView scroll = (NestedScrollView) bindings[1];
    AppCompatTextView tvErrorCl = (AppCompatTextView) bindings[7];
    AppCompatTextView tvErrorDpd = (AppCompatTextView) bindings[11];
    AppCompatTextView tvErrorLoan = (AppCompatTextView) bindings[9];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Registers the binding on the root so that DataBindingUtil.getBinding(root) can find it.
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
    // Nothing is observed, so no field change ever triggers a rebind.
    return false;
  }


  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Only the flag is cleared, because no view depends on a variable.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No BR ids are kept for this layout; its variables are set through the typed setters.
    return false;
  }
}
