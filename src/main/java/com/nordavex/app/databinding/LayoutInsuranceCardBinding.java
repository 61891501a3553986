package com.nordavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nordavex.app.R;

/**
 * View binding for layout_insurance_card, the loan request's insurance card: the opt-in check boxes,
 * the info icon and the policy's covered scenarios, coverage, period, insurer and premium.
 */
public final class LayoutInsuranceCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox cbInsurance;

    @NonNull
    public final CheckBox cbInsuranceOpted;

    @NonNull
    public final ImageView ivInsuranceInfo;

    @NonNull
    public final TextView tvCoveredScenarios;

    @NonNull
    public final TextView tvPolicyCoverage;

    @NonNull
    public final TextView tvPolicyPeriod;

    @NonNull
    public final TextView tvInsurerName;

    @NonNull
    public final TextView tvInsurancePremium;

    private LayoutInsuranceCardBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.cbInsurance = find(rootView, R.id.cb_insurance);
        this.cbInsuranceOpted = find(rootView, R.id.cb_insurance_opted);
        this.ivInsuranceInfo = find(rootView, R.id.iv_insurance_info);
        this.tvCoveredScenarios = find(rootView, R.id.tv_covered_scenarios);
        this.tvPolicyCoverage = find(rootView, R.id.tv_policy_coverage);
        this.tvPolicyPeriod = find(rootView, R.id.tv_policy_period);
        this.tvInsurerName = find(rootView, R.id.tv_insurer_name);
        this.tvInsurancePremium = find(rootView, R.id.tv_insurance_premium);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutInsuranceCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutInsuranceCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_insurance_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds an inflated layout_insurance_card; throws when one of its views is missing. */
    @NonNull
    public static LayoutInsuranceCardBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutInsuranceCardBinding((ConstraintLayout) rootView);
    }

    /** The view with this id under the root; the first one missing is named in the exception. */
    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
