/*
 * Concrete binding for a layout with a RelativeLayout, a view and three custom-font text views,
 * which are handed to the PartPaymentInfoBinding base. It binds no data: invalidateAll marks the
 * single dirty bit and asks for a rebind, and executeBindings only clears the flags. As a result,
 * hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

public final class CreateProfileBinding2 extends PartPaymentInfoBinding {

    /**
     * Maps four view ids to slots 1 to 4 of the bindings array. Slot 0 is not in this map, so
     * mapBindings fills it from a layout tag.
     */
    public static final  SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.tv_createProfile, 1);
        sViewIdMap.put(R.id.createProfileView, 2);
        sViewIdMap.put(R.id.tv_createPFnote, 3);
        sViewIdMap.put(R.id.tv_okay, 4);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public CreateProfileBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIdMap));
    }
    private CreateProfileBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.nordavex.app.foundationui.CustomFontTextView) bindings[3]
            , (com.nordavex.app.foundationui.CustomFontTextView) bindings[1]
            , (com.nordavex.app.foundationui.CustomFontTextView) bindings[4]
            );
        // Clears the layout tag that mapBindings used to find this view, so it is not read as a
        // binding tag again.
        this.container.setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because a rebind request can come from another thread while executeBindings reads
        // and clears the flags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view takes a value, so a rebind only resets the flags, and hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
