/*
 * Inflates or binds a layout whose root is a LinearLayout and holds a RecyclerView and two text
 * input pairs. Both inflate overloads end in bind. bind looks up each required view by ID and
 * either builds the binding or throws, naming the first view it could not find. The instance only
 * stores the views it is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nordavex.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class RecyclerInputBinding implements ViewBinding {

    /**
     * Private, exposed only through getRoot, which returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final TextInputLayout emailLayout;

    public RecyclerInputBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextInputEditText nameInput, @NonNull TextInputLayout nameLayout, @NonNull TextInputEditText emailInput, @NonNull TextInputLayout emailLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
    }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false so it can take layout params from parent
    // without being added yet.
    View root = inflater.inflate(R.layout.fragment_business_proof, parent, false);
    // Needs a non-null parent when true, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching, so when a view is missing, id still names that view when
   * the block is left.
   */
  @NonNull
  public static RecyclerInputBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Leaving this labelled block early skips the constructor call and falls through to the
    // exception below.
    missingId: {
      id = R.id.rv_business_proof;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.til_name;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new RecyclerInputBinding((LinearLayout) rootView, recyclerView, nameInput, nameLayout, emailInput, emailLayout);
    }
    // getResourceName gives the full resource name of the missing ID. For example, if et_name is
    // absent, the lookups stop at the second one with id set to R.id.et_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
