/*
 * Binds the create-PAN screen. mapBindings finds the root layout and eleven views by id, but only
 * the generate button and the enter-PAN text view are passed on to CreatePanBinding. A single
 * dirty bit is set by invalidateAll and cleared by executeBindings. With no variables or observed
 * fields, nothing else triggers a rebind.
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

public final class CreatePanBindingImpl extends CreatePanBinding {

    /**
     * Slots 1 to 11 hold the views found by id; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray VIEWS;
    public long dirtyFlags;

    static {
        VIEWS = new SparseIntArray();
        VIEWS.put(R.id.iv_pan, 1);
        VIEWS.put(R.id.tv_create_pan, 2);
        VIEWS.put(R.id.constraintLayout4, 3);
        VIEWS.put(R.id.iv_pan_image1, 4);
        VIEWS.put(R.id.tv_pan_text1, 5);
        VIEWS.put(R.id.iv_pan_image2, 6);
        VIEWS.put(R.id.tv_pan_text2, 7);
        VIEWS.put(R.id.iv_pan_image3, 8);
        VIEWS.put(R.id.tv_pan_text3, 9);
        VIEWS.put(R.id.btn_generate_pan, 10);
        VIEWS.put(R.id.tv_enter_pan, 11);
    }

    public CreatePanBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        // Twelve slots: the root plus the eleven ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null,
                VIEWS));
    }

    private CreatePanBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 10 becomes the button and slot 11 the text view; the other mapped views are not
        // kept in any field.
        super(bindingComponent, view, (Button) bindings[10], (TextView) bindings[11]
        );
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules a first rebind, so hasPendingBindings reports true until executeBindings runs.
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
        // The layout declares no variables, so no id is accepted.
        return false;
    }
}
