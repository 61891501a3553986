/*
 * Binds a mobile-number section with radio options. mapBindings visits the root and eight views
 * found by id, but PlainViewBinding is given none of them, so only the root is held. One dirty bit
 * is set by invalidateAll and cleared by executeBindings. No variable or observed field writes to
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.nordavex.app.R;

public final class PhoneNumberBindingImpl extends PlainViewBinding {

    /**
     * Slots 1 to 8 hold the views found by id; slot 0 is the root layout.
     */
    public static final SparseIntArray VIEWS;
    public long dirtyFlags;

    static {
        VIEWS = new SparseIntArray();
        VIEWS.put(R.id.rb_has_mobile, 1);
        VIEWS.put(R.id.view, 2);
        VIEWS.put(R.id.tv_model, 3);
        VIEWS.put(R.id.tv_country_code, 4);
        VIEWS.put(R.id.et_mobile, 5);
        VIEWS.put(R.id.rb_no_mobile, 6);
        VIEWS.put(R.id.rb_passed_away, 7);
        VIEWS.put(R.id.rb_no_touch, 8);
    }

    public PhoneNumberBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        // Nine slots: the root plus the eight ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null,
                VIEWS));
    }

    private PhoneNumberBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view
        );
        // All bits are set until invalidateAll below replaces the value with 1.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stored on the root so DataBindingUtil.getBinding can return this binding for the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }



    @Override
    public final boolean onFieldChange(int index, Object localFieldId, int fieldId) {
        return false;
    }



    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
