/*
 * Concrete data binding for an FAQ category row. It maps the card, inner layout, arrow and title
 * from the inflated root, then writes the bound FaqCategory's name into the title. Changes are
 * tracked in dirtyFlags under the object lock: setItem and invalidateAll set bits and request a
 * rebind, and executeBindings takes and clears the flags before writing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.nordavex.app.R;
import app.faq5.FaqCategory;

public final class FaqItemBinding5 extends AbstractItemBinding {
  public static final SparseIntArray viewIdMap;

  static {
    final SparseIntArray views = new SparseIntArray();
    views.put(R.id.cl_faq, 2);
    views.put(R.id.iv_arrow, 3);
    viewIdMap = views;
  }

  // bit 0: item changed, bit 1: full rebind
  public long dirtyFlags = -1L;

  public FaqItemBinding5(DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 the card, 1 the title from its layout tag, 2 cl_faq and 3 iv_arrow from
    // viewIdMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private FaqItemBinding5(DataBindingComponent bindingComponent, View root, Object[] objects) {
    super(bindingComponent, root, ((TextView) objects[1]));
    final CardView view0 = (CardView) objects[0];
    final AppCompatImageView view3 = (AppCompatImageView) objects[3];
    final ConstraintLayout view1 = (ConstraintLayout) objects[2];
    final TextView view2 = (TextView) objects[1];
    view0.setTag(null);
    titleText.setTag(null);
    // The data-binding tag lets DataBindingUtil find this binding from the root view.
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
      // 2 is the full-rebind bit; the -1L initial value is already replaced here during
      // construction.
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Copying and clearing under the lock means a setItem that arrives mid-pass sets a fresh bit
    // and is handled on the next pass.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    FaqCategory iItem = this.item;
    String iItemName = null;
    // The mask 0x3 covers both bits. For example, after setItem alone the flags are 1, and 1 & 3 =
    // 1, so the name is read and written.
    long itemDirty = dirtyFlags & 0x3L;
    if (itemDirty != 0) {
        // A null item leaves the name null, so the title is set to null text.
        if (iItem != null) {
          // read item.name
          iItemName = iItem.getName();
        }
    }
    if (itemDirty != 0) {
      TextViewBindingAdapter.setText(this.titleText, iItemName);
    }
  }

  @Override
  public final void setItem(FaqCategory item) {
    this.item = item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Notifies listeners of property id 45 before scheduling the rebind.
    notifyPropertyChanged(45);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No BR ids are kept for this layout; its variables are set through the typed setters.
    return false;
  }
}
