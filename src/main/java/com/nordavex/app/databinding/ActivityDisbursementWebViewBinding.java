package com.nordavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

/**
 * Data binding of activity_disbursement_web_view (DisbursementWebActivity): the toolbar with its two
 * title rows (the web page's back and home, the rewards title and close), the ad card, the web view,
 * the error panel with its retry and the bottom button. The mapper makes the concrete
 * ActivityDisbursementWebViewBindingImpl.
 */
public abstract class ActivityDisbursementWebViewBinding extends ViewDataBinding {
    @NonNull
    public final Button btnGetLoan;

    @NonNull
    public final Button btnRetry;

    @NonNull
    public final ConstraintLayout clError;

    @NonNull
    public final ConstraintLayout clGetLoan;

    @NonNull
    public final ConstraintLayout clToolbar;

    @NonNull
    public final ConstraintLayout cslDorveNoTitleContainer;

    @NonNull
    public final ConstraintLayout cslWebTitleContainer;

    @NonNull
    public final CardView cvAd;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivHome;

    @NonNull
    public final Toolbar tbDorveno;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final WebView wvDorveno;

    protected ActivityDisbursementWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnGetLoan, Button btnRetry, ConstraintLayout clError, ConstraintLayout clGetLoan,
            ConstraintLayout clToolbar, ConstraintLayout cslDorveNoTitleContainer,
            ConstraintLayout cslWebTitleContainer, CardView cvAd, ImageView ivBack, ImageView ivClose,
            ImageView ivHome, Toolbar tbDorveno, TextView tvTitle, WebView wvDorveno) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetLoan = btnGetLoan;
        this.btnRetry = btnRetry;
        this.clError = clError;
        this.clGetLoan = clGetLoan;
        this.clToolbar = clToolbar;
        this.cslDorveNoTitleContainer = cslDorveNoTitleContainer;
        this.cslWebTitleContainer = cslWebTitleContainer;
        this.cvAd = cvAd;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.ivHome = ivHome;
        this.tbDorveno = tbDorveno;
        this.tvTitle = tvTitle;
        this.wvDorveno = wvDorveno;
    }

    @NonNull
    public static ActivityDisbursementWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_disbursement_web_view, root, attachToRoot);
    }

    @NonNull
    public static ActivityDisbursementWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_disbursement_web_view, null, false);
    }

    public static ActivityDisbursementWebViewBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
