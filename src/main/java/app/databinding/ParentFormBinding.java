/*
 * Binds a parent-choice form by finding a submit button, a radio group and a third view under a
 * ConstraintLayout root. bind looks up each required id in turn inside a labelled block, and the
 * first one it does not find breaks out of the block. The id variable still holds that id, which
 * names the view in the thrown exception. The view_father view must be present, but only its
 * presence is checked; it is not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.nordavex.app.R;

public final class ParentFormBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnFatherSubmit;

  @NonNull
  public final RadioGroup rgParents;

  public ParentFormBinding(@NonNull AppCompatButton btnFatherSubmit,
      @NonNull ConstraintLayout rootView, @NonNull RadioGroup rgParents) {
    this.rootView = rootView;
    this.btnFatherSubmit = btnFatherSubmit;
    this.rgParents = rgParents;
  }

  @NonNull
  public static ParentFormBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.btn_father_submit;
      AppCompatButton btnFatherSubmit = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnFatherSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; it runs only
      // after the button has been found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rg_parents;
      RadioGroup rgParents = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgParents == null) {
        break missingId;
      }

      id = R.id.view_father;
      View viewFather = ViewBindings.findChildViewById(rootView, id);
      if (viewFather == null) {
        break missingId;
      }

      return new ParentFormBinding(btnFatherSubmit, root, rgParents);
    }
    // For example, if rg_parents is missing, id still holds R.id.rg_parents, so the exception
    // message gives that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));

  }
}
