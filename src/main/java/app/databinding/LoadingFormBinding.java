/*
 * Finds and checks the ten required views of a form with an input field, three icons, a progress
 * bar and a submit button, one of which is an included layout bound through ProgressPageBinding.
 * The inflate overloads inflate the layout and hand the new root to bind, which looks up each view
 * in a fixed order and either builds the binding or throws.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nordavex.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of activity_pan_info. Not a ViewDataBinding, so it has no dirty flags and its
 * references stay fixed once set.
 */
public final class LoadingFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final AppCompatEditText inputField;

  @NonNull
  public final ProgressPageBinding headerInclude;

  @NonNull
  public final AppCompatImageView iconFirst;

  @NonNull
  public final AppCompatImageView iconSecond;

  @NonNull
  public final AppCompatImageView iconThird;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatButton submitButton;

  public LoadingFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout formLayout, @NonNull AppCompatEditText inputField,
      @NonNull ProgressPageBinding headerInclude, @NonNull AppCompatImageView iconFirst,
      @NonNull AppCompatImageView iconSecond, @NonNull AppCompatImageView iconThird,
      @NonNull ProgressBar loadingBar, @NonNull TextInputLayout inputLayout,
      @NonNull AppCompatTextView messageText, @NonNull AppCompatButton submitButton) {
    this.rootView = rootView;
    this.formLayout = formLayout;
    this.inputField = inputField;
    this.headerInclude = headerInclude;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.loadingBar = loadingBar;
    this.inputLayout = inputLayout;
    this.messageText = messageText;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the view that was passed to bind, already cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static LoadingFormBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false but still passes parent, so the inflater can build layout params
    // from the parent while the returned view is the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_pan_info, parent, false);
    // Attaching by hand keeps the root, not the parent, as the view given to bind; a true flag
    // with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingFormBinding bind(@NonNull View view) {
    // The first view that is missing is named in the exception.
    int id;
    // The label is left on the first missing view, and id is assigned before each lookup so it
    // still holds that view's id after the break. For example, if et_pan is absent the block exits
    // with id equal to R.id.et_pan, and the message ends in that entry's resource name.
    missingId: {
      id = R.id.cl_form;
      // findChildViewById searches the descendants of view, not view itself, and returns null when
      // nothing matches.
      ConstraintLayout formLayout = ViewBindings.findChildViewById(view, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.et_pan;
      AppCompatEditText inputField = ViewBindings.findChildViewById(view, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.il_header;
      View headerIncludeView = ViewBindings.findChildViewById(view, id);
      if (headerIncludeView == null) {
        break missingId;
      }
      // The include's view is wrapped in its own binding before the remaining lookups run, so any
      // failure inside that bind comes first.
      ProgressPageBinding headerInclude = ProgressPageBinding.bind(headerIncludeView);

      id = R.id.iv_icon_first;
      AppCompatImageView iconFirst = ViewBindings.findChildViewById(view, id);
      if (iconFirst == null) {
        break missingId;
      }

      id = R.id.iv_icon_second;
      AppCompatImageView iconSecond = ViewBindings.findChildViewById(view, id);
      if (iconSecond == null) {
        break missingId;
      }

      id = R.id.iv_icon_third;
      AppCompatImageView iconThird = ViewBindings.findChildViewById(view, id);
      if (iconThird == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar loadingBar = ViewBindings.findChildViewById(view, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.til_pan;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(view, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView messageText = ViewBindings.findChildViewById(view, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatButton submitButton = ViewBindings.findChildViewById(view, id);
      if (submitButton == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new LoadingFormBinding((ConstraintLayout) view, formLayout, inputField, headerInclude, iconFirst, iconSecond, iconThird, loadingBar, inputLayout, messageText, submitButton);
    }
    // This local String shares its name with the label without clashing, since Java keeps labels
    // in a separate namespace; getResourceName gives the id in package:type/entry form.
    String missingId = view.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not as a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
