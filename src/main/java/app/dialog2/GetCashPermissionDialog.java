/*
 * Full-width, non-cancelable permission prompt. Its Deny and Allow buttons hand clicks to
 * dispatcher objects built with this fragment and codes 21 and 25. An optional boolean argument,
 * isLocationPermission, is read once the view exists and reveals two extra location texts. The
 * listener field is set from outside and cleared in onPause, which also dismisses the dialog, so
 * the prompt does not outlive the host leaving the foreground.
 */
package app.dialog2;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.nordavex.app.R;

import java.util.Objects;

import aadhar.dialog.ClickDispatcher2;
import app.clicks.ClickDispatcher;

public class GetCashPermissionDialog extends DialogFragment {
    public GetCashPermissionListener listener;
    /**
     * False unless the arguments carry true under the isLocationPermission key.
     */
    public boolean isLocationPermission;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(getDialog().getWindow());
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(false);
        View rootView = inflater.inflate(R.layout.dialog_getcash_permissions, container, false);

        return rootView;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Cleared before dismissing, so a host has to set the listener again each time it shows a
        // new prompt.
        listener = null;
        dismiss();

    }

    @Override
    public final void onStart() {
        super.onStart();
        // The window is sized in onStart, once the dialog window exists. MATCH_PARENT widens it
        // past the default dialog width, while the height follows the content.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // A missing key defaults to false, so the two location texts keep their visibility
            // from the layout.
            isLocationPermission = getArguments().getBoolean("isLocationPermission", false);
            if (isLocationPermission) {
                view.findViewById(R.id.tv_access_location).setVisibility(View.VISIBLE);
                view.findViewById(R.id.tv_access_location_title).setVisibility(View.VISIBLE);
            }
        }
        view.findViewById(R.id.btnDeny).setOnClickListener(new ClickDispatcher2(this, 21));

        view.findViewById(R.id.btnAllow).setOnClickListener(new ClickDispatcher(this, 25));

    }


    /**
     * Callbacks for the host; which ones fire depends on the dispatchers wired to the buttons.
     */
    public interface GetCashPermissionListener {
        void onAllow();

        // Allow pressed while the dialog asks for the location permission.
        void onLocationAllow();

        void onDeny();

        void onDismiss();
    }
}
