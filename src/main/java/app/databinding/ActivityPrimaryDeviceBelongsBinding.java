package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.app.R;

/**
 * View binding for activity_primary_device_belongs (whom the device belongs to: the name field,
 * the relation field and their error lines).
 */
public final class ActivityPrimaryDeviceBelongsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final EditText etRelation;

  @NonNull
  public final TextView tvErrorRelation;

  private ActivityPrimaryDeviceBelongsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText inputField,
      @NonNull TextView tvError,
      @NonNull EditText etRelation,
      @NonNull TextView tvErrorRelation) {
    this.rootView = rootView;
    this.inputField = inputField;
    this.tvError = tvError;
    this.etRelation = etRelation;
    this.tvErrorRelation = tvErrorRelation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrimaryDeviceBelongsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrimaryDeviceBelongsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_primary_device_belongs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrimaryDeviceBelongsBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.input_field;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }
      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }
      id = R.id.et_relation;
      EditText etRelation = ViewBindings.findChildViewById(rootView, id);
      if (etRelation == null) {
        break missingId;
      }
      id = R.id.tv_error_relation;
      TextView tvErrorRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorRelation == null) {
        break missingId;
      }
      return new ActivityPrimaryDeviceBelongsBinding((LinearLayout) rootView, inputField, tvError,
          etRelation, tvErrorRelation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
