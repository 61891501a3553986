/*
 * Shows the title and creation time of a TicketData in two text views of a list item. The
 * constructor maps five slots, hands the icon and both text views to the ImageTextBinding4
 * superclass, and registers the binding on the root. setViewModel stores the model in mModel and
 * sets bit 0x1, while invalidateAll sets bit 0x2. executeBindings acts on either bit, reading both
 * fields of the model and writing them to the views.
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

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.nordavex.app.R;
import app.tickets.TicketData;

public final class TicketItemBinding extends ImageTextBinding4 {

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only slots 3 and 4 are found through this table; slots 1 and 2 are the text views passed to
    // super.
    sViewsWithIds.put(R.id.iv_ticket_icon, 3);
    sViewsWithIds.put(R.id.iv_arrow, 4);
  }

  public TicketItemBinding(DataBindingComponent component, @NonNull View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, sViewsWithIds));
  }

  private TicketItemBinding(DataBindingComponent component, View root, Object[] bindings) {
    // The icon from slot 3 and the text views from slots 2 and 1 go to the superclass in that
    // order; the arrow view in slot 4 is not kept.
    super(component, root,  ((AppCompatImageView) (bindings[3])), ((TextView) (bindings[2])), ((TextView) (bindings[1])));
    // The arrow view is not kept by the binding but is still cast to check its type.
    AppCompatImageView ivArrow = (AppCompatImageView) bindings[4];
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.tvBankName.setTag(null);
    this.tvUserAccount.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }


  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 differs from the setter's 0x1, but both fall inside the mask 0x3 that
        // executeBindings checks.
        mDirtyFlags = 0x2L;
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
    return false;
  }

  @Override
  public final void setViewModel(
      TicketData viewModel) {
    this.mModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding that property id 86 changed, then schedules a rebind.
    notifyPropertyChanged(86);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags together under the lock keeps any update made during binding
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app.tickets.TicketData viewModel = this.mModel;
    java.lang.String viewModelTitle = null;
    java.lang.String viewModelCreatedAt = null;

    // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, which is non-zero,
    // so both fields are read.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model both strings stay null, so both text views are given null text.
        if (viewModel != null) {
          // read viewModel.title
          viewModelTitle = viewModel.getTitle();
          // read viewModel.createdAt
          viewModelCreatedAt = viewModel.getCreatedAt();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The creation time is written to tvBankName and the title to tvUserAccount; keep this
      // pairing when changing either view.
      TextViewBindingAdapter.setText(this.tvBankName, viewModelCreatedAt);
      TextViewBindingAdapter.setText(this.tvUserAccount, viewModelTitle);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No BR ids are kept for this layout; its variables are set through the typed setters.
    return false;
  }
}
