/*
 * Wraps an upload row's icon and title, found by id under a constraint layout root. bind looks up
 * the icon first and the title only if the icon was found. Finding both gives a binding, and a
 * miss throws a NullPointerException naming the id that failed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.nordavex.app.R;

public final class UploadMediaBinding {
    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final TextView titleText;

    public UploadMediaBinding(@NonNull AppCompatImageView iconView, @NonNull TextView titleText) {
        this.iconView = iconView;
        this.titleText = titleText;
    }

    @NonNull
    public static UploadMediaBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.iv_upload_icon;
            AppCompatImageView ivUploadIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_upload_icon);
            if (ivUploadIcon != null) {
                id = R.id.tv_media_title;
                TextView tvMediaTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_media_title);
                if (tvMediaTitle != null) {
                    // The cast checks that the view passed in is a ConstraintLayout; a different
                    // root type throws a ClassCastException here.
                    ConstraintLayout rootView = (ConstraintLayout) view;
                    return new UploadMediaBinding(ivUploadIcon, tvMediaTitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
