/*
 * Inflates or binds a layout whose root is a ConstraintLayout. bind looks up three include roots
 * and an error text in a fixed order, and turns each include into a binding through that type's
 * bind before the next lookup. The first absent view in this layout ends the block and is named in
 * the thrown exception.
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
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of fragment_epfo: three included-layout bindings and an error text.
 */
public final class SupportedFilesBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final ConstraintTextBinding summarySection;
    @NonNull public final TextGridBinding infoSection;
    @NonNull public final ErrorMessageBinding actionSection;
    @NonNull public final TextView errorText;

    public SupportedFilesBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintTextBinding summarySection, @NonNull TextGridBinding infoSection, @NonNull ErrorMessageBinding actionSection,
            @NonNull TextView errorText) {
        this.rootView = rootView;
        this.summarySection = summarySection;
        this.infoSection = infoSection;
        this.actionSection = actionSection;
        this.errorText = errorText;
    }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportedFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportedFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only supplies layout parameters; the view is
    // added by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_epfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportedFilesBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.il_summary;
      View summarySectionView = ViewBindings.findChildViewById(rootView, id);
      if (summarySectionView == null) {
        break missingId;
      }
      ConstraintTextBinding summarySection = ConstraintTextBinding.bind(summarySectionView);

      id = R.id.il_info;
      View infoSectionView = ViewBindings.findChildViewById(rootView, id);
      if (infoSectionView == null) {
        break missingId;
      }
      TextGridBinding infoSection = TextGridBinding.bind(infoSectionView);

      id = R.id.il_action;
      View actionSectionView = ViewBindings.findChildViewById(rootView, id);
      // Example: if il_action is absent, the summary and info sections are already bound, id holds
      // R.id.il_action, and the break skips tv_error, so the exception names il_action.
      if (actionSectionView == null) {
        break missingId;
      }
      ErrorMessageBinding actionSection = ErrorMessageBinding.bind(actionSectionView);

      id = R.id.tv_error;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a ConstraintLayout.
      return new SupportedFilesBinding((ConstraintLayout) rootView, summarySection, infoSection, actionSection, errorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
