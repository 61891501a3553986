/*
 * Concrete data binding for a timer screen: a ConstraintLayout root with a centre guideline, an
 * image, an error message, a timer view and a get-cash button. It declares no variables. The
 * constructor maps the views, hands four of them to the superclass and registers on the root, and
 * each binding pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.nordavex.app.R;

public final class TimerBinding extends ButtonPairBinding3 {
  public static final SparseIntArray viewIdMap;

  static {
    final SparseIntArray views = new SparseIntArray();
    views.put(R.id.gl_centre, 1);
    views.put(R.id.iv_image, 2);
    views.put(R.id.tv_error_msg, 3);
    views.put(R.id.tv_timer, 4);
    views.put(R.id.btn_get_cash, 5);
    viewIdMap = views;
  }

  public long dirtyFlags = -1L;

  public TimerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0 and one for each id in viewIdMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }

  private TimerBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
    // Superclass order is btn_get_cash, iv_image, tv_error_msg, tv_timer. tv_timer is cast to
    // MaterialButton, so the layout must declare it as one or construction throws
    // ClassCastException.
    super(bindingComponent, root, ((MaterialButton) objects[5]), ((AppCompatImageView) objects[2]), ((AppCompatTextView) objects[3]), ((MaterialButton) objects[4]));
    final MaterialButton view2 = (MaterialButton) objects[5];
    // The guideline in slot 1 is cast but not passed to the superclass.
    final Guideline guideline = (Guideline) objects[1];
    final AppCompatImageView view3 = (AppCompatImageView) objects[2];
    final AppCompatTextView view4 = (AppCompatTextView) objects[3];
    final MaterialButton view5 = (MaterialButton) objects[4];
    final ConstraintLayout view1 = (ConstraintLayout) objects[0];
    view1.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // The pass requested here only resets dirtyFlags to 0.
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
      // Any nonzero value marks a pending pass; 1 is the full-rebind value here.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
