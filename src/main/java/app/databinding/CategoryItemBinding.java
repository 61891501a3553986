/*
 * Binds a category list item. The constructor maps the inflated tree into a four-slot array,
 * passes the image and title views to TitleImageBinding and schedules a first bind. setViewModel
 * stores a Content model and flags it dirty; executeBindings later copies the model's title into
 * the title view. A long bitmask guarded by the instance lock records what still needs rebinding
 * between those calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.moby.Content;

public final class CategoryItemBinding extends TitleImageBinding {
  public static final SparseIntArray sViewIds = new SparseIntArray();

  static {
    sViewIds.put(R.id.cv_category, 2);
    sViewIds.put(R.id.iv_category, 3);
  }

  public CategoryItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings puts the root in slot 0 and fills slots 2 and 3 from sViewIds; slot 1, the
    // title, is found from a view tag rather than an id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
  }

  private CategoryItemBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, (androidx.appcompat.widget.AppCompatImageView) bindings[3], (android.widget.TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The binding tag is cleared once the view has been mapped.
    this.titleText.setTag(null);
    // Registers this binding on the root so DataBindingUtil.getBinding(root) can return it.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
  }

  /**
   * Bit 0x1 marks a new view model and 0x2 a full invalidate; the -1 set here is replaced by 0x2
   * when the constructor calls invalidateAll.
   */
  public long dirtyFlags = -1L;

  @Override
  public final void invalidateAll() {
    synchronized(this) {
          dirtyFlags = 0x2L;
    }
    
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setViewModel(Content ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Only the model bit is set, but executeBindings treats it like a full invalidate because
      // both bits fall in its 0x3 mask.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and resetting under the lock means a setter that runs during this pass sets its
      // bit afresh for the next pass instead of losing it.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String viewModelTitle = null;
    Content viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {



            // A null model leaves the title null, and that null is still passed to the text view
            // below.
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // read viewModel.title
        TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No BR ids are kept for this layout; its variables are set through the typed setters.
    return false;
  }
}
