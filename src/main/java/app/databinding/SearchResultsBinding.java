/*
 * Binds a search result card that has no bound values. Of the four mapped slots, only slot 0, the
 * CardView root, reaches the base class. The constructor clears its tag, stores this binding on
 * the root and queues a bind, and executeBindings only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;


public final class SearchResultsBinding extends CardBinding2 {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 3 hold tv_search_result, tv_line_search and rv_search_results. mapBindings needs
    // four slots so that index 3 fits.
    sViewsWithIds.put(R.id.tv_search_result, 1);
    sViewsWithIds.put(R.id.tv_line_search, 2);
    sViewsWithIds.put(R.id.rv_search_results, 3);
  }

  public long mDirtyFlags = -1L;

  public SearchResultsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root,
        (androidx.cardview.widget.CardView) ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds)[0]);
    this.cardView.setTag(null);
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
