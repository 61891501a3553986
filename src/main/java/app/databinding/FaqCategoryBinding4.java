/*
 * Binds a dashboard category row: an icon, and a title whose text comes from a DashboardContent
 * item. setItem stores the item, sets dirty bit 0x1, notifies property 37 and asks for a rebind.
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags and, if either bit was
 * set, writes the item's name to the title.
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
import com.nordavex.app.help.newfaq.dashboard.model.DashboardContent;

public final class FaqCategoryBinding4 extends DashboardItemBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Starts with every bit set, so a rebind is pending until executeBindings first runs.
   */
  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.iv_category_icon, 2);
  }

  public FaqCategoryBinding4(DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: root 0, title 1, icon 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }

  // Views are mapped once and handed on to the base binding.
  private FaqCategoryBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatImageView) bindings[2],
            (TextView) bindings[1]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        titleView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      invalidateAll();
    }

    @Override
    public final void setItem(DashboardContent item) {
        this.item = item;
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change under property id 37.
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
        // Flags are copied and cleared under the lock, so a setItem that arrives during the rebind
        // sets a bit for the next pass instead of being lost.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
      }
    DashboardContent itemValue = item;
       String itemName = null;
      // The 0x3 mask covers both setItem (0x1) and invalidateAll (0x2).
      long itemDirty = dirtyFlags & 0x3L;

      // A null item leaves itemName null, and the title is still written. For example, after
      // invalidateAll with no item the flags are 0x2, itemDirty is 0x2, and setText receives null.
      if (itemDirty != 0 && itemValue != null) {
          itemName = itemValue.getName();
      }
      if (itemDirty != 0) {
        TextViewBindingAdapter.setText(this.titleView, itemName);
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
          // Bit 0x2 alone still falls inside the 0x3 mask tested in executeBindings.
          dirtyFlags = 0x2L;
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
