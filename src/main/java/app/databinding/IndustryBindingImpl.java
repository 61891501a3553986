/*
 * Binds an industry list item. mapBindings finds the root layout and one text view by id, and that
 * text view becomes the TitleBindingBase field. A single dirty bit records whether a rebind is
 * pending. No observed value or variable writes to the view, so rebinding only clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.nordavex.app.R;

public final class IndustryBindingImpl extends TitleBindingBase {

    public static final SparseIntArray VIEWS;
    public long dirtyFlags;

    static {
        VIEWS = new SparseIntArray();
        VIEWS.put(R.id.tv_industry_name, 1);
    }

    public IndustryBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        // Two slots: slot 0 is the root ConstraintLayout and slot 1 is the industry name view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null,
                VIEWS));
    }

    private IndustryBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1]
        );
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and schedules a rebind, so hasPendingBindings stays true until the
        // next executeBindings.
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
