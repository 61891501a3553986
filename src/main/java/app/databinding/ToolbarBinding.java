/*
 * Wraps a toolbar found inside an app bar root view. bind looks up the toolbar by id and either
 * returns a binding that holds it or throws a NullPointerException naming the missing view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.nordavex.app.R;
import androidx.viewbinding.ViewBindings;

public final class ToolbarBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  public ToolbarBinding(@NonNull androidx.appcompat.widget.Toolbar toolbar) {
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path, where id still names
    // the view that was missing.
    missingId: {
      id = R.id.salaried_toolbar;
      androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This cast throws ClassCastException if the root view is not an AppBarLayout.
      AppBarLayout rootView_1 = (AppBarLayout) rootView;

      return new ToolbarBinding((androidx.appcompat.widget.Toolbar) toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
