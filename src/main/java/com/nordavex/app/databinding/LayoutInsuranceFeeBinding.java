package com.nordavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nordavex.app.R;

/**
 * View binding for layout_insurance_fee, the loan request's insurance fee row: its details text,
 * info icon and amount, each of which opens the fee details.
 */
public final class LayoutInsuranceFeeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvFeeDetails;

    @NonNull
    public final ImageView ivFeeInfo;

    @NonNull
    public final TextView tvFeeAmount;

    private LayoutInsuranceFeeBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.tvFeeDetails = find(rootView, R.id.tv_fee_details);
        this.ivFeeInfo = find(rootView, R.id.iv_fee_info);
        this.tvFeeAmount = find(rootView, R.id.tv_fee_amount);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutInsuranceFeeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutInsuranceFeeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_insurance_fee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds an inflated layout_insurance_fee; throws when one of its views is missing. */
    @NonNull
    public static LayoutInsuranceFeeBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutInsuranceFeeBinding((ConstraintLayout) rootView);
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
