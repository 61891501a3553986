package com.nordavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nordavex.app.R;

/**
 * View binding for activity_mcoin_detail: the toolbar, the mCoin total and the history list of one
 * mCoin activity.
 */
public final class ActivityMcoinDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Toolbar tbMCoinDetail;
    @NonNull
    public final TextView tvTotalMCoin;
    @NonNull
    public final RecyclerView rvMCoinDetail;

    private ActivityMcoinDetailBinding(@NonNull LinearLayout rootView, @NonNull Toolbar tbMCoinDetail,
            @NonNull TextView tvTotalMCoin, @NonNull RecyclerView rvMCoinDetail) {
        this.rootView = rootView;
        this.tbMCoinDetail = tbMCoinDetail;
        this.tvTotalMCoin = tvTotalMCoin;
        this.rvMCoinDetail = rvMCoinDetail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMcoinDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_mcoin_detail, null, false));
    }

    /** Binds an inflated activity_mcoin_detail; throws when one of its views is missing. */
    @NonNull
    public static ActivityMcoinDetailBinding bind(@NonNull View rootView) {
        Toolbar toolbar = rootView.findViewById(R.id.tb_mcoin_detail);
        TextView total = rootView.findViewById(R.id.tv_total_mcoin);
        RecyclerView list = rootView.findViewById(R.id.rv_mcoin_detail);
        if (toolbar == null || total == null || list == null) {
            throw new NullPointerException("Missing required view in "
                    + rootView.getResources().getResourceName(R.layout.activity_mcoin_detail));
        }
        return new ActivityMcoinDetailBinding((LinearLayout) rootView, toolbar, total, list);
    }
}
