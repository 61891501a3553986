/*
 * Shows the message of a DashboardContent in a single TextView. setDashboard stores the model,
 * sets dirty bit 0x1, notifies property 62 and requests a rebind, while invalidateAll sets bit 0x2
 * instead. executeBindings takes and clears the flags under the lock, and if either bit is set it
 * reads the message and writes it to the text view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.nordavex.app.help.newfaq.dashboard.model.DashboardContent;

public final class FaqMessageBinding extends FaqContentBinding {

  public long mDirtyFlags = -1L;

  public FaqMessageBinding(DataBindingComponent component, @NonNull View root) {
    // Only two slots, the root and the content text, are mapped, and no id table is passed.
    this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, null));
  }

  private FaqMessageBinding(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, ((TextView) (bindings[1])));
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.contentText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }


  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Uses bit 0x2, unlike the 0x1 set by setDashboard; executeBindings tests the mask 0x3, so
        // either bit causes the text to be written again.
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
  public final void setDashboard(
      DashboardContent dashboard) {
    this.dashboard = dashboard;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags under the lock means that a setDashboard call during
      // binding sets fresh bits and causes another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dashboardMessage = null;
    com.nordavex.app.help.newfaq.dashboard.model.DashboardContent dashboard = this.dashboard;

    // For example, after only setDashboard the flags are 0x1, and 0x1 & 0x3 = 0x1, which is
    // non-zero, so the message is read.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null dashboard the message stays null, so the text view is given null text.
        if (dashboard != null) {
          // read dashboard.message
          dashboardMessage = dashboard.getMessage();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.contentText, dashboardMessage);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No BR ids are kept for this layout; its variables are set through the typed setters.
    return false;
  }
}
