/*
 * A ViewBinding for the sign-up layout. Its inflate method lets the inflater build the layout
 * without attaching it, adds the root to the parent itself if asked, and then calls bind. bind
 * looks up seven child views by id and returns a holder with the FrameLayout root as container.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.nordavex.app.R;

/**
 * View binding of fragment_login_sign_up: the sign-up start screen (the horizontal and vertical
 * intro containers, the start and mobile-login buttons, Google login, and two texts). It does not
 * extend ViewDataBinding; it has no dirty flags, no rebinding and no tag handling.
 */
public final class OfferPanelBinding implements ViewBinding
{
  @NonNull
  public final AppCompatButton btnStart;
  @NonNull
  public final FrameLayout container;
  @NonNull
  public final ConstraintLayout clHorizontalContainer;
  @NonNull
  public final MaterialTextView labelText;
  @NonNull
  public final ConstraintLayout clVerticalContainer;
  @NonNull
  public final ConstraintLayout clOfGoogleLogin;
  @NonNull
  public final MaterialTextView btnMobileLogin;
  @NonNull
  public final MaterialTextView valueText;
  
  /**
   * The parameter order differs from the field order. Three MaterialTextView and three
   * ConstraintLayout parameters share types, so passing two of them swapped compiles but wires the
   * wrong views.
   */
  public OfferPanelBinding(@NonNull FrameLayout container, @NonNull MaterialTextView btnMobileLogin, @NonNull AppCompatButton btnStart, @NonNull ConstraintLayout clHorizontalContainer, @NonNull ConstraintLayout clVerticalContainer, @NonNull ConstraintLayout clOfGoogleLogin, @NonNull MaterialTextView valueText, @NonNull MaterialTextView labelText)
  {
    this.container = container;
    this.btnMobileLogin = btnMobileLogin;
    this.btnStart = btnStart;
    this.clHorizontalContainer = clHorizontalContainer;
    this.clVerticalContainer = clVerticalContainer;
    this.clOfGoogleLogin = clOfGoogleLogin;
    this.valueText = valueText;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot()
  {
    // The root returned here is the container the constructor received, which bind takes from the
    // rootView it was given.
    return container;
  }

  @NonNull
  public static OfferPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    // Passing false lets the inflated root keep the parent's layout params without attaching it.
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_login_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferPanelBinding bind(@NonNull View rootView)
  {
    // The first view that is missing is named in the exception.
    int id;
    missingId: {
      // Each lookup assigns id before it searches, so when a break leaves the block, id holds the
      // first view that was not found.
      id = R.id.btn_mobile_login;
      MaterialTextView btnMobileLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnMobileLogin == null) {
        break missingId;
      }
      id = R.id.btn_start;
      AppCompatButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }
      id = R.id.cl_horizontal_container;
      ConstraintLayout clHorizontalContainer = ViewBindings.findChildViewById(rootView, id);
      if (clHorizontalContainer == null) {
        break missingId;
      }
      id = R.id.cl_vertical_container;
      ConstraintLayout clVerticalContainer = ViewBindings.findChildViewById(rootView, id);
      if (clVerticalContainer == null) {
        break missingId;
      }
      id = R.id.cl_of_google_login;
      ConstraintLayout clOfGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (clOfGoogleLogin == null) {
        break missingId;
      }
      // Example: if every view up to cl_of_google_login is found but value_text is missing, id is
      // R.id.value_text. The exception message then carries its resource name, and labelText is
      // never searched.
      id = R.id.value_text;
      MaterialTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }
      id = R.id.label_text;
      MaterialTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }
      // rootView is cast to FrameLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new OfferPanelBinding((FrameLayout) rootView, btnMobileLogin, btnStart,
          clHorizontalContainer, clVerticalContainer, clOfGoogleLogin, valueText, labelText);
    }
    // getResourceName gives the full package:type/entry name of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
