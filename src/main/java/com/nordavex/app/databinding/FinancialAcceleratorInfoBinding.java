package com.nordavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.app.R;

/**
 * View binding for financial_accelerator_info (FinancialAcceleratorInfoFragment).
 */
public final class FinancialAcceleratorInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBanner;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final RecyclerView rvSubscriptionFeatures;

    @NonNull
    public final RecyclerView rvBreakUp;

    @NonNull
    public final TextView tvCharge;

    @NonNull
    public final Button btnContinue;

    private FinancialAcceleratorInfoBinding(@NonNull LinearLayout root, @NonNull ImageView ivBack,
            @NonNull ImageView ivBanner, @NonNull TextView tvTitle, @NonNull TextView tvSubtitle,
            @NonNull TextView tvDescription, @NonNull RecyclerView rvSubscriptionFeatures,
            @NonNull RecyclerView rvBreakUp, @NonNull TextView tvCharge, @NonNull Button btnContinue) {
        this.root = root;
        this.ivBack = ivBack;
        this.ivBanner = ivBanner;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvDescription = tvDescription;
        this.rvSubscriptionFeatures = rvSubscriptionFeatures;
        this.rvBreakUp = rvBreakUp;
        this.tvCharge = tvCharge;
        this.btnContinue = btnContinue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FinancialAcceleratorInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FinancialAcceleratorInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.financial_accelerator_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FinancialAcceleratorInfoBinding bind(@NonNull View rootView) {
        // The first view that is missing is named in the exception.
        int id;
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.ivBanner;
            ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivBanner == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvSubtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }
            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }
            id = R.id.rvSubscriptionFeatures;
            RecyclerView rvSubscriptionFeatures = ViewBindings.findChildViewById(rootView, id);
            if (rvSubscriptionFeatures == null) {
                break missingId;
            }
            id = R.id.rvBreakUp;
            RecyclerView rvBreakUp = ViewBindings.findChildViewById(rootView, id);
            if (rvBreakUp == null) {
                break missingId;
            }
            id = R.id.tvCharge;
            TextView tvCharge = ViewBindings.findChildViewById(rootView, id);
            if (tvCharge == null) {
                break missingId;
            }
            id = R.id.btnContinue;
            Button btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }
            return new FinancialAcceleratorInfoBinding((LinearLayout) rootView, ivBack, ivBanner, tvTitle,
                    tvSubtitle, tvDescription, rvSubscriptionFeatures, rvBreakUp, tvCharge, btnContinue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
