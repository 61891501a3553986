/*
 * View binding for a PIN entry sheet. A FrameLayout root holds a submit button, a
 * PinEntryEditTextNew field, an included error message layout, and title, description and footer
 * texts. inflate inflates bottom_sheet_epfo_otp and passes the root to bind. bind looks up each
 * child in turn and builds the nested ErrorMessageBinding from its view. Lookups stop at the first
 * missing child, whose resource name goes into a NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nordavex.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.nordavex.app.foundationui.PinEntryEditTextNew;

public final class PinEntryBinding6 implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final PinEntryEditTextNew pinEntry;

  /**
   * Nested binding built in bind from the view with id il_error.
   */
  @NonNull
  public final ErrorMessageBinding keypad;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Every argument must be non-null.
   */
  public PinEntryBinding6(@NonNull FrameLayout rootView, @NonNull AppCompatButton submitButton,
      @NonNull PinEntryEditTextNew pinEntry, @NonNull ErrorMessageBinding keypad,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView descriptionText,
      @NonNull AppCompatTextView footerText) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.pinEntry = pinEntry;
    this.keypad = keypad;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
  }

 

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach.
   */
  @NonNull
  public static PinEntryBinding6 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinEntryBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so the parent, when given, only supplies layout params and the
    // view is added below only when asked.
    View root = inflater.inflate(R.layout.bottom_sheet_epfo_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinEntryBinding6 bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // The labelled block lets each failed lookup break out to a single throw, with id holding the
    // last id tried.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.pin_entry;
      PinEntryEditTextNew pinEntry = ViewBindings.findChildViewById(rootView, id);
      if (pinEntry == null) {
        break missingId;
      }

      id = R.id.il_error;
      // Found as a plain View because it is the root of an included layout, not a widget used
      // directly.
      View keypadView = ViewBindings.findChildViewById(rootView, id);
      if (keypadView == null) {
        break missingId;
      }
      // The included binding is built from its found root before the remaining lookups run.
      ErrorMessageBinding keypad = ErrorMessageBinding.bind(keypadView);

      id = R.id.tv_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_footer;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new PinEntryBinding6((FrameLayout) rootView, submitButton, pinEntry, keypad, titleText, descriptionText, footerText);
    }
    // Example: if tv_title is missing, id still holds R.id.tv_title here, and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
