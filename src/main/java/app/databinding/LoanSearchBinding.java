/*
 * Data binding for a paid-loan search screen with date inputs, search and refresh icons, a
 * swipe-refresh scroll area, a results list and an empty-state text. setData stores a
 * PaidLoanDataResponse and marks bit 0 dirty, and invalidateAll sets the flags to 2.
 * executeBindings derives visibilities from the response's banner image and list size, then
 * applies them to four views. The flags are taken and cleared under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordavex.app.R;

import app.loan3.PaidLoanData;
import app.loan3.PaidLoanDataList;
import app.loan3.PaidLoanDataResponse;


import java.util.List;

public final class LoanSearchBinding
  extends SearchBinding
{
  public static final SparseIntArray viewIds = new SparseIntArray();
  /**
   * All bits set until the constructor's invalidateAll replaces them with 2.
   */
  public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
  
  static
  {
    // Eleven views with no binding expression are found by id into slots 5 to 15. Slots 1 to 4 are
    // tagged views whose visibility is bound, and slot 0 is the root, sixteen slots in all.
    viewIds.put(R.id.til_year, 5);
    viewIds.put(R.id.et_year, 6);
    viewIds.put(R.id.til_month, 7);
    viewIds.put(R.id.et_month, 8);
    viewIds.put(R.id.til_date, 9);
    viewIds.put(R.id.et_date, 10);
    viewIds.put(R.id.iv_search, 11);
    viewIds.put(R.id.iv_refresh, 12);
    viewIds.put(R.id.swipe_refresh_layout, 13);
    viewIds.put(R.id.nsv, 14);
    viewIds.put(R.id.group, 15);
  }
  
  public LoanSearchBinding(DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIds));
  }
  
  // Receives the views mapped from the layout
  private LoanSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Fourteen views are passed in the superclass constructor's order, not in slot order. Each
    // cast must match the declared view type, or construction fails with ClassCastException.
    super(bindingComponent, root, (AppCompatEditText)bindings[10], (AppCompatEditText)bindings[8], (TextInputEditText)bindings[6], (ImageView)bindings[3], (ImageView)bindings[1], (AppCompatImageView)bindings[12], (AppCompatImageView)bindings[11], (NestedScrollView)bindings[14], (RecyclerView)bindings[2], (SwipeRefreshLayout)bindings[13], (TextInputLayout)bindings[9], (TextInputLayout)bindings[7], (TextInputLayout)bindings[5], (TextView)bindings[4]);
    // The Group is cast but not kept.
    Group group = (Group)bindings[15];
    clearIcon.setTag(null);
    backIcon.setTag(null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    resultsList.setTag(null);
    emptyText.setTag(null);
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
    PaidLoanDataResponse response = data;
    long changed = dirtyFlags & 0x3L;
    // Defaults to 0 (View.VISIBLE) and is switched to 8 (View.GONE) only when the list has items.
    int emptyVisibility = 0;
    int bannerVisibility;
    int listVisibility;
    if (changed != 0L)
    {
      List<PaidLoanDataList> paidLoanDataList = null;
      PaidLoanData paidLoanData;
      // A null response, a null data object or a null list each count as a size of 0, so the
      // screen shows its empty state instead of failing.
      if (response != null) {
        paidLoanData = response.getData();
      } else {
        paidLoanData = null;
      }
      String bannerImage;
      if (paidLoanData != null)
      {
        paidLoanDataList = paidLoanData.getPaidLoanData();
        bannerImage = paidLoanData.getBannerImage();
      }
      else
      {
        bannerImage = null;
      }
      int size;
      if (paidLoanDataList != null) {
        size = paidLoanDataList.size();
      } else {
        size = 0;
      }
      int isEmpty = 1;
      int hasBanner;
      if (bannerImage != null) {
        hasBanner = 1;
      } else {
        hasBanner = 0;
      }
      if (changed != 0L) {
        // The bits ORed into dirtyFlags here and below (4 to 128) lie above the 0x3 mask, so the
        // later check still depends only on bits 0 and 1.
        dirtyFlags |= hasBanner != 0 ? 128L : 64L;
      }
      int hasItems;
      if (size != 0) {
        hasItems = 1;
      } else {
        hasItems = 0;
      }
      if (size != 0) {
        isEmpty = 0;
      }
      // Example: a response with three list items and no banner image gives size 3, hasItems 1 and
      // isEmpty 0. So bannerVisibility is 8, listVisibility is 0 and emptyVisibility is 8.
      bannerVisibility = hasBanner != 0 ? 0 : 8;
      if ((dirtyFlags & 0x3L) != 0L) {
        dirtyFlags |= hasItems != 0 ? 8L : 4L;
      }
      if ((dirtyFlags & 0x3L) != 0L) {
        dirtyFlags |= isEmpty != 0 ? 32L : 16L;
      }
      listVisibility = hasItems != 0 ? 0 : 8;
      // Example: a null response gives size 0 and isEmpty 1. emptyVisibility stays 0 and
      // listVisibility becomes 8.
      if (isEmpty == 0) {
        emptyVisibility = 8;
      }
    }
    else
    {
      // These values are never applied, because the final block runs under the same condition as
      // the branch above.
      bannerVisibility = 0;
      listVisibility = 0;
    }
    if ((dirtyFlags & 0x3L) != 0L)
    {
      // clearIcon and emptyText share one visibility value, so both show or hide together.
      clearIcon.setVisibility(emptyVisibility);
      backIcon.setVisibility(bannerVisibility);
      resultsList.setVisibility(listVisibility);
      emptyText.setVisibility(emptyVisibility);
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
  public final void setData(PaidLoanDataResponse data)
  {
    // data is written before the flag is set, so the scheduled pass reads the new response.
    this.data = data;
    synchronized (this)
    {
      mDirtyFlags |= 0x1;
    }
    notifyPropertyChanged(18);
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
