/*
 * Data binding for an email-us card: a CardView, an arrow image and one message TextView.
 * setDataset stores the model and marks bit 0 dirty, while invalidateAll sets the flags to 2. The
 * next executeBindings pass reads the dataset's title into the message text and clears the flags
 * under the object's lock.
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

import com.nordavex.app.R;
import com.nordavex.app.help.email_us.model.Dataset;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class EmailUsBinding3
  extends DatasetCardBinding
{
  public static final SparseIntArray viewIds = new SparseIntArray();
  /**
   * All bits set until the constructor's invalidateAll replaces them with 2, so a pass is pending
   * from the start.
   */
  public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
  
  static
  {
    // The card and arrow have no binding expressions and are found by id into slots 2 and 3; slot
    // 1 is the tagged message view.
    viewIds.put(R.id.cv_email_us, 2);
    viewIds.put(R.id.iv_arrow, 3);
  }
  
  public EmailUsBinding3(DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
  }
  
  // Receives the views mapped from the layout
  private EmailUsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The CardView from slot 2 and the TextView from slot 1 go to the superclass; the arrow in
    // slot 3 is only cast here and not kept.
    super(bindingComponent, root, (CardView)bindings[2], (TextView)bindings[1]);
    AppCompatImageView ivArrow = (AppCompatImageView)bindings[3];
    ((ConstraintLayout)bindings[0]).setTag(null);
    messageView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // The text stays null unless the flags are dirty and a dataset is set.
    String messageText = null;
    Dataset current = dataset;
    long changed = dirtyFlags & 0x3L;
    // When setDataset(null) has run, the flags are 1 and current is null, so the message TextView
    // is set to null and cleared.
    if (changed != 0L && current != null) {
      messageText = current.getTittle();
    }
    if (changed != 0L) {
      // Writes the title whenever bit 0 or bit 1 is set, even if the value did not change.
      TextViewBindingAdapter.setText(messageView, messageText);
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
  public final void setDataset(Dataset dataset)
  {
    // The field is written before the flag, so the pass scheduled by requestRebind reads the new
    // dataset.
    this.dataset = dataset;
    synchronized (this)
    {
      mDirtyFlags |= 0x1;
    }
    notifyPropertyChanged(44);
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
