/*
 * Holds a profile introduction screen in a constraint layout: title, divider, description, image
 * and a get-started button, with no bound variables. The constructor maps six slots and passes
 * btn_get_started (5), tv_profile_description (3) and tv_profile_title (1) to the base; the image
 * and divider are only cast. executeBindings merely clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

public final class ProfileIntroBinding extends ButtonTextBinding {
    public static final SparseIntArray sViewIds;
    /**
     * -1 until the constructor's invalidateAll sets it to 1, so the binding counts as pending from
     * creation.
     */
    public long mDirtyFlags = -1L;

    public ProfileIntroBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // Six slots: the root at 0 plus the five ids registered below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewIds));
    }

    private ProfileIntroBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (Button) bindings[5], (TextView) bindings[3], (TextView) bindings[1]);
        // type checks for mapped views the base class does not keep
        AppCompatImageView ivProfile = (AppCompatImageView) bindings[4];
        // view1 is cast to plain View, so any view type is accepted at slot 2.
        View lineView = (View) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_profile_title, 1);
        sViewIds.put(R.id.view1, 2);
        sViewIds.put(R.id.tv_profile_description, 3);
        sViewIds.put(R.id.iv_profile, 4);
        sViewIds.put(R.id.btn_get_started, 5);
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            boolean clean = true;
            // Any set bit means a pass is still due.
            if (this.mDirtyFlags != 0) {
                clean = false;
            }
            if (!clean) {
                pending = true;
            } else {
                pending = false;
            }
        }
        return pending;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view reads data, so the pass only zeroes the mask.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
