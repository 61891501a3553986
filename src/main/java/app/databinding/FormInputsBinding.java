/*
 * Binds the mobile-number form layout: inflate creates the tree and passes its root to bind, which
 * looks up five required children by id and builds the binding. bind stops at the first missing
 * child and throws a NullPointerException naming its resource, so a binding returned by bind holds
 * no null view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nordavex.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of activity_aadhaar_linked_mobile_number: the mobile number entry form's views.
 */
public final class FormInputsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextInputEditText amountInput;

    @NonNull
    public final AppCompatTextView labelView;

    @NonNull
    public final TextView hintView;

    @NonNull
    public final AppCompatButton submitButton;

    @NonNull
    public final TextInputLayout inputLayout;

    /**
     * Takes views already found by bind and checks none of them; hintView is a plain TextView
     * while labelView is an AppCompatTextView.
     */
    public FormInputsBinding(@NonNull ConstraintLayout layout, @NonNull TextInputEditText amountInput, @NonNull TextInputLayout inputLayout, @NonNull AppCompatTextView labelView, @NonNull TextView hintView, @NonNull AppCompatButton submitButton) {
        this.rootView = layout;
        this.amountInput = amountInput;
        this.inputLayout = inputLayout;
        this.labelView = labelView;
        this.hintView = hintView;
        this.submitButton = submitButton;
    }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormInputsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormInputsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false, then addView: the inflater then returns the layout's own root for bind;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_aadhaar_linked_mobile_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormInputsBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Setting id before each lookup leaves it at the failed view when the block is left by break.
    missingId: {
      id = R.id.et_mobile_number;
      TextInputEditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.til_mobile_number;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.tv_communication_number;
      AppCompatTextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.tv_last_three_digit_mobile_number;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FormInputsBinding((ConstraintLayout) rootView, amountInput, inputLayout, labelView, hintView, submitButton);
    }
    // Only reached via break; getResourceName gives the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
