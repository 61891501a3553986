/*
 * Binds a screen with a toolbar, a WebView and a back text, found once by mapBindings and passed
 * to WebToolbarBinding. It binds no data. invalidateAll sets bit 0x1 and requests a rebind, and
 * executeBindings only clears the flags, after which hasPendingBindings returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.nordavex.app.R;

public final class InsuranceDetailsBinding2 extends WebToolbarBinding {
  /**
   * Fills slots 1 to 5 by view id. Slot 0 is the root layout.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Every bit is set at first, so hasPendingBindings is true until the first executeBindings.
   */
  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.abl_layout, 1);
    viewIdMap.put(R.id.tb_insurance_details, 2);
    viewIdMap.put(R.id.webView, 3);
    viewIdMap.put(R.id.csl_button_layout, 4);
    viewIdMap.put(R.id.tv_back, 5);
  }

  public InsuranceDetailsBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }

  // Views are mapped once and handed on to the base binding.
  private InsuranceDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Base order is toolbar (2), back text (5), WebView (3). Slots 1 and 4 are mapped but not
    // passed on.
    super(bindingComponent, root, (Toolbar) bindings[2],
            (TextView) bindings[5],
            (WebView) bindings[3]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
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
