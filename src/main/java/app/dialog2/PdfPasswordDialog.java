/*
 * Non-cancelable dialog with two views from the dialog_pdf_password_picker layout: a Yes/No stage
 * and a password field with an Okay button. No goes to a ClickDispatcher2 with code 22. Yes gets a
 * ClickHandler with both views, and Okay gets a MultiActionClickListener with the field and its
 * input layout. showPasswordPicker shows the fragment and stores the PasswordListener, whose
 * onPasswordEntered takes the password as a string.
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
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.textfield.TextInputLayout;
import com.nordavex.app.R;

import java.util.Objects;

import app.analytics2.FirebaseEventLogger;
import app.injection2.MultiActionClickListener;
import app.settings.ErrorClearingWatcher;
import aadhar.dialog.ClickDispatcher2;

public class PdfPasswordDialog extends DialogFragment {

    public static final int DEFAULT_FLAG = 0;

    public PasswordListener listener;
    /**
     * Holds the FirebaseEventLogger instance for this context. requireContext throws if the
     * fragment is not attached when the view is created.
     */
    public FirebaseEventLogger passwordManager;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(getDialog().getWindow());
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(false);
        passwordManager = FirebaseEventLogger.getInstance(requireContext());
        View rootView = inflater.inflate(R.layout.dialog_pdf_password_picker, container, false);
        return rootView;
    }


    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The passwordView view is held as mainView and the mainView view as formView; both go to
        // the Yes handler.
        View mainView = view.findViewById(R.id.passwordView);
        View formView = view.findViewById(R.id.mainView);

        View btnYes = view.findViewById(R.id.btnYes);
        View btnNo = view.findViewById(R.id.btnNo);
        View btnOkay = view.findViewById(R.id.btnOkay);

        EditText editPassword = view.findViewById(R.id.editPassword);
        TextInputLayout inputPassword = view.findViewById(R.id.inputPassword);
        // The watcher gets the TextInputLayout so it can act on that layout while the field is
        // edited.
        editPassword.addTextChangedListener(new ErrorClearingWatcher(inputPassword));

        btnNo.setOnClickListener(new ClickDispatcher2(this, 22));

        btnYes.setOnClickListener(new ClickHandler(this, mainView, formView, 0));

        btnOkay.setOnClickListener(new MultiActionClickListener(this, editPassword, inputPassword, 1));
    }

    public final void showPasswordPicker(@NonNull FragmentManager fragmentManager, @NonNull PasswordListener listener) {
        // show() only commits a fragment transaction, so the views are not built yet. The listener
        // set on the next line is therefore in place before any button exists.
        this.show(fragmentManager, "Dialog");
        this.listener = listener;
    }

    public interface PasswordListener {
        void onPasswordEntered(String password);
    }
}
