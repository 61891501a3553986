package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.nordavex.app.R;

import app.creditlimit.contact.AdditionalContactViewModel;

/**
 * The binding the mapper makes for layout_need_help_bottom_sheet: its views by id, and the two
 * parent sections bound from their includes.
 */
public final class LayoutNeedHelpBottomSheetBindingImpl extends LayoutNeedHelpBottomSheetBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_mother, 1);
        sViewsWithIds.put(R.id.layout_father, 2);
        sViewsWithIds.put(R.id.btn_mother_alternate_number, 3);
        sViewsWithIds.put(R.id.btn_mother_pick_number, 4);
        sViewsWithIds.put(R.id.btn_expand_mother_details, 5);
        sViewsWithIds.put(R.id.btn_father_alternate_number, 6);
        sViewsWithIds.put(R.id.btn_father_pick_number, 7);
        sViewsWithIds.put(R.id.btn_update_contact, 8);
        sViewsWithIds.put(R.id.et_issue, 9);
        sViewsWithIds.put(R.id.tv_word_count, 10);
        sViewsWithIds.put(R.id.btn_submit, 11);
        sViewsWithIds.put(R.id.father_expand, 12);
        sViewsWithIds.put(R.id.father_contact_toggle, 13);
        sViewsWithIds.put(R.id.mother_expand, 14);
        sViewsWithIds.put(R.id.issue_expand, 15);
        sViewsWithIds.put(R.id.cl_expand_parents, 16);
        sViewsWithIds.put(R.id.cl_expand_issue, 17);
        sViewsWithIds.put(R.id.txt_error_message, 18);
    }

    /**
     * 1 marks a full rebind; there are no variables.
     */
    private long mDirtyFlags = -1L;

    public LayoutNeedHelpBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root and slots 1 to 18 the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private LayoutNeedHelpBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, LayoutNeedHelpContactBinding.bind((View) bindings[1]),
                LayoutNeedHelpContactBinding.bind((View) bindings[2]), (Button) bindings[3],
                (Button) bindings[4], (Button) bindings[5], (Button) bindings[6],
                (Button) bindings[7], (Button) bindings[8], (EditText) bindings[9],
                (TextView) bindings[10], (Button) bindings[11], (AppCompatImageView) bindings[12],
                (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[14],
                (AppCompatImageView) bindings[15], (ConstraintLayout) bindings[16],
                (ConstraintLayout) bindings[17], (TextView) bindings[18]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
    public void setViewModel(@Nullable AdditionalContactViewModel viewModel) {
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
