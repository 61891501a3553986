/*
 * Data binding for a layout with one title TextView and a bullet ImageView. setTitle stores the
 * text and sets bit 0 of mDirtyFlags, and invalidateAll sets the flags to 2. Either call asks
 * requestRebind for a later pass. In that pass executeBindings takes the flags and clears them
 * under the object's lock, then copies the title into the TextView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class BulletItemBinding3
  extends TitleBinding
{
  public static final SparseIntArray viewIds = new SparseIntArray();
  /**
   * Starts with every bit set, so hasPendingBindings is true from construction; the constructor's
   * invalidateAll then replaces the value with 2.
   */
  public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
  
  static
  {
    // ivBullet has no binding expression, so mapBindings finds it by id and puts it in slot 2 of
    // the three-slot array (0 root, 1 title, 2 bullet).
    viewIds.put(R.id.ivBullet, 2);
  }
  
  public BulletItemBinding3(DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
  }
  
  // Receives the views mapped from the layout
  private BulletItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, (TextView)bindings[1]);
    ImageView ivBullet = (ImageView)bindings[2];
    ((ConstraintLayout)bindings[0]).setTag(null);
    // The views are found by their layout tags during mapping; the tags are cleared once mapping
    // is done.
    titleView.setTag(null);
    // Storing the binding on the root view lets the data binding library look it up again from
    // that view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // The flags are read and reset in one locked step, so a setTitle that runs during this pass
      // either is applied now or leaves bit 0 set for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    String titleText = title;
    // The 0x3 mask covers the setter bit and the invalidate bit. After construction the flags are
    // 2; after setTitle alone they are 1. Both pass, and a null title clears the text.
    if ((dirtyFlags & 0x3L) != 0L) {
      TextViewBindingAdapter.setText(titleView, titleText);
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
  public final void setTitle(String title)
  {
    this.title = title;
    synchronized (this)
    {
      mDirtyFlags |= 0x1;
    }
    notifyPropertyChanged(37);
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No BR ids are kept for this layout; its variables are set through the typed setters.
    return false;
  }
}
