package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.app.R;

/**
 * View binding of layout_share_bank_online: the share-bank-statement-online card: its note, the
 * share-online button and the do-it-later button.
 */
public final class ShareBankOnlineBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvShareStatements;

    @NonNull
    public final Button shareOnlineButton;

    @NonNull
    public final TextView laterButton;

    private ShareBankOnlineBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvShareStatements,
            @NonNull Button shareOnlineButton,
            @NonNull TextView laterButton) {
        this.rootView = rootView;
        this.tvShareStatements = tvShareStatements;
        this.shareOnlineButton = shareOnlineButton;
        this.laterButton = laterButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareBankOnlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareBankOnlineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_share_bank_online, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareBankOnlineBinding bind(@NonNull View rootView) {
        // The first view that is missing is named in the exception.
        int id;
        missingId: {
            id = R.id.tv_share_statements;
            TextView tvShareStatements = ViewBindings.findChildViewById(rootView, id);
            if (tvShareStatements == null) {
                break missingId;
            }

            id = R.id.btn_share_online;
            Button shareOnlineButton = ViewBindings.findChildViewById(rootView, id);
            if (shareOnlineButton == null) {
                break missingId;
            }

            id = R.id.btn_later;
            TextView laterButton = ViewBindings.findChildViewById(rootView, id);
            if (laterButton == null) {
                break missingId;
            }

            return new ShareBankOnlineBinding((ConstraintLayout) rootView, tvShareStatements,
                    shareOnlineButton, laterButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
