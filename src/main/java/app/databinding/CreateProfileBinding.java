/*
 * Binds a create-profile information layout made only of static views: a title, a separator view,
 * a description, five dot-and-note text pairs and a borrowing description. mapBindings gathers
 * them into a fifteen-slot array. The constructor casts each view into a local and passes none of
 * them to the parent, which receives only the component and root. invalidateAll and
 * hasPendingBindings follow the usual dirty-flag cycle, and executeBindings just resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

public final class CreateProfileBinding extends ViewBindingBase {
    // view ids mapped to their index in the bindings array
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewIdToIndex.put(R.id.tv_create_profile, 1);
        viewIdToIndex.put(R.id.view_create_profile, 2);
        viewIdToIndex.put(R.id.tv_description, 3);
        viewIdToIndex.put(R.id.dot_view1, 4);
        viewIdToIndex.put(R.id.tv_note1, 5);
        viewIdToIndex.put(R.id.dot_view2, 6);
        viewIdToIndex.put(R.id.tv_note2, 7);
        viewIdToIndex.put(R.id.dot_view3, 8);
        viewIdToIndex.put(R.id.tv_note3, 9);
        viewIdToIndex.put(R.id.dot_view4, 10);
        viewIdToIndex.put(R.id.tv_note4, 11);
        viewIdToIndex.put(R.id.dot_view5, 12);
        viewIdToIndex.put(R.id.tv_note5, 13);
        viewIdToIndex.put(R.id.tv_borrowing_description, 14);
    }

   public CreateProfileBinding(DataBindingComponent bindingComponent, @NonNull View root) {
       // Fifteen slots: the root at 0 and fourteen mapped views at 1 through 14. An id that is
       // missing from the layout leaves its slot null.
       this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdToIndex));
   }

   private CreateProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
       super(bindingComponent, root);
       // Dots and notes alternate in the id map, so dot n sits at slot 2n+2 and note n at slot
       // 2n+3; for n = 3 these are slots 8 and 9.
       TextView dotView1 = (TextView) bindings[4];
       TextView dotView2 = (TextView) bindings[6];
       TextView dotView3 = (TextView) bindings[8];
       TextView dotView4 = (TextView) bindings[10];
       TextView dotView5 = (TextView) bindings[12];
       TextView tvBorrowingDescription = (TextView) bindings[14];
       TextView tvCreateProfile = (TextView) bindings[1];
       TextView tvDescription = (TextView) bindings[3];
       TextView tvNote1 = (TextView) bindings[5];
       TextView tvNote2 = (TextView) bindings[7];
       TextView tvNote3 = (TextView) bindings[9];
       TextView tvNote4 = (TextView) bindings[11];
       TextView tvNote5 = (TextView) bindings[13];
       // Cast to plain View, so any view type is accepted in this slot.
       View viewCreateProfile = (View) bindings[2];

       ((ConstraintLayout) bindings[0]).setTag(null);
       // Stores this binding on the root under the androidx.databinding.library.R.id.dataBinding key, so it can be
       // looked up from the view.
       root.setTag(androidx.databinding.library.R.id.dataBinding, this);
       // Runs after the tags are set, so the first scheduled bind sees a fully registered binding.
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
               // Any set bit counts, so the 0x1 set in the constructor keeps this true until the
               // first executeBindings runs.
               return true;
           }
       }
       return false;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
       // Always false: no observable field is registered, so there is nothing to react to.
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
