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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.app.R;

/**
 * View binding for fragment_loan_confirmation (LoanConfirmationFragment).
 */
public final class FragmentLoanConfirmationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnGotIt;

    @NonNull
    public final CardView cvBanner;

    @NonNull
    public final CardView cvLoanConfirmationAdView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBanner;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvBankDetail;

    @NonNull
    public final TextView tvTransferStatus;

    private FragmentLoanConfirmationBinding(@NonNull LinearLayout rootView, @NonNull Button btnGotIt,
            @NonNull CardView cvBanner, @NonNull CardView cvLoanConfirmationAdView, @NonNull ImageView ivBack,
            @NonNull ImageView ivBanner, @NonNull TextView tvAmount, @NonNull TextView tvBankDetail,
            @NonNull TextView tvTransferStatus) {
        this.rootView = rootView;
        this.btnGotIt = btnGotIt;
        this.cvBanner = cvBanner;
        this.cvLoanConfirmationAdView = cvLoanConfirmationAdView;
        this.ivBack = ivBack;
        this.ivBanner = ivBanner;
        this.tvAmount = tvAmount;
        this.tvBankDetail = tvBankDetail;
        this.tvTransferStatus = tvTransferStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoanConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoanConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_loan_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoanConfirmationBinding bind(@NonNull View rootView) {
        // The first view that is missing is named in the exception.
        int id;
        missingId: {
            id = R.id.btn_got_it;
            Button btnGotIt = ViewBindings.findChildViewById(rootView, id);
            if (btnGotIt == null) {
                break missingId;
            }
            id = R.id.cv_banner;
            CardView cvBanner = ViewBindings.findChildViewById(rootView, id);
            if (cvBanner == null) {
                break missingId;
            }
            id = R.id.cv_loan_confirmation_ad_view;
            CardView cvLoanConfirmationAdView = ViewBindings.findChildViewById(rootView, id);
            if (cvLoanConfirmationAdView == null) {
                break missingId;
            }
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.iv_banner;
            ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivBanner == null) {
                break missingId;
            }
            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }
            id = R.id.tv_bank_detail;
            TextView tvBankDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvBankDetail == null) {
                break missingId;
            }
            id = R.id.tv_transfer_status;
            TextView tvTransferStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvTransferStatus == null) {
                break missingId;
            }
            return new FragmentLoanConfirmationBinding((LinearLayout) rootView, btnGotIt, cvBanner,
                    cvLoanConfirmationAdView, ivBack, ivBanner, tvAmount, tvBankDetail, tvTransferStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
