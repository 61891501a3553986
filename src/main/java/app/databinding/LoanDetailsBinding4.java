/*
 * Binds a loan details screen with a header, an error-and-refresh state, a documents list, a steps
 * list and a start button. The constructor maps nineteen ids into a twenty-slot array, passes ten
 * of those views to ActionButtonsBinding3 and requests an initial bind. There is no model
 * variable, and executeBindings only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;


public final class LoanDetailsBinding4 extends ActionButtonsBinding3 {
  public static final SparseIntArray sViewIds = new SparseIntArray();

  static {
    // Each id gets its own slot from 1 to 19, leaving 0 for the root; the header, help icon, info
    // text and error texts are located this way but are not handed to the base class.
    sViewIds.put(R.id.cl_header, 1);
    sViewIds.put(R.id.iv_back, 2);
    sViewIds.put(R.id.iv_help, 3);
    sViewIds.put(R.id.tv_info, 4);
    sViewIds.put(R.id.tv_video_note, 5);
    sViewIds.put(R.id.gp_all_data, 6);
    sViewIds.put(R.id.gp_refresh, 7);
    sViewIds.put(R.id.iv_error, 8);
    sViewIds.put(R.id.tv_sorry_info, 9);
    sViewIds.put(R.id.tv_info_desc, 10);
    sViewIds.put(R.id.btn_refresh, 11);
    sViewIds.put(R.id.nsv_main, 12);
    sViewIds.put(R.id.cv_documents, 13);
    sViewIds.put(R.id.tv_we_need, 14);
    sViewIds.put(R.id.rv_docs, 15);
    sViewIds.put(R.id.cv_steps, 16);
    sViewIds.put(R.id.tv_steps_info, 17);
    sViewIds.put(R.id.rv_steps, 18);
    sViewIds.put(R.id.btn_get_started, 19);
  }

  public LoanDetailsBinding4(DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count must exceed the largest index in sViewIds, 19, or mapBindings would index
    // past the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewIds));
  }

  private LoanDetailsBinding4(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // Order follows the base constructor: get-started button (19), refresh button (11), the two
    // groups (6, 7), back icon (2), documents and steps lists (15, 18), then the steps info, video
    // note and we-need texts (17, 5, 14).
    super(bindingComponent, root, (androidx.appcompat.widget.AppCompatButton) bindings[19], (androidx.appcompat.widget.AppCompatButton) bindings[11], (androidx.constraintlayout.widget.Group) bindings[6], (androidx.constraintlayout.widget.Group) bindings[7], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[15], (androidx.recyclerview.widget.RecyclerView) bindings[18], (androidx.appcompat.widget.AppCompatTextView) bindings[17], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[14]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
  }

  public long dirtyFlags = -1L;

  @Override
  public final void invalidateAll() {
    synchronized(this) {
          // One bit suffices because no setter exists to need a separate model bit.
          dirtyFlags = 0x1L;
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
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Nothing is read after the reset, so a rebind here changes no view.
      this.dirtyFlags = 0;
    }
      }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No BR ids are kept for this layout; its variables are set through the typed setters.
    return false;
  }
}
