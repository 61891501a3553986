/*
 * View binding for the fragment_expense_details layout, whose root is a NestedScrollView that
 * wraps a ConstraintLayout. inflate inflates the layout, optionally attaches it, and passes the
 * root to bind. bind looks up eleven required views by id; it either builds the binding or throws
 * on the first one that is missing. getRoot returns the scroll view, as the ViewBinding interface
 * requires.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

public final class ScrollFormBinding2 implements ViewBinding {

    /**
     * This field is private and is exposed only through getRoot.
     */
    @NonNull
    private final NestedScrollView scrollView;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatEditText nameField;

    @NonNull
    public final AppCompatEditText amountField;

    @NonNull
    public final AppCompatEditText dateField;

    @NonNull
    public final RecyclerView docsList;

    @NonNull
    public final RecyclerView banksList;

    @NonNull
    public final TextInputLayout nameInputLayout;

    @NonNull
    public final TextInputLayout amountInputLayout;

    @NonNull
    public final TextInputLayout dateInputLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView errorText;

    /**
     * The NestedScrollView is kept only for getRoot(); rootView is the inner layout.
     */
    public ScrollFormBinding2(@NonNull NestedScrollView nestedScrollView,
                              @NonNull ConstraintLayout rootView, @NonNull AppCompatEditText nameField,
                              @NonNull AppCompatEditText amountField, @NonNull AppCompatEditText dateField,
                              @NonNull RecyclerView docsList, @NonNull RecyclerView banksList,
                              @NonNull TextInputLayout nameInputLayout, @NonNull TextInputLayout amountInputLayout,
                              @NonNull TextInputLayout dateInputLayout, @NonNull TextView titleText,
                              @NonNull TextView errorText) {
        this.scrollView = nestedScrollView;
        this.rootView = rootView;
        this.nameField = nameField;
        this.amountField = amountField;
        this.dateField = dateField;
        this.docsList = docsList;
        this.banksList = banksList;
        this.nameInputLayout = nameInputLayout;
        this.amountInputLayout = amountInputLayout;
        this.dateInputLayout = dateInputLayout;
        this.titleText = titleText;
        this.errorText = errorText;
    }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the outer scroll view, so a caller that adds getRoot to a hierarchy adds the whole
    // layout.
    return scrollView;
  }

  @NonNull
  public static ScrollFormBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's XML layout parameters are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only supplies layout parameters;
    // attaching, when requested, happens next as a separate addView.
    View root = inflater.inflate(R.layout.fragment_expense_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollFormBinding2 bind(@NonNull View view) {
    // The first view that is missing is named in the exception.
    int id;
    // Every lookup assigns id before it searches, so breaking out leaves id holding the missing
    // view's id. For example, if et_amount is absent, the first two lookups succeed and the
    // message names et_amount's resource.
    missingId: {
      id = R.id.cl_root;
      // findChildViewById searches only under the children of a ViewGroup, so a root that is not a
      // ViewGroup fails on this first lookup.
      ConstraintLayout rootView = ViewBindings.findChildViewById(view, id);
      if (rootView == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText nameField = ViewBindings.findChildViewById(view, id);
      if (nameField == null) {
        break missingId;
      }

      id = R.id.et_amount;
      AppCompatEditText amountField = ViewBindings.findChildViewById(view, id);
      if (amountField == null) {
        break missingId;
      }

      id = R.id.et_date;
      AppCompatEditText dateField = ViewBindings.findChildViewById(view, id);
      if (dateField == null) {
        break missingId;
      }

      id = R.id.rv_docs;
      RecyclerView docsList = ViewBindings.findChildViewById(view, id);
      if (docsList == null) {
        break missingId;
      }

      id = R.id.rv_banks;
      RecyclerView banksList = ViewBindings.findChildViewById(view, id);
      if (banksList == null) {
        break missingId;
      }

      id = R.id.til_name;
      TextInputLayout nameInputLayout = ViewBindings.findChildViewById(view, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.til_amount;
      TextInputLayout amountInputLayout = ViewBindings.findChildViewById(view, id);
      if (amountInputLayout == null) {
        break missingId;
      }

      id = R.id.til_date;
      TextInputLayout dateInputLayout = ViewBindings.findChildViewById(view, id);
      if (dateInputLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(view, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView errorText = ViewBindings.findChildViewById(view, id);
      if (errorText == null) {
        break missingId;
      }

      // All eleven views were found. The root must be a NestedScrollView, or the cast throws
      // ClassCastException.
      return new ScrollFormBinding2((NestedScrollView) view, rootView, nameField, amountField, dateField, docsList, banksList, nameInputLayout, amountInputLayout, dateInputLayout, titleText, errorText);
    }
    // getResourceName gives the full package:type/entry name and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
