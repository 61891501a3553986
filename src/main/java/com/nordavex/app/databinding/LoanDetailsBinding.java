package com.nordavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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
 * View binding for loan_details (LoanDetailsFragment).
 */
public final class LoanDetailsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView backArrow;

    @NonNull
    public final TextView loanAmount;

    @NonNull
    public final TextView repayAmount;

    @NonNull
    public final TextView tenureTextView;

    @NonNull
    public final TextView firstRepaymentTextView;

    @NonNull
    public final LinearLayout clEmi;

    @NonNull
    public final TextView emiTextView;

    @NonNull
    public final LinearLayout llDiscountOnQuickPaymentDetail;

    @NonNull
    public final ImageView ivDiscountIcon;

    @NonNull
    public final TextView discountMsgTextView;

    @NonNull
    public final LinearLayout clBankAcc;

    @NonNull
    public final TextView bankNameTextView;

    @NonNull
    public final RecyclerView rvOptions;

    @NonNull
    public final ImageView ibHint;

    @NonNull
    public final LinearLayout llBottomHint;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final CheckBox cbAgree;

    @NonNull
    public final TextView tcText;

    @NonNull
    public final Button transferButton;

    private LoanDetailsBinding(@NonNull LinearLayout root, @NonNull ImageView backArrow, @NonNull TextView loanAmount, @NonNull TextView repayAmount, @NonNull TextView tenureTextView, @NonNull TextView firstRepaymentTextView, @NonNull LinearLayout clEmi, @NonNull TextView emiTextView, @NonNull LinearLayout llDiscountOnQuickPaymentDetail, @NonNull ImageView ivDiscountIcon, @NonNull TextView discountMsgTextView, @NonNull LinearLayout clBankAcc, @NonNull TextView bankNameTextView, @NonNull RecyclerView rvOptions, @NonNull ImageView ibHint, @NonNull LinearLayout llBottomHint, @NonNull TextView tvHint, @NonNull CheckBox cbAgree, @NonNull TextView tcText, @NonNull Button transferButton) {
        this.root = root;
        this.backArrow = backArrow;
        this.loanAmount = loanAmount;
        this.repayAmount = repayAmount;
        this.tenureTextView = tenureTextView;
        this.firstRepaymentTextView = firstRepaymentTextView;
        this.clEmi = clEmi;
        this.emiTextView = emiTextView;
        this.llDiscountOnQuickPaymentDetail = llDiscountOnQuickPaymentDetail;
        this.ivDiscountIcon = ivDiscountIcon;
        this.discountMsgTextView = discountMsgTextView;
        this.clBankAcc = clBankAcc;
        this.bankNameTextView = bankNameTextView;
        this.rvOptions = rvOptions;
        this.ibHint = ibHint;
        this.llBottomHint = llBottomHint;
        this.tvHint = tvHint;
        this.cbAgree = cbAgree;
        this.tcText = tcText;
        this.transferButton = transferButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LoanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoanDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.loan_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoanDetailsBinding bind(@NonNull View rootView) {
        // The first view that is missing is named in the exception.
        int id;
        missingId: {
            id = R.id.backArrow;
            ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
            if (backArrow == null) {
                break missingId;
            }
            id = R.id.loanAmount;
            TextView loanAmount = ViewBindings.findChildViewById(rootView, id);
            if (loanAmount == null) {
                break missingId;
            }
            id = R.id.repayAmount;
            TextView repayAmount = ViewBindings.findChildViewById(rootView, id);
            if (repayAmount == null) {
                break missingId;
            }
            id = R.id.tenureTextView;
            TextView tenureTextView = ViewBindings.findChildViewById(rootView, id);
            if (tenureTextView == null) {
                break missingId;
            }
            id = R.id.firstRepaymentTextView;
            TextView firstRepaymentTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstRepaymentTextView == null) {
                break missingId;
            }
            id = R.id.clEmi;
            LinearLayout clEmi = ViewBindings.findChildViewById(rootView, id);
            if (clEmi == null) {
                break missingId;
            }
            id = R.id.emiTextView;
            TextView emiTextView = ViewBindings.findChildViewById(rootView, id);
            if (emiTextView == null) {
                break missingId;
            }
            id = R.id.llDiscountOnQuickPaymentDetail;
            LinearLayout llDiscountOnQuickPaymentDetail = ViewBindings.findChildViewById(rootView, id);
            if (llDiscountOnQuickPaymentDetail == null) {
                break missingId;
            }
            id = R.id.ivDiscountIcon;
            ImageView ivDiscountIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivDiscountIcon == null) {
                break missingId;
            }
            id = R.id.discountMsgTextView;
            TextView discountMsgTextView = ViewBindings.findChildViewById(rootView, id);
            if (discountMsgTextView == null) {
                break missingId;
            }
            id = R.id.clBankAcc;
            LinearLayout clBankAcc = ViewBindings.findChildViewById(rootView, id);
            if (clBankAcc == null) {
                break missingId;
            }
            id = R.id.bankNameTextView;
            TextView bankNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (bankNameTextView == null) {
                break missingId;
            }
            id = R.id.rvOptions;
            RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
            if (rvOptions == null) {
                break missingId;
            }
            id = R.id.ibHint;
            ImageView ibHint = ViewBindings.findChildViewById(rootView, id);
            if (ibHint == null) {
                break missingId;
            }
            id = R.id.llBottomHint;
            LinearLayout llBottomHint = ViewBindings.findChildViewById(rootView, id);
            if (llBottomHint == null) {
                break missingId;
            }
            id = R.id.tvHint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }
            id = R.id.cbAgree;
            CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
            if (cbAgree == null) {
                break missingId;
            }
            id = R.id.tcText;
            TextView tcText = ViewBindings.findChildViewById(rootView, id);
            if (tcText == null) {
                break missingId;
            }
            id = R.id.transferButton;
            Button transferButton = ViewBindings.findChildViewById(rootView, id);
            if (transferButton == null) {
                break missingId;
            }
            return new LoanDetailsBinding((LinearLayout) rootView, backArrow, loanAmount, repayAmount, tenureTextView, firstRepaymentTextView, clEmi, emiTextView, llDiscountOnQuickPaymentDetail, ivDiscountIcon, discountMsgTextView, clBankAcc, bankNameTextView, rvOptions, ibHint, llBottomHint, tvHint, cbAgree, tcText, transferButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
