/*
 * Binds a captcha layout without data binding. bind looks up the captcha input, its image, the
 * text input layout, the enter-captcha label and the refresh label under a ConstraintLayout root.
 * It builds the holder only when every one of them is found. The first missing view ends the
 * lookup with a NullPointerException that names that view's resource id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.nordavex.app.R;

public final class CaptchaBinding {

    @NonNull
    public final ConstraintLayout containerLayout;

    /**
     * bind passes the same root view for this field and for containerLayout, so through bind both
     * refer to one object.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatEditText etCaptcha;

    @NonNull
    public final ImageView ivCaptcha;

    @NonNull
    public final TextView tvRefreshCaptcha;


    public CaptchaBinding(
            @NonNull
                    ConstraintLayout rlCaptchaContainer,
            @NonNull
                    ConstraintLayout containerLayout,
            @NonNull
                    AppCompatEditText etCaptcha,

            @NonNull
                    ImageView ivCaptcha,
            @NonNull
                    TextView tvRefreshCaptcha) {
        this.rootLayout = rlCaptchaContainer;
        this.containerLayout = containerLayout;
        this.etCaptcha = etCaptcha;
        this.ivCaptcha = ivCaptcha;
        this.tvRefreshCaptcha = tvRefreshCaptcha;
    }

    @NonNull
    public static CaptchaBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
            // Casting the root throws ClassCastException before any child lookup if the layout
            // root is not a ConstraintLayout.
            ConstraintLayout container = (ConstraintLayout) view;

            // id is updated before each lookup so that, on failure, it holds the id of the view
            // that was not found.
            id = R.id.et_captcha;
            AppCompatEditText etCaptcha = (AppCompatEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (etCaptcha != null) {
                id = R.id.iv_captcha;
                ImageView ivCaptcha = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (ivCaptcha != null) {
                    // The text input layout and the enter-captcha label must exist for bind to
                    // succeed, even though the holder has no field for them.
                    id = R.id.til_captcha;
                    TextInputLayout tilCaptcha = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (tilCaptcha != null) {
                        id = R.id.tv_enter_captcha;
                        TextView tvEnterCaptcha = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (tvEnterCaptcha != null) {
                            id = R.id.tv_refresh_captcha;
                            TextView tvRefreshCaptcha = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (tvRefreshCaptcha != null) {
                                return new CaptchaBinding((ConstraintLayout) view, container, etCaptcha, ivCaptcha, tvRefreshCaptcha);
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; leaving the labeled block leads to the
            // error below.
            break missingId;
        }
        // getResourceName gives the full package, type and entry name used in the error message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

}
