/*
 * Binds a screen whose only bound content is one included layout, held as a ToolbarListBinding3 in
 * the base class's included field. The parent passes its lifecycle on to that child: invalidateAll
 * also invalidates it, hasPendingBindings also asks it, a change in the child marks the parent
 * dirty, and executeBindings runs the child's pass after clearing its own flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.nordavex.app.R;

public final class RecentActivityBinding2 extends AbstractIncludeBinding {
        public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Describes includes for a two-slot layout: the root at slot 0 includes the
        // recent-activity item layout, whose binding mapBindings places at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"faq_revamp_recent_activity_item"},
                new int[]{ 1},
                new int[]{R.layout.faq_revamp_recent_activity_item});
    }

    public long mDirtyFlags = -1L;

        public RecentActivityBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
                this(bindingComponent, root,
                        ViewDataBinding.mapBindings(bindingComponent, root, 2,
                                sIncludes, null));
        }
        private RecentActivityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root
                    , (ToolbarListBinding3) bindings[1]
            );
                        // setContainedBinding links the child to this binding, so the child's
                        // rebind requests go through the parent; the null check covers the case
                        // where the include produced no binding.
                        ViewDataBinding includedBinding = this.included;
                        if (includedBinding != null) {
                            setContainedBinding(includedBinding);
                        }
                        ((ConstraintLayout) bindings[0]).setTag(null);
                root.setTag(androidx.databinding.library.R.id.dataBinding, this);
                invalidateAll();
        }
        @Override
        public final void invalidateAll() {
            synchronized(this) {
                    // Bit 0x4 marks the parent's full rebind; the child is invalidated too, so
                    // both redraw in the pass that requestRebind schedules.
                    mDirtyFlags = 0x4L;
            }
            included.invalidateAll();
            requestRebind();
        }

        @Override
        public final boolean hasPendingBindings() {
            synchronized(this) {
                    if (mDirtyFlags != 0) {
                        return true;
                    }
            }
            // The parent counts as pending while the child is, even when its own flags are clear.
            if (included.hasPendingBindings()) {
                return true;
            }
            return false;
        }

        @Override
        public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                case 0 :
                    // Slot 0 is the included binding, registered as an observed field; its events
                    // are passed on with the child's field id.
                    return onFieldChangeIncluded((ToolbarListBinding3) object, fieldId);
            }
            return false;
        }
        private boolean onFieldChangeIncluded(ToolbarListBinding3 includedLayout, int fieldId) {
            // Field id 0 is the all-properties id of the data-binding runtime; only it sets bit
            // 0x1 and returns true, which prompts a rebind, while other ids are ignored.
            switch (fieldId) {
                case 0 :
                        {
                            synchronized(this) {
                                mDirtyFlags |= 0x1L;
                            }
                            return true;
                        }
            }
            return false;
        }

        @Override
        public final void executeBindings() {
            synchronized(this) {
                mDirtyFlags = 0;
            }
            // Runs the child's pending bindings inside the parent's pass.
            executeBindingsOn(included);
        }

        @Override
        public boolean setVariable(int variableId, Object variable) {
                // No BR ids are kept for this layout; its variables are set through the typed setters.
                return false;
        }
}
