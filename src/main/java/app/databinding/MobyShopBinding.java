/*
 * Data binding for a shop dashboard screen with a toolbar, back and wallet icons, a title and a
 * RecyclerView under a ConstraintLayout. No view has a binding expression, so executeBindings only
 * clears the dirty flags. invalidateAll sets the flags to 2 and schedules that pass, and
 * hasPendingBindings reports true until the pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.app.R;


public final class MobyShopBinding
  extends ImageListBinding
{
  public static final SparseIntArray viewIds = new SparseIntArray();
  /**
   * All bits set until the constructor's invalidateAll replaces them with 2.
   */
  public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
  
  static
  {
    // All five child views are found by id into slots 1 to 5, with the root in slot 0. Since none
    // is tagged, only the root's tag is cleared.
    viewIds.put(R.id.tb_moby, 1);
    viewIds.put(R.id.iv_back, 2);
    viewIds.put(R.id.tv_title_shop, 3);
    viewIds.put(R.id.iv_wallet, 4);
    viewIds.put(R.id.rv_moby_shop_dashboard, 5);
  }
  
  public MobyShopBinding(DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
  }
  
  // Receives the views mapped from the layout
  private MobyShopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Only the back icon, wallet icon and RecyclerView reach the superclass; the toolbar and title
    // are cast below but not stored.
    super(bindingComponent, root, (AppCompatImageView)bindings[2], (AppCompatImageView)bindings[4], (RecyclerView)bindings[5]);
    Toolbar tbMoby = (Toolbar)bindings[1];
    TextView tvTitleShop = (TextView)bindings[3];
    ((ConstraintLayout)bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // Nothing is bound, so clearing the flags under the lock is all a pass does.
      mDirtyFlags = 0L;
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
  public final void runBindings() {}

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No BR ids are kept for this layout; its variables are set through the typed setters.
    return false;
  }
}
