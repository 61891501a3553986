/*
 * Concrete data binding for an income form with company and designation fields. The public
 * constructor maps the layout's views once into a ten-slot array, using the ids in sViewsWithIds,
 * and passes the typed views to TextInputBinding. After that, one dirty-flag word tracks pending
 * work. executeBindings only clears it, so no view is ever changed by a binding pass here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.nordavex.app.R;

public final class IncomeFormBinding extends TextInputBinding {
  /**
   * Maps each view id to its slot in the mapped array. Slot 0 is the tagged root, so it has no
   * entry here.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lay_income, 1);
    sViewsWithIds.put(R.id.et_income, 2);
    sViewsWithIds.put(R.id.lay_high_income, 3);
    sViewsWithIds.put(R.id.iv_company_icon, 4);
    sViewsWithIds.put(R.id.lay_company, 5);
    sViewsWithIds.put(R.id.et_company, 6);
    sViewsWithIds.put(R.id.iv_designation_icon, 7);
    sViewsWithIds.put(R.id.lay_designation, 8);
    sViewsWithIds.put(R.id.et_designation, 9);
  }

  /**
   * Starts with all bits set so a fresh binding counts as dirty; invalidateAll in the constructor
   * then narrows it to 1.
   */
  public long mDirtyFlags_0 = -1L;

  public IncomeFormBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  // Receives the mapped views so that they are looked up only once.
  private IncomeFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the id map above: slots 6 and 9 are autocomplete fields, slot 2 is the
    // income edit text, slots 5, 8 and 1 are input layouts, and slot 3 is a constraint layout. A
    // layout with other view types would throw ClassCastException here.
    super(bindingComponent, root, (AppCompatAutoCompleteTextView) bindings[6],
          (AppCompatAutoCompleteTextView) bindings[9],
          (AppCompatEditText) bindings[2],
          (TextInputLayout) bindings[5],
          (TextInputLayout) bindings[8],
          (ConstraintLayout) bindings[3],
          (TextInputLayout) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags_0 = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags_0 != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags_0 = 0L;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever marks this binding dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No BR ids are kept for this layout; its variables are set through the typed setters.
    return false;
  }
}
