package com.nordavex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

/**
 * The binding the mapper makes for activity_disbursement_web_view. The layout has no variables, so
 * one dirty bit is enough.
 */
public class ActivityDisbursementWebViewBindingImpl extends ActivityDisbursementWebViewBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_toolbar, 1);
        sViewsWithIds.put(R.id.tb_dorveno, 2);
        sViewsWithIds.put(R.id.csl_web_title_container, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.iv_home, 5);
        sViewsWithIds.put(R.id.csl_dorve_no_title_container, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.iv_close, 8);
        sViewsWithIds.put(R.id.cv_ad, 9);
        sViewsWithIds.put(R.id.wv_dorveno, 10);
        sViewsWithIds.put(R.id.cl_error, 11);
        sViewsWithIds.put(R.id.btn_retry, 12);
        sViewsWithIds.put(R.id.cl_get_loan, 13);
        sViewsWithIds.put(R.id.btn_get_loan, 14);
    }

    private long mDirtyFlags = -1L;

    public ActivityDisbursementWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root at 0 and the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ActivityDisbursementWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (Button) bindings[14], (Button) bindings[12], (ConstraintLayout) bindings[11],
                (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[3], (CardView) bindings[9], (ImageView) bindings[4],
                (ImageView) bindings[8], (ImageView) bindings[5], (Toolbar) bindings[2],
                (TextView) bindings[7], (WebView) bindings[10]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
