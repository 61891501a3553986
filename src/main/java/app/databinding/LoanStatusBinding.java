/*
 * Data binding for a loan status layout inside a FrameLayout, with a status image, a RecyclerView
 * and six text views. It has no variable setter, so invalidateAll (flags set to 2) is the only
 * thing that schedules a pass. Each pass writes the same values, taken from string resources and
 * literals. The flags are read and cleared under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.app.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LoanStatusBinding
  extends ResultListBinding
{
  public static final SparseIntArray viewIds = new SparseIntArray();
  /**
   * All bits set until the constructor's invalidateAll replaces them with 2.
   */
  public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
  @NonNull
  public final TextView mboundView6;
  
  static
  {
    // The status image and the RecyclerView are found by id into slots 7 and 8. Slots 1 to 6 are
    // tagged text views and slot 0 is the FrameLayout root, nine slots in all.
    viewIds.put(R.id.ivStatusImage, 7);
    viewIds.put(R.id.rvLoanStatus, 8);
  }
  
  public LoanStatusBinding(DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
  }
  
  // Receives the views mapped from the layout
  private LoanStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The arguments follow the superclass constructor's order: image (7), text (1), list (8), then
    // texts 4, 3, 2 and 5.
    super(bindingComponent, root, (ImageView)bindings[7], (TextView)bindings[1], (RecyclerView)bindings[8], (TextView)bindings[4], (TextView)bindings[3], (TextView)bindings[2], (TextView)bindings[5]);
    titleText.setTag(null);
    ((FrameLayout)bindings[0]).setTag(null);
    mboundView6 = ((TextView)bindings[6]);
    mboundView6.setTag(null);
    subtitleText.setTag(null);
    actionText.setTag(null);
    footerText.setTag(null);
    statusText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
    long changed = dirtyFlags & 0x3L;
    String titleValue = null;
    String loanIdValue;
    if (changed != 0L)
    {
      // The loan id part is always null here, so the title is followed by "null"
      loanIdValue = footerText.getResources().getString(R.string.loan_id_title) + (String)null;
      if (changed != 0L) {
        // Each bit ORed here is above 0x3, so rebind below always equals changed.
        dirtyFlags |= 0x40L;
      }
      if ((dirtyFlags & 0x3L) != 0L) {
        dirtyFlags |= 0x400L;
      }
      if ((dirtyFlags & 0x3L) != 0L) {
        dirtyFlags |= 0x10L;
      }
      if ((dirtyFlags & 0x3L) != 0L) {
        dirtyFlags |= 0x4L;
      }
      if ((dirtyFlags & 0x3L) != 0L) {
        dirtyFlags |= 0x100L;
      }
    }
    else
    {
      loanIdValue = null;
    }
    long rebind = dirtyFlags & 0x3L;
    String actionValue;
    String statusValue;
    String subtitleValue;
    String disbursedDesc;
    if (rebind != 0L)
    {
      // The resources come from the view itself, so the text follows that view's configuration.
      disbursedDesc = mboundView6.getResources().getString(R.string.loan_disbursed_desc);
      // On each pass titleText, subtitleText, actionText and statusText are set to empty strings,
      // not left unchanged.
      actionValue = "";
      statusValue = "";
      subtitleValue = "";
      titleValue = "";
    }
    else
    {
      disbursedDesc = null;
      subtitleValue = null;
      actionValue = null;
      statusValue = null;
    }
    if (rebind != 0L)
    {
      TextViewBindingAdapter.setText(titleText, titleValue);
      TextViewBindingAdapter.setText(mboundView6, disbursedDesc);
      TextViewBindingAdapter.setText(subtitleText, subtitleValue);
      TextViewBindingAdapter.setText(actionText, actionValue);
      TextViewBindingAdapter.setText(footerText, loanIdValue);
      TextViewBindingAdapter.setText(statusText, statusValue);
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
