/*
 * Binds a create-profile layout through the data-binding runtime. The public constructor collects
 * the views into an array of six with mapBindings, hands the button and close image to
 * AbstractButtonImageBinding, and schedules a first pass. No variables feed this layout, so the
 * dirty flags only record whether that pass is still pending, and executeBindings writes no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.nordavex.app.R;

public final class CreateProfileBinding3 extends AbstractButtonImageBinding {
        /**
         * Maps view ids to slots in the array built by mapBindings; slot 0 is the root, and the
         * ids here fill slots 1 to 5.
         */
        public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_createProfile, 1);
        sViewsWithIds.put(R.id.createProfileView, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.tv_createPFnote, 4);
        sViewsWithIds.put(R.id.btn_continue, 5);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1, and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

        public CreateProfileBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
                this(bindingComponent, root,
                        ViewDataBinding.mapBindings(bindingComponent, root, 6,
                                null, sViewsWithIds));
        }
        /**
         * Slots 5 and 3 are cast to the types the base class expects, so a layout with other view
         * types at those ids fails here with ClassCastException.
         */
        private CreateProfileBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root
                    , (Button) bindings[5]
        , (AppCompatImageView) bindings[3]
            );
                        ((ConstraintLayout) bindings[0]).setTag(null);
                // Stores this binding on the root under the data-binding tag, so the library can
                // find it again from the view.
                root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            // Reads the flags under the same lock that invalidateAll and executeBindings take, so
            // a pass counts as pending while 0x1 is set.
            synchronized(this) {
                    if (mDirtyFlags != 0) {
                        return true;
                    }
            }
            return false;
        }

        @Override
        public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
            case 0 :
                return false;
            }
            return false;
        }

        @Override
        public final void executeBindings() {
            // Clearing the flags is the whole pass; hasPendingBindings then returns false until
            // invalidateAll runs again.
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
