package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the toolbar included in the date form (DateFormBinding.toolbar). The holder only
 * keeps it, so it exposes just its root view.
 */
public final class IncludedLoanBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public IncludedLoanBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
