/*
 * Binds the blocked-state layout. mapBindings fills a seven-slot array from the id map, and the
 * constructor passes the action button, blocked image, body text and heading text to the parent
 * binding. invalidateAll sets dirty bit 0x1 and requests a rebind, hasPendingBindings is true
 * while any bit is set, and executeBindings clears the bits without touching a view.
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

public final class BlockedInfoBinding extends ButtonImageBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewIdToIndex.put(R.id.iv_blocked, 1);
        viewIdToIndex.put(R.id.constraintLayout3, 2);
        viewIdToIndex.put(R.id.cl, 3);
        viewIdToIndex.put(R.id.tv_heading, 4);
        viewIdToIndex.put(R.id.tv_body, 5);
        viewIdToIndex.put(R.id.btn_action, 6);
    }

   public BlockedInfoBinding(DataBindingComponent bindingComponent, @NonNull View root) {
       // Seven slots: the root at 0 plus the ids mapped to 1 through 6.
       this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdToIndex));
   }

   private BlockedInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
       // In this call the body view (slot 5) comes before the heading view (slot 4), so the order
       // of these two arguments decides which parent field each one fills.
       super(bindingComponent, root, (Button) bindings[6]
               , (AppCompatImageView) bindings[1]
               , (TextView) bindings[5], (TextView) bindings[4]
               );
       ConstraintLayout cl = (ConstraintLayout) bindings[3];
       // The view with id constraintLayout3 is cast to CardView, so the layout must declare it as
       // a CardView or this cast throws ClassCastException.
       CardView constraintLayout3 = (CardView) bindings[2];
       ((ConstraintLayout) bindings[0]).setTag(null);
       root.setTag(androidx.databinding.library.R.id.dataBinding, this);
       invalidateAll();
   }

   @Override
   public final void invalidateAll() {
       synchronized(this) {
               mDirtyFlags = 0x1L;
       }
       // requestRebind schedules the pending bindings instead of running executeBindings during
       // this call.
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
