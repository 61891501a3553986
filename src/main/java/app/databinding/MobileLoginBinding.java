/*
 * Binds a mobile number login screen inflated from its fragment layout. inflate builds the tree
 * without attaching it, then looks up twelve child views by id in a fixed order, and each lookup
 * must succeed before the next one is tried. When all succeed, the root and eleven of the found
 * views are wrapped in a new binding. The first lookup that returns null stops the chain and ends
 * in a NullPointerException naming that view's resource, so callers get either a complete binding
 * or an exception, never a binding with gaps.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordavex.app.R;

public final class MobileLoginBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final LinearLayout accountRecoveryLayout;

    @NonNull
    public final ImageFilterView backIcon;

    @NonNull
    public final View backgroundView;

    @NonNull
    public final AppCompatButton sendOtpButton;

    @NonNull
    public final CheckBox whatsappCheckBox;

    @NonNull
    public final TextInputEditText mobileNumberInput;

    @NonNull
    public final View inputBackground;

    @NonNull
    public final TextInputLayout mobileNumberLayout;

    @NonNull
    public final TextView whatsappUpdatesText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Stores the references as given, with no checks; inflate is the path in this class that
     * supplies views found in one tree.
     */
    public MobileLoginBinding(@NonNull FrameLayout root, @NonNull LinearLayout accountRecoveryLayout,
            @NonNull ImageFilterView backIcon, @NonNull View backgroundView,
            @NonNull AppCompatButton sendOtpButton, @NonNull CheckBox whatsappCheckBox,
            @NonNull TextInputEditText mobileNumberInput, @NonNull View inputBackground,
            @NonNull TextInputLayout mobileNumberLayout, @NonNull TextView whatsappUpdatesText,
            @NonNull TextView subtitleText, @NonNull TextView titleText) {
        this.root = root;
        this.accountRecoveryLayout = accountRecoveryLayout;
        this.backIcon = backIcon;
        this.backgroundView = backgroundView;
        this.sendOtpButton = sendOtpButton;
        this.whatsappCheckBox = whatsappCheckBox;
        this.mobileNumberInput = mobileNumberInput;
        this.inputBackground = inputBackground;
        this.mobileNumberLayout = mobileNumberLayout;
        this.whatsappUpdatesText = whatsappUpdatesText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @NonNull
    public static MobileLoginBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent) {
        // The parent only supplies layout parameters; attach is false, so the new tree is returned
        // unattached and the caller adds it.
        View root = inflater.inflate(R.layout.fragment_mobile_login, parent, false);
        // id is updated before each lookup, so when a lookup fails it still names the view that
        // was missing.
        int id;
        missingId: {
            // Each level of the nest runs only if the view found one level up was not null. For
            // example, a layout lacking back_icon finds the recovery layout, sets id to back_icon,
            // gets null, skips every deeper level and reaches the throw with that id.
            id = R.id.acc_recovery_layout;
            // findChildViewById searches the root's descendants by id and returns null rather than
            // throwing when nothing matches.
            LinearLayout accountRecoveryLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.acc_recovery_layout);
            if (accountRecoveryLayout != null) {
                id = R.id.back_icon;
                ImageFilterView backIcon = (ImageFilterView) ViewBindings.findChildViewById(root, R.id.back_icon);
                if (backIcon != null) {
                    id = R.id.background_view;
                    View backgroundView = ViewBindings.findChildViewById(root, R.id.background_view);
                    if (backgroundView != null) {
                        id = R.id.btn_send_otp;
                        AppCompatButton sendOtpButton = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.btn_send_otp);
                        if (sendOtpButton != null) {
                            id = R.id.cb_whatsapp_updates;
                            CheckBox whatsappCheckBox = (CheckBox) ViewBindings.findChildViewById(root, R.id.cb_whatsapp_updates);
                            if (whatsappCheckBox != null) {
                                id = R.id.et_mobile_number;
                                TextInputEditText mobileNumberInput = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.et_mobile_number);
                                if (mobileNumberInput != null) {
                                    // The guide line must be present like the others, but the
                                    // binding keeps no field for it, so it is checked and then
                                    // dropped.
                                    id = R.id.guide_line;
                                    View guideLine = ViewBindings.findChildViewById(root, R.id.guide_line);
                                    if (guideLine != null) {
                                        id = R.id.input_layout_background;
                                        View inputBackground = ViewBindings.findChildViewById(root, R.id.input_layout_background);
                                        if (inputBackground != null) {
                                            id = R.id.til_mobile_number;
                                            TextInputLayout mobileNumberLayout = (TextInputLayout) ViewBindings.findChildViewById(root, R.id.til_mobile_number);
                                            if (mobileNumberLayout != null) {
                                                id = R.id.tv_get_whatsapp_updates;
                                                TextView whatsappUpdatesText = (TextView) ViewBindings.findChildViewById(root, R.id.tv_get_whatsapp_updates);
                                                if (whatsappUpdatesText != null) {
                                                    id = R.id.tv_sub_title;
                                                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(root, R.id.tv_sub_title);
                                                    if (subtitleText != null) {
                                                        id = R.id.tv_title;
                                                        TextView titleText = (TextView) ViewBindings.findChildViewById(root, R.id.tv_title);
                                                        if (titleText != null) {
                                                            // Casting root to FrameLayout needs the layout's top
                                                            // view to be a FrameLayout, or a ClassCastException
                                                            // is thrown after all lookups pass.
                                                            return new MobileLoginBinding((FrameLayout) root, accountRecoveryLayout, backIcon, backgroundView, sendOtpButton, whatsappCheckBox, mobileNumberInput, inputBackground, mobileNumberLayout, whatsappUpdatesText, subtitleText, titleText);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns the numeric id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
