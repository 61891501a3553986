/*
 * View-binding holder that looks up views by id in an existing root and keeps two of them. bind
 * checks tv_action, tv_scholarship_mail and tv_support in that order and fails on the first one
 * missing, naming it in a NullPointerException.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordavex.app.R;
import androidx.viewbinding.ViewBindings;

public final class IncludedTitleBinding {
  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView messageView;

  public IncludedTitleBinding(@NonNull AppCompatTextView titleView,
      @NonNull AppCompatTextView messageView) {
    this.titleView = titleView;
    this.messageView = messageView;
  }

  @NonNull
  public static IncludedTitleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error
    int id;
    missingId: {
      id = R.id.tv_action;
      // titleView comes from tv_action, and messageView from tv_scholarship_mail.
      AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_scholarship_mail;
      AppCompatTextView messageView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.tv_support;
      // tv_support must exist for bind to succeed, even though the binding does not hold it.
      AppCompatTextView tvSupport = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all three views
      // are present.
      ConstraintLayout root = (ConstraintLayout) rootView;
      return new IncludedTitleBinding(titleView, messageView);
    }
    // For example, if tv_scholarship_mail is absent, id still holds it, so the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
