/*
 * Data binding for a household-income bottom sheet. It holds five text views, two buttons, an
 * icon, a divider view and two guidelines. setData stores a HouseholdIncomeBottomSheetData and
 * marks bit 0 dirty, and invalidateAll sets bit 1. executeBindings copies five strings from the
 * model into the text views whenever either bit is set. The flags are read and cleared under the
 * object's lock, so a setData racing with a pass is not lost.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.nordavex.app.R;
import com.nordavex.app.userconsent.model.HouseholdIncomeBottomSheetData;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class HouseholdIncomeBinding
  extends HouseholdIncomeBottomSheetBinding
{
  public static final SparseIntArray viewIds = new SparseIntArray();
  /**
   * Every bit set until the constructor's invalidateAll replaces the value with 2.
   */
  public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
  
  static
  {
    // Views with no binding expression go by id into slots 6 to 11. Slots 1 to 5 are the tagged
    // text views and slot 0 is the ConstraintLayout root, twelve slots in all.
    viewIds.put(R.id.gl_start, 6);
    viewIds.put(R.id.gl_end, 7);
    viewIds.put(R.id.view, 8);
    viewIds.put(R.id.btn_no, 9);
    viewIds.put(R.id.btn_yes, 10);
    viewIds.put(R.id.ivIcon, 11);
  }
  
  public HouseholdIncomeBinding(DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIds));
  }
  
  // Receives the views mapped from the layout
  private HouseholdIncomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The buttons (9, 10), icon (11), text views (4, 3, 5, 2, 1) and divider view (8) are passed
    // in the order the superclass constructor takes them. Changing a slot index here swaps which
    // view the base fields hold.
    super(bindingComponent, root, (MaterialButton)bindings[9], (MaterialButton)bindings[10], (AppCompatImageView)bindings[11], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[1], (View)bindings[8]);
    // The guidelines are cast from their slots but not stored.
    Guideline glEnd = (Guideline)bindings[7];
    Guideline glStart = (Guideline)bindings[6];
    ((ConstraintLayout)bindings[0]).setTag(null);
    titleText.setTag(null);
    messageText.setTag(null);
    incomeText.setTag(null);
    subtitleText.setTag(null);
    optionText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks the flags as 2 and schedules the first pass, so the texts are written even if setData
    // is never called.
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    HouseholdIncomeBottomSheetData data = this.data;
    long changed = dirtyFlags & 0x3L;
    // incomeCriteria starts as null here, while the other four strings get null in the else
    // branch. Either way all five are null when the model is absent or nothing is dirty.
    String incomeCriteria = null;
    String heading;
    String description;
    String subHeading;
    String languageConsent;
    if (changed != 0L && data != null)
    {
      // The getters are called only when the model is non-null and something changed; a null model
      // leaves all five strings null.
      incomeCriteria = data.getIncomeCriteria();
      heading = data.getHeading();
      description = data.getDescription();
      subHeading = data.getSubHeading();
      languageConsent = data.getLanguageConsent();
    }
    else
    {
      heading = null;
      description = null;
      languageConsent = null;
      subHeading = null;
    }
    // The field names do not match the getters: titleText gets incomeCriteria, messageText gets
    // description, incomeText gets languageConsent, subtitleText gets subHeading, and optionText
    // gets heading.
    if (changed != 0L)
    {
      TextViewBindingAdapter.setText(titleText, incomeCriteria);
      TextViewBindingAdapter.setText(messageText, description);
      TextViewBindingAdapter.setText(incomeText, languageConsent);
      TextViewBindingAdapter.setText(subtitleText, subHeading);
      TextViewBindingAdapter.setText(optionText, heading);
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public final void setData(HouseholdIncomeBottomSheetData data)
  {
    // Stored before the dirty bit is set, so the scheduled pass sees the new model.
    this.data = data;
    synchronized (this)
    {
      mDirtyFlags |= 0x1;
    }
    notifyPropertyChanged(37);
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No BR ids are kept for this layout; its variables are set through the typed setters.
    return false;
  }
}
