/*
 * Binds the insurance details screen from one InsuranceInfoData held in toolbarModel.
 * setToolbarModel stores it and requests a rebind. executeBindings reads the policy name, insurer
 * name, coverage, premium, period, icon and logo and writes them to two images and five text
 * views. A model change and a full rebind share mask 3, so either one recomputes and writes every
 * bound value together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdaptersKt;
import com.nordavex.app.R;
import insurance.InsuranceInfoResponse.InsuranceInfoData;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the insurance details screen from one InsuranceInfoData. Bit 1 is toolbarModel and bit 2 is a
 * full rebind. Mask 3 covers both.
 */
public final class InsuranceDetailsBinding extends ToolbarBinding2 {
    public long mDirtyFlags;

    @NonNull
    public final ImageView imageView2;
    
    /**
     * Maps the ids of views with no bound expression to slots 8 to 23; slots 0 to 7 are the root
     * and the expression-bound views, found by layout tags, so mapBindings needs 24 slots.
     */
    public static final SparseIntArray sViewIdIndexes;

    static
    {
        sViewIdIndexes = new SparseIntArray();
        sViewIdIndexes.put(R.id.abl_layout, 8);
        sViewIdIndexes.put(R.id.tb_insurance_details, 9);
        sViewIdIndexes.put(R.id.csl, 10);
        sViewIdIndexes.put(R.id.cvInsuranceDetails, 11);
        sViewIdIndexes.put(R.id.tvPolicyPeriod, 12);
        sViewIdIndexes.put(R.id.viewLine1, 13);
        sViewIdIndexes.put(R.id.viewLine2, 14);
        sViewIdIndexes.put(R.id.tvCoverage, 15);
        sViewIdIndexes.put(R.id.tvInsurancePremium, 16);
        sViewIdIndexes.put(R.id.tvInsurancePremiumExtra, 17);
        sViewIdIndexes.put(R.id.tvCovered, 18);
        sViewIdIndexes.put(R.id.rvCovered, 19);
        sViewIdIndexes.put(R.id.tvSteps, 20);
        sViewIdIndexes.put(R.id.rvSteps, 21);
        sViewIdIndexes.put(R.id.cbAgree, 22);
        sViewIdIndexes.put(R.id.tvAgree, 23);
    }

    public InsuranceDetailsBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 24, null, sViewIdIndexes));
    }

    private InsuranceDetailsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 is not passed to the superclass and is kept here as imageView2, which receives
        // the insurer logo.
        super(bindingComponent, view, (CheckBox) bindings[22], (CardView) bindings[11], (ImageView) bindings[2], (RecyclerView) bindings[19], (RecyclerView) bindings[21], (Toolbar) bindings[9], (TextView) bindings[23], (TextView) bindings[6], (TextView) bindings[18], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[20]);
        mDirtyFlags = -1;
        // Each bound view's layout tag is cleared once mapBindings has used it to find the view.
        imageView.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        imageView2 = (ImageView) bindings[1];
        imageView2.setTag((Object) null);
        subtitleText.setTag((Object) null);
        rightText.setTag((Object) null);
        detailText.setTag((Object) null);
        noteText.setTag((Object) null);
        footerText.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only setToolbarModel and invalidateAll cause
        // rebinds.
        return false;
    }

    @Override
    public final void setToolbarModel(InsuranceInfoData toolbarModel) {
        // The model is stored before bit 1 is set, so the next executeBindings, which copies this
        // field, sees the new value.
        this.toolbarModel = toolbarModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags together under the lock keeps a concurrent setter's
            // bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InsuranceInfoData toolbarModel = this.toolbarModel;
        String policyIcon = null;
        String insurerLogo = null;
        String policyPeriod = null;
        String coverageText = null;
        String premiumText = null;
        String insurerNameText = null;
        String policyNameText = null;
        // j is nonzero for a model change (1), a full rebind (2) or both; it is computed once and
        // guards both the value block and the view writes.
        long j = dirtyFlags & 3;
        if (j != 0) {
            String policyName = null;
            String insurerName = null;
            String policyCoverage = null;
            String insurancePremium = null;
            // With a null model every field stays null: both images get a null source for
            // loadImage, the four formatted strings are still built around null values, and
            // footerText gets null.
            if (toolbarModel != null) {
                policyName = toolbarModel.getPolicyName();
                insurerName = toolbarModel.getInsurerName();
                policyCoverage = toolbarModel.getPolicyCoverage();
                insurerLogo = toolbarModel.getInsurerLogo();
                insurancePremium = toolbarModel.getInsurancePremium();
                policyPeriod = toolbarModel.getPolicyPeriod();
                policyIcon = toolbarModel.getPolicyIcon();
            }
            policyNameText = String.format(noteText.getResources().getString(R.string.policy_name), policyName);
            insurerNameText = String.format(detailText.getResources().getString(R.string.insurer_name), insurerName);
            // Coverage and premium go through the same rupees resource, the one the installment
            // card uses for its amount.
            coverageText = String.format(subtitleText.getResources().getString(R.string.rupees), policyCoverage);
            premiumText = String.format(rightText.getResources().getString(R.string.rupees), insurancePremium);
        }
        if (j != 0) {
            BindingAdaptersKt.loadImage(this.imageView, policyIcon);
            BindingAdaptersKt.loadImage(this.imageView2, insurerLogo);
            TextViewBindingAdapter.setText(this.subtitleText, coverageText);
            TextViewBindingAdapter.setText(this.rightText, premiumText);
            TextViewBindingAdapter.setText(this.detailText, insurerNameText);
            TextViewBindingAdapter.setText(this.noteText, policyNameText);
            // The policy period is shown as given, with no format resource.
            TextViewBindingAdapter.setText(this.footerText, policyPeriod);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
