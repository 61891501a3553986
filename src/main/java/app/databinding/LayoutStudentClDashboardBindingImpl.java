package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.nordavex.app.R;

import app.creditlimit.contact.ProgressViewModel;

/**
 * The binding the mapper makes for layout_student_cl_dashboard: the module cards and their texts
 * by id.
 */
public final class LayoutStudentClDashboardBindingImpl extends LayoutStudentClDashboardBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_cash_inflow, 1);
        sViewsWithIds.put(R.id.cv_residence, 2);
        sViewsWithIds.put(R.id.cv_asset, 3);
        sViewsWithIds.put(R.id.cv_additional, 4);
        sViewsWithIds.put(R.id.cv_details, 5);
        sViewsWithIds.put(R.id.tv_module_name_a, 6);
        sViewsWithIds.put(R.id.tv_module_name_b, 7);
        sViewsWithIds.put(R.id.tv_module_name_c, 8);
        sViewsWithIds.put(R.id.tv_module_name_d, 9);
        sViewsWithIds.put(R.id.tv_module_desc_a, 10);
        sViewsWithIds.put(R.id.tv_module_desc_b, 11);
        sViewsWithIds.put(R.id.tv_module_desc_c, 12);
        sViewsWithIds.put(R.id.tv_module_desc_d, 13);
        sViewsWithIds.put(R.id.tv_cash_status, 14);
        sViewsWithIds.put(R.id.tv_residence_status, 15);
        sViewsWithIds.put(R.id.tv_asset_status, 16);
        sViewsWithIds.put(R.id.tv_additional_status, 17);
    }

    /**
     * 1 marks a full rebind; there are no variables.
     */
    private long mDirtyFlags = -1L;

    public LayoutStudentClDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root and slots 1 to 17 the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private LayoutStudentClDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CardView) bindings[1], (CardView) bindings[2],
                (CardView) bindings[3], (CardView) bindings[4], (CardView) bindings[5],
                (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8],
                (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11],
                (TextView) bindings[12], (TextView) bindings[13], (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[17]);
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setViewModel(@Nullable ProgressViewModel viewModel) {
        // Kept for the layout's users; no view reads it here, so nothing is marked for rebind.
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
