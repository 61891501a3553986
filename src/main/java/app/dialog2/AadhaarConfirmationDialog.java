/*
 * Shows a non-cancelable confirmation dialog with no title and a transparent window background.
 * Its OK view hands clicks to a ClickHandler built with this fragment and code 25. Its learn-more
 * view hands clicks to a ClickDispatcher built with the root view and code 26.
 */
package app.dialog2;

import androidx.fragment.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.nordavex.app.R;

import java.util.Objects;

import app.clicks.ClickHandler;
import aadhar.dialog.ClickDispatcher;
import session.SessionPrefs;

public class AadhaarConfirmationDialog extends DialogFragment {

    public static final int DEFAULT_FLAG = 0;

    public SessionPrefs manager;

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflator, ViewGroup container, Bundle savedInstanceState) {
        // The session preferences are fetched from the fragment's context each time the view is
        // created, before any click listener is attached.
        manager = SessionPrefs.getInstance(getContext());
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Fails fast with a NullPointerException if the dialog has no window, before the
        // background is set on it.
        Objects.requireNonNull(getDialog().getWindow());
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With cancelable off, Back presses and taps outside leave the dialog open.
        setCancelable(false);
        View rootView = inflator.inflate(R.layout.dialog_aadhaar_confimation, container, false);

        // The OK handler gets the fragment itself, while the learn-more handler below gets only
        // the inflated root view.
        rootView.findViewById(R.id.tv_ok).setOnClickListener(new ClickHandler(this, 25));

        rootView.findViewById(R.id.tv_learn_more).setOnClickListener(new ClickDispatcher(rootView, 26));

        return rootView;

    }
}
