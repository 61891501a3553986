/*
 * Data-binding implementation for a loan date option made of a radio button inside a LinearLayout
 * root. The constructor maps the two views once, passes them to LoanOptionBinding, registers
 * itself on the view and requests an initial rebind. executeBindings writes nothing and only
 * clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;
import com.nordavex.app.norravia.models.LoanData;


public final class LoanDateBinding extends LoanOptionBinding {

    /**
     * The date radio button takes slot 1 and the root takes slot 0, which is why mapBindings is
     * asked for 2 slots.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.date, 1);
    }

    public LoanDateBinding(DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private LoanDateBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (RadioButton) bindings[1], (LinearLayout) bindings[0]);

        // Clears the container's tag, then tags the view with this binding under the data-binding
        // id so the binding can be found from the view later.
        this.container.setTag((Object)null);


        view.setTag(androidx.databinding.library.R.id.dataBinding, this);


        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {

            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {


            if (dirtyFlags != 0L) {

                return true;
            } else {


                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {

            // Any nonzero value makes hasPendingBindings report true until executeBindings resets
            // the flags to 0.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }



    @Override
    public final void setLoan(LoanData loan) {




    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
