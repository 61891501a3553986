/*
 * Binds an error-state layout with four id-mapped views, passing the button and both text views to
 * AbstractThreeViewBinding. Views come from one mapBindings call sized for five slots, with slot 0
 * the root. No variables are bound: invalidateAll marks a pass as pending, hasPendingBindings
 * reports it, and executeBindings only clears the mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.nordavex.app.R;

public final class ErrorStateBinding extends AbstractThreeViewBinding {
        /**
         * Slot numbers here are array indices; the constructor takes slots 4, 3 and 2 in that
         * order, so the base class receives the button first, then the subtitle before the title.
         */
        public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_error, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_subtitle, 3);
        sViewsWithIds.put(R.id.btn_ok, 4);
    }

    /**
     * -1L marks everything dirty until the constructor's invalidateAll narrows it to the single
     * bit 0x1.
     */
    public long mDirtyFlags = -1L;

        public ErrorStateBinding(DataBindingComponent bindingComponent, @NonNull View root) {
                this(bindingComponent, root,
                        ViewDataBinding.mapBindings(bindingComponent, root, 5,
                                null, sViewsWithIds));
        }
        private ErrorStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root
                    , (Button) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
            );
                        ((ConstraintLayout) bindings[0]).setTag(null);
                root.setTag(androidx.databinding.library.R.id.dataBinding, this);
                invalidateAll();
        }
        @Override
        public final void invalidateAll() {
            synchronized(this) {
                    // Assigns rather than ORs the flag, so earlier state is replaced;
                    // requestRebind then schedules executeBindings.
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
            switch (localFieldId) {
            case 0 :
                return false;
            }
            return false;
        }

        @Override
        public final void executeBindings() {
            // Clearing the flags under the lock is the entire pass; hasPendingBindings returns
            // false from here until invalidateAll runs again.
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
