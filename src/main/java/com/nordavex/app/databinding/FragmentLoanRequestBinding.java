package com.nordavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.nordavex.app.R;

/**
 * View binding for fragment_loan_request (LoanRequestFragment): the product tabs, the amount, tenure
 * and bank rows with their lists, the disbursal details, the financial accelerator, insurance and
 * coupon sections and the request button. Fields are named as the fragment reads them.
 */
public final class FragmentLoanRequestBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvAvailableCreditLimit;

    @NonNull
    public final TextView tvTotalCreditLimit;

    @NonNull
    public final TextView tvChangeDevice;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ConstraintLayout clChooseLoanAmount;

    @NonNull
    public final ConstraintLayout clQuickPayInfo;

    @NonNull
    public final ConstraintLayout clBenefitsOfQuickPayment;

    @NonNull
    public final ImageView ivBenefitsArrow;

    @NonNull
    public final ConstraintLayout clBenefits;

    @NonNull
    public final View benefitsQuickPaymentView;

    @NonNull
    public final LinearLayout llBenefitsOfQuickPayment;

    @NonNull
    public final ImageView ivBenefitOne;

    @NonNull
    public final ImageView ivBenefitTwo;

    @NonNull
    public final ImageView ivBenefitThree;

    @NonNull
    public final View u;

    @NonNull
    public final ImageView M;

    @NonNull
    public final ConstraintLayout V;

    @NonNull
    public final TextView k0;

    @NonNull
    public final RecyclerView Y;

    @NonNull
    public final TextView D0;

    @NonNull
    public final TextView tvLoanInfo;

    @NonNull
    public final ConstraintLayout clLoanAmount;

    @NonNull
    public final ImageView ivStatusIconFirst;

    @NonNull
    public final ImageView O;

    @NonNull
    public final ImageView ivAmountTick;

    @NonNull
    public final TextView tvAmountTitle;

    @NonNull
    public final TextView i0;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvLoanAmount;

    @NonNull
    public final ImageView ivAmountDropDown;

    @NonNull
    public final ImageView ivLoanAmountArrow;

    @NonNull
    public final ImageView ivAmountListArrow;

    @NonNull
    public final ImageView S;

    @NonNull
    public final View A;

    @NonNull
    public final View viewLoanAmountHint;

    @NonNull
    public final ImageView ivMinusAmount;

    @NonNull
    public final ImageView ivPlusAmount;

    @NonNull
    public final ConstraintLayout clSelectLoanAmount;

    @NonNull
    public final ConstraintLayout clAmountList;

    @NonNull
    public final RecyclerView rvProducts;

    @NonNull
    public final RecyclerView rvQuickPayment;

    @NonNull
    public final RecyclerView rvLoanAmount;

    @NonNull
    public final View E;

    @NonNull
    public final TextView tvMaxEligibleAmount;

    @NonNull
    public final ConstraintLayout clTenure;

    @NonNull
    public final ImageView ivStatusIconSecond;

    @NonNull
    public final ImageView P;

    @NonNull
    public final ImageView ivTenureTick;

    @NonNull
    public final TextView tvTenureTitle;

    @NonNull
    public final TextView F0;

    @NonNull
    public final TextView tvTenure;

    @NonNull
    public final TextView tvLoanTenure;

    @NonNull
    public final ImageView ivTenureDropDown;

    @NonNull
    public final ImageView ivDropDown;

    @NonNull
    public final ConstraintLayout clTenureList;

    @NonNull
    public final RecyclerView rvTenure;

    @NonNull
    public final RecyclerView rvLoanTenure;

    @NonNull
    public final View t;

    @NonNull
    public final ConstraintLayout K;

    @NonNull
    public final ImageView ivStatusIconThird;

    @NonNull
    public final ImageView T;

    @NonNull
    public final ImageView ivBankTick;

    @NonNull
    public final ImageView ivBank;

    @NonNull
    public final TextView tvBankTitle;

    @NonNull
    public final TextView j0;

    @NonNull
    public final TextView tvSelectedBank;

    @NonNull
    public final TextView tvMoneyTransfer;

    @NonNull
    public final ImageView ivArrowBank;

    @NonNull
    public final ImageView I;

    @NonNull
    public final View B0;

    @NonNull
    public final TextView tvVerifyBankAccount;

    @NonNull
    public final LinearLayout llDiscountOnQuickPayment;

    @NonNull
    public final ImageView discountAnimationImageView;

    @NonNull
    public final TextView discountDetailsTv;

    @NonNull
    public final ConstraintLayout clDisbursalDetails;

    @NonNull
    public final ImageView step1CheckView;

    @NonNull
    public final ImageView mcoinCheckView;

    @NonNull
    public final ImageView bankVerificationCheckView;

    @NonNull
    public final TextView tvLoanAmountText;

    @NonNull
    public final TextView tvLoanAmountTotal;

    @NonNull
    public final TextView x0;

    @NonNull
    public final TextView tvLoanFee;

    @NonNull
    public final TextView tvProcessingFee;

    @NonNull
    public final TextView tvFeeAmount;

    @NonNull
    public final TextView tvTotalDeduction;

    @NonNull
    public final TextView tvTotalDeductionAmount;

    @NonNull
    public final TextView y0;

    @NonNull
    public final TextView tvDisbursalAmount;

    @NonNull
    public final TextView tvDisbursementAmount;

    @NonNull
    public final TextView C0;

    @NonNull
    public final TextView p0;

    @NonNull
    public final TextView tvInterestAmount;

    @NonNull
    public final TextView tvInterestAmountText;

    @NonNull
    public final TextView tvInterestValueLabel;

    @NonNull
    public final TextView u0;

    @NonNull
    public final TextView tvNetAmount;

    @NonNull
    public final TextView tvNetDisbursal;

    @NonNull
    public final TextView tvCharges;

    @NonNull
    public final TextView tvGst;

    @NonNull
    public final TextView tvTotalAmount;

    @NonNull
    public final TextView tvPayableAmount;

    @NonNull
    public final TextView tvBalanceAmountText;

    @NonNull
    public final TextView z0;

    @NonNull
    public final TextView tvEmiLabel;

    @NonNull
    public final TextView tvEmiAmt;

    @NonNull
    public final TextView tvNextEmiAmountText;

    @NonNull
    public final TextView tv1stRepaymentDateLabel;

    @NonNull
    public final TextView tv1stRepaymentDate;

    @NonNull
    public final TextView tvRepaymentInfo;

    @NonNull
    public final TextView v0;

    @NonNull
    public final View separator1;

    @NonNull
    public final TextView tvMcoinsLabel;

    @NonNull
    public final ImageView ivMcoins;

    @NonNull
    public final TextView tvMcoins;

    @NonNull
    public final TextView tvMpInsuranceText;

    @NonNull
    public final TextView tvInsuranceAmount;

    @NonNull
    public final ConstraintLayout clInsuranceToggle;

    @NonNull
    public final View y;

    @NonNull
    public final View m0;

    @NonNull
    public final View g0;

    @NonNull
    public final View f0;

    @NonNull
    public final View r0;

    @NonNull
    public final View q0;

    @NonNull
    public final LayoutLoanSummaryBinding layoutLoanSummary;

    @NonNull
    public final LayoutLoanSummaryBinding U;

    @NonNull
    public final ConstraintLayout layoutInstallmentDetails;

    @NonNull
    public final ConstraintLayout clFinancialAccelerator;

    @NonNull
    public final TextView tvCaLabel;

    @NonNull
    public final TextView tvCa;

    @NonNull
    public final TextView l0;

    @NonNull
    public final CheckBox cbFinancialAccelerator;

    @NonNull
    public final CheckBox fadCb;

    @NonNull
    public final CheckBox s;

    @NonNull
    public final ImageView ivFinancialAcceleratorInfo;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvKnowMore;

    @NonNull
    public final TextView tvCharge;

    @NonNull
    public final TextView tvActionButton;

    @NonNull
    public final RecyclerView rvDescriptionBreakUp;

    @NonNull
    public final ConstraintLayout clAutoPay;

    @NonNull
    public final LayoutInsuranceCardBinding layoutInsuranceCard;

    @NonNull
    public final LayoutInsuranceFeeBinding insuranceCard;

    @NonNull
    public final ConstraintLayout clTapToApplyCoupon;

    @NonNull
    public final ImageView ivTapToApply;

    @NonNull
    public final ConstraintLayout cslFPCouponContainer;

    @NonNull
    public final View C;

    @NonNull
    public final View F;

    @NonNull
    public final TextInputLayout tilCoupon;

    @NonNull
    public final EditText etCoupon;

    @NonNull
    public final EditText edtCouponCodeField;

    @NonNull
    public final TextView tvApplyCoupon;

    @NonNull
    public final TextView tvCouponAction;

    @NonNull
    public final ConstraintLayout cslResultContainer;

    @NonNull
    public final ImageView ivCouponStatus;

    @NonNull
    public final TextView tvCouponMessage;

    @NonNull
    public final ImageView ivCouponButtonIcon;

    @NonNull
    public final TextView tvCouponButtonText;

    @NonNull
    public final TextView tvCouponText;

    @NonNull
    public final LayoutCouponInfoBinding includeCouponInfo;

    @NonNull
    public final LayoutAppliedCouponBinding layoutAppliedCoupon;

    @NonNull
    public final ConstraintLayout clPromoInput;

    @NonNull
    public final TextInputLayout tilPromoCode;

    @NonNull
    public final EditText etPromoCode;

    @NonNull
    public final EditText edtPromoCode;

    @NonNull
    public final EditText H;

    @NonNull
    public final EditText amountEt;

    @NonNull
    public final TextView tvApplyPromo;

    @NonNull
    public final View X;

    @NonNull
    public final TextView h0;

    @NonNull
    public final ConstraintLayout clAppliedPromo;

    @NonNull
    public final View G;

    @NonNull
    public final TextView promoDiscountText;

    @NonNull
    public final ImageView ivClearPromo;

    @NonNull
    public final ConstraintLayout clLoanFaq;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final NestedScrollView d0;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final Button btnRequestLoan;

    private FragmentLoanRequestBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.scrollView = find(rootView, R.id.scrollView);
        this.tvAvailableCreditLimit = find(rootView, R.id.tvAvailableCreditLimit);
        this.tvTotalCreditLimit = find(rootView, R.id.tvTotalCreditLimit);
        this.tvChangeDevice = find(rootView, R.id.tvChangeDevice);
        this.tabLayout = find(rootView, R.id.tabLayout);
        this.clChooseLoanAmount = find(rootView, R.id.clChooseLoanAmount);
        this.clQuickPayInfo = find(rootView, R.id.clQuickPayInfo);
        this.clBenefitsOfQuickPayment = find(rootView, R.id.clBenefitsOfQuickPayment);
        this.ivBenefitsArrow = find(rootView, R.id.ivBenefitsArrow);
        this.clBenefits = find(rootView, R.id.clBenefits);
        this.benefitsQuickPaymentView = find(rootView, R.id.benefitsQuickPaymentView);
        this.llBenefitsOfQuickPayment = find(rootView, R.id.llBenefitsOfQuickPayment);
        this.ivBenefitOne = find(rootView, R.id.ivBenefitOne);
        this.ivBenefitTwo = find(rootView, R.id.ivBenefitTwo);
        this.ivBenefitThree = find(rootView, R.id.ivBenefitThree);
        this.u = find(rootView, R.id.u);
        this.M = find(rootView, R.id.M);
        this.V = find(rootView, R.id.V);
        this.k0 = find(rootView, R.id.k0);
        this.Y = find(rootView, R.id.Y);
        this.D0 = find(rootView, R.id.D0);
        this.tvLoanInfo = find(rootView, R.id.tvLoanInfo);
        this.clLoanAmount = find(rootView, R.id.clLoanAmount);
        this.ivStatusIconFirst = find(rootView, R.id.ivStatusIconFirst);
        this.O = find(rootView, R.id.O);
        this.ivAmountTick = find(rootView, R.id.ivAmountTick);
        this.tvAmountTitle = find(rootView, R.id.tvAmountTitle);
        this.i0 = find(rootView, R.id.i0);
        this.tvAmount = find(rootView, R.id.tvAmount);
        this.tvLoanAmount = find(rootView, R.id.tvLoanAmount);
        this.ivAmountDropDown = find(rootView, R.id.ivAmountDropDown);
        this.ivLoanAmountArrow = find(rootView, R.id.ivLoanAmountArrow);
        this.ivAmountListArrow = find(rootView, R.id.ivAmountListArrow);
        this.S = find(rootView, R.id.S);
        this.A = find(rootView, R.id.A);
        this.viewLoanAmountHint = find(rootView, R.id.viewLoanAmountHint);
        this.ivMinusAmount = find(rootView, R.id.ivMinusAmount);
        this.ivPlusAmount = find(rootView, R.id.ivPlusAmount);
        this.clSelectLoanAmount = find(rootView, R.id.clSelectLoanAmount);
        this.clAmountList = find(rootView, R.id.clAmountList);
        this.rvProducts = find(rootView, R.id.rvProducts);
        this.rvQuickPayment = find(rootView, R.id.rvQuickPayment);
        this.rvLoanAmount = find(rootView, R.id.rvLoanAmount);
        this.E = find(rootView, R.id.E);
        this.tvMaxEligibleAmount = find(rootView, R.id.tvMaxEligibleAmount);
        this.clTenure = find(rootView, R.id.clTenure);
        this.ivStatusIconSecond = find(rootView, R.id.ivStatusIconSecond);
        this.P = find(rootView, R.id.P);
        this.ivTenureTick = find(rootView, R.id.ivTenureTick);
        this.tvTenureTitle = find(rootView, R.id.tvTenureTitle);
        this.F0 = find(rootView, R.id.F0);
        this.tvTenure = find(rootView, R.id.tvTenure);
        this.tvLoanTenure = find(rootView, R.id.tvLoanTenure);
        this.ivTenureDropDown = find(rootView, R.id.ivTenureDropDown);
        this.ivDropDown = find(rootView, R.id.ivDropDown);
        this.clTenureList = find(rootView, R.id.clTenureList);
        this.rvTenure = find(rootView, R.id.rvTenure);
        this.rvLoanTenure = find(rootView, R.id.rvLoanTenure);
        this.t = find(rootView, R.id.t);
        this.K = find(rootView, R.id.K);
        this.ivStatusIconThird = find(rootView, R.id.ivStatusIconThird);
        this.T = find(rootView, R.id.T);
        this.ivBankTick = find(rootView, R.id.ivBankTick);
        this.ivBank = find(rootView, R.id.ivBank);
        this.tvBankTitle = find(rootView, R.id.tvBankTitle);
        this.j0 = find(rootView, R.id.j0);
        this.tvSelectedBank = find(rootView, R.id.tvSelectedBank);
        this.tvMoneyTransfer = find(rootView, R.id.tvMoneyTransfer);
        this.ivArrowBank = find(rootView, R.id.ivArrowBank);
        this.I = find(rootView, R.id.I);
        this.B0 = find(rootView, R.id.B0);
        this.tvVerifyBankAccount = find(rootView, R.id.tvVerifyBankAccount);
        this.llDiscountOnQuickPayment = find(rootView, R.id.llDiscountOnQuickPayment);
        this.discountAnimationImageView = find(rootView, R.id.discountAnimationImageView);
        this.discountDetailsTv = find(rootView, R.id.discountDetailsTv);
        this.clDisbursalDetails = find(rootView, R.id.clDisbursalDetails);
        this.step1CheckView = find(rootView, R.id.step1CheckView);
        this.mcoinCheckView = find(rootView, R.id.mcoinCheckView);
        this.bankVerificationCheckView = find(rootView, R.id.bankVerificationCheckView);
        this.tvLoanAmountText = find(rootView, R.id.tvLoanAmountText);
        this.tvLoanAmountTotal = find(rootView, R.id.tvLoanAmountTotal);
        this.x0 = find(rootView, R.id.x0);
        this.tvLoanFee = find(rootView, R.id.tvLoanFee);
        this.tvProcessingFee = find(rootView, R.id.tvProcessingFee);
        this.tvFeeAmount = find(rootView, R.id.tvFeeAmount);
        this.tvTotalDeduction = find(rootView, R.id.tvTotalDeduction);
        this.tvTotalDeductionAmount = find(rootView, R.id.tvTotalDeductionAmount);
        this.y0 = find(rootView, R.id.y0);
        this.tvDisbursalAmount = find(rootView, R.id.tvDisbursalAmount);
        this.tvDisbursementAmount = find(rootView, R.id.tvDisbursementAmount);
        this.C0 = find(rootView, R.id.C0);
        this.p0 = find(rootView, R.id.p0);
        this.tvInterestAmount = find(rootView, R.id.tvInterestAmount);
        this.tvInterestAmountText = find(rootView, R.id.tvInterestAmountText);
        this.tvInterestValueLabel = find(rootView, R.id.tvInterestValueLabel);
        this.u0 = find(rootView, R.id.u0);
        this.tvNetAmount = find(rootView, R.id.tvNetAmount);
        this.tvNetDisbursal = find(rootView, R.id.tvNetDisbursal);
        this.tvCharges = find(rootView, R.id.tvCharges);
        this.tvGst = find(rootView, R.id.tvGst);
        this.tvTotalAmount = find(rootView, R.id.tvTotalAmount);
        this.tvPayableAmount = find(rootView, R.id.tvPayableAmount);
        this.tvBalanceAmountText = find(rootView, R.id.tvBalanceAmountText);
        this.z0 = find(rootView, R.id.z0);
        this.tvEmiLabel = find(rootView, R.id.tvEmiLabel);
        this.tvEmiAmt = find(rootView, R.id.tvEmiAmt);
        this.tvNextEmiAmountText = find(rootView, R.id.tvNextEmiAmountText);
        this.tv1stRepaymentDateLabel = find(rootView, R.id.tv1stRepaymentDateLabel);
        this.tv1stRepaymentDate = find(rootView, R.id.tv1stRepaymentDate);
        this.tvRepaymentInfo = find(rootView, R.id.tvRepaymentInfo);
        this.v0 = find(rootView, R.id.v0);
        this.separator1 = find(rootView, R.id.separator1);
        this.tvMcoinsLabel = find(rootView, R.id.tvMcoinsLabel);
        this.ivMcoins = find(rootView, R.id.ivMcoins);
        this.tvMcoins = find(rootView, R.id.tvMcoins);
        this.tvMpInsuranceText = find(rootView, R.id.tvMpInsuranceText);
        this.tvInsuranceAmount = find(rootView, R.id.tvInsuranceAmount);
        this.clInsuranceToggle = find(rootView, R.id.clInsuranceToggle);
        this.y = find(rootView, R.id.y);
        this.m0 = find(rootView, R.id.m0);
        this.g0 = find(rootView, R.id.g0);
        this.f0 = find(rootView, R.id.f0);
        this.r0 = find(rootView, R.id.r0);
        this.q0 = find(rootView, R.id.q0);
        this.layoutLoanSummary = LayoutLoanSummaryBinding.bind(find(rootView, R.id.layoutLoanSummary));
        this.U = LayoutLoanSummaryBinding.bind(find(rootView, R.id.U));
        this.layoutInstallmentDetails = find(rootView, R.id.layoutInstallmentDetails);
        this.clFinancialAccelerator = find(rootView, R.id.clFinancialAccelerator);
        this.tvCaLabel = find(rootView, R.id.tvCaLabel);
        this.tvCa = find(rootView, R.id.tvCa);
        this.l0 = find(rootView, R.id.l0);
        this.cbFinancialAccelerator = find(rootView, R.id.cbFinancialAccelerator);
        this.fadCb = find(rootView, R.id.fadCb);
        this.s = find(rootView, R.id.s);
        this.ivFinancialAcceleratorInfo = find(rootView, R.id.ivFinancialAcceleratorInfo);
        this.tvDescription = find(rootView, R.id.tvDescription);
        this.tvKnowMore = find(rootView, R.id.tvKnowMore);
        this.tvCharge = find(rootView, R.id.tvCharge);
        this.tvActionButton = find(rootView, R.id.tvActionButton);
        this.rvDescriptionBreakUp = find(rootView, R.id.rvDescriptionBreakUp);
        this.clAutoPay = find(rootView, R.id.clAutoPay);
        this.layoutInsuranceCard = LayoutInsuranceCardBinding.bind(find(rootView, R.id.layoutInsuranceCard));
        this.insuranceCard = LayoutInsuranceFeeBinding.bind(find(rootView, R.id.insuranceCard));
        this.clTapToApplyCoupon = find(rootView, R.id.clTapToApplyCoupon);
        this.ivTapToApply = find(rootView, R.id.ivTapToApply);
        this.cslFPCouponContainer = find(rootView, R.id.cslFPCouponContainer);
        this.C = find(rootView, R.id.C);
        this.F = find(rootView, R.id.F);
        this.tilCoupon = find(rootView, R.id.tilCoupon);
        this.etCoupon = find(rootView, R.id.etCoupon);
        this.edtCouponCodeField = find(rootView, R.id.edtCouponCodeField);
        this.tvApplyCoupon = find(rootView, R.id.tvApplyCoupon);
        this.tvCouponAction = find(rootView, R.id.tvCouponAction);
        this.cslResultContainer = find(rootView, R.id.cslResultContainer);
        this.ivCouponStatus = find(rootView, R.id.ivCouponStatus);
        this.tvCouponMessage = find(rootView, R.id.tvCouponMessage);
        this.ivCouponButtonIcon = find(rootView, R.id.ivCouponButtonIcon);
        this.tvCouponButtonText = find(rootView, R.id.tvCouponButtonText);
        this.tvCouponText = find(rootView, R.id.tvCouponText);
        this.includeCouponInfo = LayoutCouponInfoBinding.bind(find(rootView, R.id.includeCouponInfo));
        this.layoutAppliedCoupon = LayoutAppliedCouponBinding.bind(find(rootView, R.id.layoutAppliedCoupon));
        this.clPromoInput = find(rootView, R.id.clPromoInput);
        this.tilPromoCode = find(rootView, R.id.tilPromoCode);
        this.etPromoCode = find(rootView, R.id.etPromoCode);
        this.edtPromoCode = find(rootView, R.id.edtPromoCode);
        this.H = find(rootView, R.id.H);
        this.amountEt = find(rootView, R.id.amountEt);
        this.tvApplyPromo = find(rootView, R.id.tvApplyPromo);
        this.X = find(rootView, R.id.X);
        this.h0 = find(rootView, R.id.h0);
        this.clAppliedPromo = find(rootView, R.id.clAppliedPromo);
        this.G = find(rootView, R.id.G);
        this.promoDiscountText = find(rootView, R.id.promoDiscountText);
        this.ivClearPromo = find(rootView, R.id.ivClearPromo);
        this.clLoanFaq = find(rootView, R.id.clLoanFaq);
        this.nestedScrollView = find(rootView, R.id.nestedScrollView);
        this.d0 = find(rootView, R.id.d0);
        this.btnSubmit = find(rootView, R.id.btnSubmit);
        this.btnRequestLoan = find(rootView, R.id.btnRequestLoan);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoanRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoanRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_loan_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds an inflated fragment_loan_request; throws when one of its views is missing. */
    @NonNull
    public static FragmentLoanRequestBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new FragmentLoanRequestBinding((ConstraintLayout) rootView);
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
