/*
 * Binds a repayment screen in a CoordinatorLayout: an included repayment_down layout held as
 * contentInclude, a toolbar view that is only checked, and several containers in a scroll view.
 * refreshState sets hasChanges and bit 0x2. executeBindings then shows contentInclude's root when
 * hasChanges is true and hides it otherwise, and it always runs the included binding's own pending
 * work. invalidateAll and hasPendingBindings also cover contentInclude.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.nordavex.app.R;

public final class RepaymentScheduleBinding extends CoordinatorBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Include entry for the root view: the repayment_down binding is placed in slot 2, so
        // bindings[2] is a ValueBinding rather than a view.
        sIncludes.setIncludes(0, 
            new String[] {"repayment_down"},
            new int[] {2},
            new int[] {R.layout.repayment_down});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.scrollView2, 3);
        viewsWithIds.put(R.id.My_Container_1_ID, 4);
        viewsWithIds.put(R.id.My_Container_2_ID, 5);
        viewsWithIds.put(R.id.My_Container_3_ID, 6);
        viewsWithIds.put(R.id.My_Container_4_ID, 7);
        viewsWithIds.put(R.id.My_Container_5_ID, 8);
        viewsWithIds.put(R.id.My_Container_6_ID, 9);
    }

    public RepaymentScheduleBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: ids in viewsWithIds fill 3 to 9, the root is 0, the include is 2, and slot 1
        // holds the view checked below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, viewsWithIds));
    }
    private RepaymentScheduleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ValueBinding) bindings[2]
            , (CoordinatorLayout) bindings[0]
            );
        setContainedBinding(this.contentInclude);
        this.coordinatorLayout.setTag(null);
        // The included toolbar layout has no binding of its own; only its required view is checked.
        if (bindings[1] != null) {
            View toolbarView = (View) bindings[1];
            // Construction fails with a NullPointerException naming salaried_toolbar when that
            // child is absent; a null slot skips the check.
            if ((Toolbar) ViewBindings.findChildViewById(toolbarView, R.id.salaried_toolbar) == null) {
                String resourceName = toolbarView.getResources().getResourceName(R.id.salaried_toolbar);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            AppBarLayout appBarLayout = (AppBarLayout) toolbarView;
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        contentInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void refreshState() {
        // Nothing in this class sets hasChanges back to false, so after the first refreshState
        // every later pass keeps contentInclude visible.
        this.hasChanges = true;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentInclude((ValueBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentInclude(ValueBinding ContentInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x1 matches neither 0x6 test in executeBindings, so a change inside
                    // contentInclude leaves its visibility alone and only the child rebinds.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasChangesJavaLangObjectNullHasChanges = false;
        int hasChangesViewVISIBLEViewGONE = 0;

        // The visibility is derived on every pass but written only when bit 0x2 or 0x4 is set.
        // Example: refreshState sets 0x2, 0x2 & 0x6 is non-zero, and hasChanges is true, so the
        // include root becomes VISIBLE.
        hasChangesJavaLangObjectNullHasChanges = hasChanges;
        if((dirtyFlags & 0x6L) != 0) {
            if(hasChangesJavaLangObjectNullHasChanges) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


            // read hasChanges ? View.VISIBLE : View.GONE
            hasChangesViewVISIBLEViewGONE = ((hasChangesJavaLangObjectNullHasChanges) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        if ((dirtyFlags & 0x6L) != 0) {
            this.contentInclude.getRoot().setVisibility(hasChangesViewVISIBLEViewGONE);
        }
        // Runs on every pass, after the visibility write, so the child's pending bindings are
        // flushed in the same pass as this binding.
        executeBindingsOn(contentInclude);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentInclude
        flag 1 (0x2L): hasChanges
        flag 2 (0x4L): null
        flag 3 (0x8L): hasChanges ? View.VISIBLE : View.GONE
        flag 4 (0x10L): hasChanges ? View.VISIBLE : View.GONE
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
