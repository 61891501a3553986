/*
 * Data binding for a toolbar holding an image and a title view. No view has a binding expression,
 * so executeBindings only clears the dirty flags. Unlike the other bindings here, invalidateAll
 * sets the flags to 1, not 2; only nonzero matters, because hasPendingBindings and executeBindings
 * check nothing else.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;


public final class ToolbarBinding3
  extends ImageTextBinding3
{
  public static final SparseIntArray viewIds = new SparseIntArray();
  /**
   * All bits set until the constructor's invalidateAll replaces them with 1.
   */
  public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
  
  static
  {
    // The image and title are found by id into slots 1 and 2 with the Toolbar root in slot 0; none
    // is tagged, so only the root's tag is cleared.
    viewIds.put(R.id.toolbar_img, 1);
    viewIds.put(R.id.toolbar_title, 2);
  }
  
  public ToolbarBinding3(DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
  }
  
  // Receives the views mapped from the layout
  private ToolbarBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The image from slot 1 and the title from slot 2 go to the superclass in that order.
    super(bindingComponent, root, (ImageView)bindings[1], (TextView)bindings[2]);
    ((Toolbar)bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // A pass does no view work; resetting the flags under the lock is what makes
      // hasPendingBindings return false afterwards.
      mDirtyFlags = 0L;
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
      // Any nonzero value marks a pass as pending, since executeBindings never tests single bits.
      mDirtyFlags = 1L;
    }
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
