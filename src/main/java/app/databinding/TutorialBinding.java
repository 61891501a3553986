/*
 * Concrete binding for a layout with a logo, a title, previous and next texts, and an included
 * header layout. The constructor maps seven slots, passes the header binding and three text views
 * to its base, and registers the header as contained. Invalidation, pending checks, the lifecycle
 * owner and rebinds are all passed on to the header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nordavex.app.R;
import app.creditlimit.contact.ProgressViewModel;

public final class TutorialBinding extends TripleTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Root slot 0 includes layout_fetch_contacts; its binding goes into slot 1 and becomes the
        // header.
        sIncludes.setIncludes(0, new String[]{"layout_fetch_contacts"}, new int[]{1}, new int[]{R.layout.layout_fetch_contacts});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_prev, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.tv_next, 6);
    }

    public long mDirtyFlags = -1L;

    public TutorialBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the included header and five IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TutorialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 4 and 3 hold tv_next, tv_prev and tv_title, passed in that order after the
        // header.
        super(bindingComponent, root, (StoreListBinding) bindings[1], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]);
        // Registering the header before the first invalidateAll means its rebinds run inside this
        // binding's executeBindings.
        setContainedBinding(this.header);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is set only here; any non-zero value keeps hasPendingBindings true until the
            // next pass.
            mDirtyFlags = 0x4L;
        }
        // The header is invalidated too, so it refreshes in the same pass.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending header work also counts as pending here.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setItem(ProgressViewModel viewModel) {
        // Nothing in this layout is bound to the view model.
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the header uses the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header; any other ID reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeHeader((app.databinding.StoreListBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(app.databinding.StoreListBinding Header, int fieldId) {
        switch (fieldId) {
            // Field ID 0 means a whole-object change. Bit 0x1 is set, and returning true requests
            // a rebind.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // This is the only work a pass does: the flags are cleared above, then the header's own
        // bindings run.
        executeBindingsOn(header);
    }
    /* flag mapping
        flag 0 (0x1L): header
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
