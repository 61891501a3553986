/*
 * Concrete data binding for a video call screen whose ConstraintLayout root holds a single
 * WebView. It has no variables. The constructor maps two slots, gives the WebView to the
 * superclass, tags the root with this binding and requests a first pass, which only clears the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

public final class VideoCallBinding extends WebViewBinding4 {
  public static final SparseIntArray viewIdMap;

  static {
    final SparseIntArray views = new SparseIntArray();
    // wv_video_call goes to slot 1, and slot 0 is the root found from its layout tag.
    views.put(R.id.wv_video_call, 1);
    viewIdMap = views;
  }

  public long dirtyFlags = -1L;

  public VideoCallBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }

  private VideoCallBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
    super(bindingComponent, root, ((WebView) objects[1]));
    final WebView view2 = (WebView) objects[1];
    final ConstraintLayout view1 = (ConstraintLayout) objects[0];
    view1.setTag(null);
    // Lets DataBindingUtil.getBinding on the root return this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no observed field change ever schedules a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No BR ids are kept for this layout; its variables are set through the typed setters.
    return false;
  }
}
