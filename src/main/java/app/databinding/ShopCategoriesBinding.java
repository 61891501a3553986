/*
 * Binds a shop category list with a heading and a RecyclerView under a ConstraintLayout root, and
 * passes the root and list to ListBinding3. No data is bound, so the flags only track whether a
 * rebind is pending. invalidateAll sets 0x1 and requests one, and executeBindings clears the
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.nordavex.app.R;

public final class ShopCategoriesBinding extends ListBinding3 {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Every bit is set at first, so the binding is pending until the first rebind.
   */
  public long dirtyFlags = -1L;

  static {
    // Three slots: root 0, heading 1, list 2. The heading is mapped but not given to the base.
    viewIdMap.put(R.id.tv_shop_categories, 1);
    viewIdMap.put(R.id.rv_shop_categories, 2);
  }

  public ShopCategoriesBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root plus the two mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }

  // Views are mapped once and handed on to the base binding.
  private ShopCategoriesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is passed as rootLayout and slot 2 as the list.
    super(bindingComponent, root, (ConstraintLayout) bindings[0],
            (RecyclerView) bindings[2]
                );
        rootLayout.setTag(null);
        // Stores this binding on the root under the data binding tag id, where the library looks
        // it up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      invalidateAll();
    }

    @Override
    public final void executeBindings() {
      synchronized (this) {
        this.dirtyFlags = 0;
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
