/*
 * View binding for the bank_statmt_update_bottom_sheet layout; it holds views only and runs no
 * binding expressions. The static inflate builds the view tree and looks up the button, logo,
 * header and message in that fixed order. It builds the binding only when all four are found and
 * throws otherwise.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.nordavex.app.R;

import androidx.viewbinding.ViewBindings;

public final class BottomSheetBinding2 {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatButton btnBottomSheet;

    @NonNull
    public final AppCompatImageView ivLogo;

    @NonNull
    public final AppCompatTextView tvHeader;

    @NonNull
    public final AppCompatTextView tvMessage;

    public BottomSheetBinding2(@NonNull FrameLayout rootView2, @NonNull AppCompatButton btnBottomSheet,
                                @NonNull AppCompatImageView ivLogo, @NonNull AppCompatTextView tvHeader,
                                @NonNull AppCompatTextView tvMessage) {
        this.rootView = rootView2;
        this.btnBottomSheet = btnBottomSheet;
        this.ivLogo = ivLogo;
        this.tvHeader = tvHeader;
        this.tvMessage = tvMessage;
    }

    @NonNull
    public static BottomSheetBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the caller must add rootView to a
        // container itself.
        View view = inflater.inflate(R.layout.bank_statmt_update_bottom_sheet, null, false);
        // id is reassigned before each lookup, so when a lookup fails it still holds the id of
        // that first missing view.
        int id = R.id.btn_BottomSheet;
        AppCompatButton btnBottomSheet = (AppCompatButton) ViewBindings.findChildViewById(view, id);
        if (btnBottomSheet != null) {
            id = R.id.iv_Logo;
            AppCompatImageView ivLogo = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (ivLogo != null) {
                id = R.id.tv_header;
                AppCompatTextView tvHeader = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (tvHeader != null) {
                    id = R.id.tv_message;
                    AppCompatTextView tvMessage = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (tvMessage != null) {
                        // The root is cast to FrameLayout, so the layout's top element must be one
                        // or this throws ClassCastException.
                        return new BottomSheetBinding2((FrameLayout) view, btnBottomSheet,
                                ivLogo, tvHeader, tvMessage);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, a missing tv_header leaves id at
        // R.id.tv_header, and the message ends with that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources()
                .getResourceName(id)));
    }
}
