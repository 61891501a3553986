/*
 * Binds a screen layout whose root ConstraintLayout holds an included top bar and a RecyclerView,
 * mapping them into three slots that the superclass constructor receives as typed views. There are
 * no expressions of its own: dirtyFlags only records that a rebind is due, and each pass runs the
 * included top bar binding. The static block fills sIncludes and sViewsWithIds when the class
 * loads, so they are ready before any constructor calls mapBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.app.R;


public final class AboutUsBinding extends RecyclerIncludeBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;


    public AboutUsBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the view tree into a three-element array: slot 0 is the root, slot 1
        // the included top bar binding and slot 2 the list found by R.id.rv_about_us.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private AboutUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[2], (TopBarRightButtonBinding) bindings[1]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.toolbarBinding != null) {
            // Registering the included binding as contained routes its changes to onFieldChange as
            // local field 0.
            setContainedBinding(this.toolbarBinding);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Nothing here binds values directly, so clearing the flags and running the top bar's
        // pending bindings is the whole pass.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Invalidating the top bar as well means a full refresh also reruns the included
            // layout's bindings.
            this.dirtyFlags = 2;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarBinding((TopBarRightButtonBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbarBinding(TopBarRightButtonBinding topBarRightButtonBinding, int i) {
        // Only field id 0 marks this binding dirty; any other id is ignored and reports no change.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includedLayouts;
        // The root at slot 0 includes top_bar_rightbutton, and that include's binding lands in
        // slot 1.
        includedLayouts.setIncludes(0, new String[]{"top_bar_rightbutton"}, new int[]{1}, new int[]{R.layout.top_bar_rightbutton});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_about_us, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
