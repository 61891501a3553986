/*
 * Binds a pocket money entry layout that has no variables or expressions. It finds the views once
 * when constructed, keeps none of them, and tracks only whether a binding pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordavex.app.R;


public final class PocketMoneyBinding extends PlainViewBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // None of these views has a binding tag, so all six are found by id into slots 1 to 6;
        // slot 0 is the root layout.
        viewIds.put(R.id.view, 1);
        viewIds.put(R.id.lay_name, 2);
        viewIds.put(R.id.et_pocket_money, 3);
        viewIds.put(R.id.tv_model, 4);
        viewIds.put(R.id.tv_country_code, 5);
        viewIds.put(R.id.et_mobile, 6);
    }

    public PocketMoneyBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private PocketMoneyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Each view is cast to check its type, so a view of another class makes construction fail;
        // the results are not stored.
        AppCompatTextView etMobile = (AppCompatTextView) bindings[6];
        TextInputEditText etPocketMoney = (TextInputEditText) bindings[3];
        TextInputLayout layName = (TextInputLayout) bindings[2];
        AppCompatTextView tvCountryCode = (AppCompatTextView) bindings[5];
        AppCompatTextView tvModel = (AppCompatTextView) bindings[4];
        View view = (View) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The library uses this tag to return this binding for the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to apply, so a pass just clears the flag that invalidateAll
        // set.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks the binding as pending so hasPendingBindings returns true until the next pass.
            dirtyFlags = 1L;
        }
        requestRebind();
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
