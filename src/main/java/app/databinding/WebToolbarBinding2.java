/*
 * Binds a web page screen with a toolbar holding back and home icons and a title, plus a WebView,
 * and passes them to MediaBinding. Nothing is data bound. invalidateAll sets 0x1 and requests a
 * rebind, and executeBindings clears the flags so hasPendingBindings turns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.nordavex.app.R;

public final class WebToolbarBinding2 extends MediaBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Every bit is set at first, so the binding is pending until the first rebind.
   */
  public long dirtyFlags = -1L;

  static {
    // Fills slots 1 to 5 by id. The toolbar (1) and title (3) are not passed to the base.
    viewIdMap.put(R.id.tb_dorveno, 1);
    viewIdMap.put(R.id.iv_back, 2);
    viewIdMap.put(R.id.tv_title, 3);
    viewIdMap.put(R.id.iv_home, 4);
    viewIdMap.put(R.id.wv_obretec, 5);
  }

  public WebToolbarBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus five ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }

  // Views are mapped once and handed on to the base binding.
  private WebToolbarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Base order: back icon (2), home icon (4), WebView (5).
    super(bindingComponent, root, (AppCompatImageView) bindings[2],
        (AppCompatImageView) bindings[4],
        (android.webkit.WebView) bindings[5]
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
