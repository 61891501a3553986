/*
 * Maps sixteen ID'd views and the root of a layout into a slot array, passes three of them to the
 * superclass and casts the rest in place. It then tags the root and marks the binding dirty. With
 * no variables or observed fields, the only state is dirtyFlags. invalidateAll sets it,
 * executeBindings zeroes it and hasPendingBindings reads it, each under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.nordavex.app.R;

public final class EnhanceEmailBinding extends DetailCardBinding {
    /**
     * The values 1 to 16 index the array built by mapBindings. Index 0 belongs to the root, giving
     * a size of 17.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * -1 makes a freshly built binding report pending bindings before invalidateAll runs.
     */
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.iv_blue_bg, 1);
        viewIds.put(R.id.iv_back_arrow, 2);
        viewIds.put(R.id.tv_enhance_cl, 3);
        viewIds.put(R.id.tv_how_will_i_be, 4);
        viewIds.put(R.id.cl_1, 5);
        viewIds.put(R.id.tv_timely_repay_loan, 6);
        viewIds.put(R.id.tv_timely_repayment, 7);
        viewIds.put(R.id.iv_rupee, 8);
        viewIds.put(R.id.cl_2, 9);
        viewIds.put(R.id.tv_you_will_be, 10);
        viewIds.put(R.id.tv_regular_usage, 11);
        viewIds.put(R.id.iv_regular_usage, 12);
        viewIds.put(R.id.tv_looking_forward, 13);
        viewIds.put(R.id.cv_email, 14);
        viewIds.put(R.id.tv_having_issues, 15);
        viewIds.put(R.id.tv_email_us, 16);
    }

    public EnhanceEmailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument, null, means no included layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIds));
    }

    private EnhanceEmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 14, 2 and 16 go to the superclass in that order, so the parameter order of
        // DetailCardBinding fixes which view each slot must be.
        super(bindingComponent, root, ((CardView)bindings[14]), ((AppCompatImageView)bindings[2]), ((TextView)bindings[16])
        );
        // These casts only check the view types. A view with an unexpected type throws
        // ClassCastException here.
        final ConstraintLayout cl1 = (ConstraintLayout)bindings[5];

        final ConstraintLayout cl2 = (ConstraintLayout)bindings[9];

        final AppCompatImageView ivBlueBg = (AppCompatImageView)bindings[1];

        final AppCompatImageView ivRegularUsage = (AppCompatImageView)bindings[12];

        final AppCompatImageView ivRupee = (AppCompatImageView)bindings[8];

        final TextView tvEnhanceCl = (TextView)bindings[3];

        final TextView tvHavingIssues = (TextView)bindings[15];

        final TextView tvHowWillIBe = (TextView)bindings[4];

        final TextView tvLookingForward = (TextView)bindings[13];

        final TextView tvRegularUsage = (TextView)bindings[11];

        final TextView tvTimelyRepayLoan = (TextView)bindings[6];

        final TextView tvTimelyRepayment = (TextView)bindings[7];

        final TextView tvYouWillBe = (TextView)bindings[10];

        // Slot 0 is the root, and its plain tag is reset once mapping is complete.
        final ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag(null);

        // After this call the library can resolve the binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This comes last so the requested rebind runs against a binding whose views are all set.
        invalidateAll();
    }


    @Override
    public final void executeBindings() {

        // Resetting to zero is the whole bind step, since the layout binds no expressions.
        synchronized(this) {
            dirtyFlags = 0x0L;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // A nonzero value marks work pending. requestRebind then schedules executeBindings to
            // clear it.
            dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Returning false tells the library that no field change needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
