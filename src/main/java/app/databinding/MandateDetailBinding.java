/*
 * Binds the mandate detail screen. Sixteen view ids map to slots 1 to 16 of a 17-slot array from
 * mapBindings, and the constructor passes fourteen of those views to TabbedContentBinding. No data
 * expressions are bound, so dirtyFlags is only a pending marker: invalidateAll sets it to 1,
 * executeBindings clears it and hasPendingBindings reads it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.nordavex.app.R;

public final class MandateDetailBinding extends TabbedContentBinding {

    /**
     * Keys are layout view ids and values are slot indexes. The count of 17 given to mapBindings
     * is one more than the largest index, which leaves slot 0 for the root.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tb_mandates, 1);
        viewIds.put(R.id.iv_back, 2);
        viewIds.put(R.id.tv_title, 3);
        viewIds.put(R.id.tab_layout, 4);
        viewIds.put(R.id.rv_mandate_transactions, 5);
        viewIds.put(R.id.cl_settings, 6);
        viewIds.put(R.id.linearLayout2, 7);
        viewIds.put(R.id.ll_amt_to_be_paid, 8);
        viewIds.put(R.id.tvAmountToPay, 9);
        viewIds.put(R.id.tv_refund_amt, 10);
        viewIds.put(R.id.tvMaxAmount, 11);
        viewIds.put(R.id.ivAmountInfo, 12);
        viewIds.put(R.id.tvFrequency, 13);
        viewIds.put(R.id.tvValidity, 14);
        viewIds.put(R.id.separator1, 15);
        viewIds.put(R.id.tv_cancel_auto_pay, 16);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no bound expressions, clearing the flag is all that a rebind does.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field: no field is observed, so nothing here triggers a rebind.
        return false;
    }

    public MandateDetailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent,root, ViewDataBinding.mapBindings(bindingComponent,root,17,null, MandateDetailBinding.viewIds));
    }

    private MandateDetailBinding(DataBindingComponent bindingComponent, View view, Object objects[]) {
        // The casts follow the base constructor's parameter order, not slot order. If a slot holds
        // a view of another type, construction fails with a ClassCastException.
        super(bindingComponent, view, (CardView) objects[6], (ImageView) objects[12], (AppCompatImageView) objects[2], (LinearLayout)objects[8], (RecyclerView)objects[5], (View) objects[15], (TabLayout) objects[4], (AppCompatTextView)objects[9], ((TextView)objects[16]), (AppCompatTextView)objects[13], (AppCompatTextView)objects[11], (AppCompatTextView)objects[10], (TextView)objects[3], (AppCompatTextView)objects[14]);
        LinearLayout bar;
        Toolbar toolbar;
        // The toolbar and the bar layout are cast only to check their types; they are not kept.
        bar = (LinearLayout)objects[7];
        toolbar = (Toolbar)objects[1];
        // Keeps the binding pending from construction until invalidateAll narrows the flags to 1.
        dirtyFlags = -1L;
        ((ConstraintLayout)objects[0]).setTag((Object)null);
        // Lets data-binding lookups on the root view find this instance.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
