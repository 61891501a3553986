package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.app.R;

/**
 * View binding of activity_refer_and_earn_new: the refer-and-earn screen: back and FAQ icons, the
 * banner and infographic, the referral code and the share targets.
 */
public final class ActivityReferAndEarnNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivFaqQuery;

    @NonNull
    public final AppCompatImageView ivBanner;

    @NonNull
    public final AppCompatImageView ivInfographic;

    @NonNull
    public final TextView tvShareCode;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvWhatsApp;

    @NonNull
    public final TextView tvMessenger;

    @NonNull
    public final LinearLayout llSms;

    @NonNull
    public final TextView tvEmail;

    private ActivityReferAndEarnNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivBack,
            @NonNull AppCompatImageView ivFaqQuery,
            @NonNull AppCompatImageView ivBanner,
            @NonNull AppCompatImageView ivInfographic,
            @NonNull TextView tvShareCode,
            @NonNull TextView tvShare,
            @NonNull TextView tvWhatsApp,
            @NonNull TextView tvMessenger,
            @NonNull LinearLayout llSms,
            @NonNull TextView tvEmail) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivFaqQuery = ivFaqQuery;
        this.ivBanner = ivBanner;
        this.ivInfographic = ivInfographic;
        this.tvShareCode = tvShareCode;
        this.tvShare = tvShare;
        this.tvWhatsApp = tvWhatsApp;
        this.tvMessenger = tvMessenger;
        this.llSms = llSms;
        this.tvEmail = tvEmail;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReferAndEarnNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReferAndEarnNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_refer_and_earn_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReferAndEarnNewBinding bind(@NonNull View rootView) {
        // The first view that is missing is named in the exception.
        int id;
        missingId: {
            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_faq_query;
            AppCompatImageView ivFaqQuery = ViewBindings.findChildViewById(rootView, id);
            if (ivFaqQuery == null) {
                break missingId;
            }

            id = R.id.iv_banner;
            AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivBanner == null) {
                break missingId;
            }

            id = R.id.iv_infographic;
            AppCompatImageView ivInfographic = ViewBindings.findChildViewById(rootView, id);
            if (ivInfographic == null) {
                break missingId;
            }

            id = R.id.tv_share_code;
            TextView tvShareCode = ViewBindings.findChildViewById(rootView, id);
            if (tvShareCode == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tv_whats_app;
            TextView tvWhatsApp = ViewBindings.findChildViewById(rootView, id);
            if (tvWhatsApp == null) {
                break missingId;
            }

            id = R.id.tv_messenger;
            TextView tvMessenger = ViewBindings.findChildViewById(rootView, id);
            if (tvMessenger == null) {
                break missingId;
            }

            id = R.id.ll_sms;
            LinearLayout llSms = ViewBindings.findChildViewById(rootView, id);
            if (llSms == null) {
                break missingId;
            }

            id = R.id.tv_email;
            TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            return new ActivityReferAndEarnNewBinding((ConstraintLayout) rootView, ivBack,
                    ivFaqQuery, ivBanner, ivInfographic, tvShareCode, tvShare, tvWhatsApp,
                    tvMessenger, llSms, tvEmail);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
