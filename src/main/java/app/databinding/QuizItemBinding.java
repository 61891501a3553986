/*
 * Binds a quiz question item that can show a text card or an image card above an options list. The
 * constructor maps seven ids into an eight-slot array, passes the question image, the options list
 * and the image-question text to EmptyListBinding, then requests a first bind. No model variable
 * exists, and executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;


public final class QuizItemBinding extends EmptyListBinding {
  public static final SparseIntArray sViewIds = new SparseIntArray();

  static {
    sViewIds.put(R.id.cv_text_quiz, 1);
    sViewIds.put(R.id.cl_text_quiz, 2);
    sViewIds.put(R.id.tv_question, 3);
    sViewIds.put(R.id.cv_img_quiz, 4);
    sViewIds.put(R.id.iv_question, 5);
    sViewIds.put(R.id.tv_question_image, 6);
    sViewIds.put(R.id.rv_options, 7);
  }

  public QuizItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root at 0 and the seven ids at 1 to 7, so the count is one more than the
    // largest index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewIds));
  }

  private QuizItemBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // Slots 5, 7 and 6 feed the base in that order; the text card, its layout, the text question
    // and the image card (slots 1 to 4) are mapped but not kept.
    super(bindingComponent, root, (androidx.appcompat.widget.AppCompatImageView) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[6]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
  }

  public long dirtyFlags = -1L;

  @Override
  public final void invalidateAll() {
    synchronized(this) {
          // 0x2 is the invalidate-all bit; no setter exists here to set a lower bit.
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
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Nothing is read after the reset, so a rebind leaves the views as they are.
      this.dirtyFlags = 0;
    }
      }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No BR ids are kept for this layout; its variables are set through the typed setters.
    return false;
  }
}
