/*
 * Binds a location permission layout that has no bound values. Of the six mapped slots, only the
 * constraint root from slot 0 goes to the base class. The constructor clears the root's tag,
 * stores this binding on the root and queues a bind. executeBindings only clears the flags, so the
 * layout's texts, buttons and icon show as inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;


public final class LocationPermissionBinding extends ContainerBinding3 {

  /**
   * The ids map to slots 1 to 5, so mapBindings needs an array of six, with slot 0 for the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_application_submit, 1);
    sViewsWithIds.put(R.id.tv_access_location, 2);
    sViewsWithIds.put(R.id.btnDeny, 3);
    sViewsWithIds.put(R.id.btnAllow, 4);
    sViewsWithIds.put(R.id.iv_location_icon, 5);
  }

  public long mDirtyFlags = -1L;

  public LocationPermissionBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root,
        (androidx.constraintlayout.widget.ConstraintLayout) ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds)[0]);
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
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
