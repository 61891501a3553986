/*
 * Binds the auto-pay info card layout. A static id-to-index map lets ViewDataBinding.mapBindings
 * collect nine views, and the constructor hands the decline button, option layout, card and accept
 * text to the parent binding. A one-bit dirty flag drives rebinds: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports it, and executeBindings only clears it, so a
 * rebind changes no view. No variables or observable fields are handled here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

public final class AutoPayInfoBinding extends CardButtonBinding2 {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Dirty bits, guarded by synchronized(this); the constructor's invalidateAll sets them to 0x1
     * and executeBindings resets them to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIdToIndex.put(R.id.cl_auto_pay_opt, 1);
        viewIdToIndex.put(R.id.appCompatImageView, 2);
        viewIdToIndex.put(R.id.tv_1, 3);
        viewIdToIndex.put(R.id.tv_2, 4);
        viewIdToIndex.put(R.id.tv_3, 5);
        viewIdToIndex.put(R.id.btn_decline, 6);
        viewIdToIndex.put(R.id.tv_accept, 7);
        viewIdToIndex.put(R.id.cv_auto_pay_info, 8);
    }

   public AutoPayInfoBinding(DataBindingComponent bindingComponent, @NonNull View root) {
       // Size 9 is one more than the highest mapped index (8); slot 0 is read below as the root
       // ConstraintLayout.
       this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdToIndex));
   }

   private AutoPayInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
       super(bindingComponent, root, (Button) bindings[6], (ConstraintLayout) bindings[1],
               (CardView) bindings[8], (TextView) bindings[7]);
       // The image and three text views are cast into locals but not passed on, so nothing holds
       // them after the constructor returns.
       AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[2];
       TextView tv1 = (TextView) bindings[3];
       TextView tv2 = (TextView) bindings[4];
       TextView tv3 = (TextView) bindings[5];
       ((ConstraintLayout) bindings[0]).setTag(null);
       // Registers this binding on the root under the data-binding tag key, so the binding can be
       // found from its view.
       root.setTag(androidx.databinding.library.R.id.dataBinding, this);
       // Runs last, after the parent fields and tags are in place, marking the binding dirty and
       // scheduling its first bind.
       invalidateAll();
   }

   @Override
   public final void invalidateAll() {
       synchronized(this) {
               mDirtyFlags = 0x1L;
       }
       requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
       synchronized(this) {
           if (mDirtyFlags != 0) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
