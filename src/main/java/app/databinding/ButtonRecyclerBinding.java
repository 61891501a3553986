/*
 * Inflates or binds the intend-use dialog layout and exposes its constraint root, action button
 * and list. inflate always inflates the layout detached, so bind receives the layout's own root,
 * and then adds it to the parent when asked. bind looks up each child by id in order and throws on
 * the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.app.R;

/**
 * Holds the action button and list view of layout_intend_use_dialog.
 */
public final class ButtonRecyclerBinding implements ViewBinding {

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.Button actionButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listView;

  public ButtonRecyclerBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                              @NonNull android.widget.Button actionButton,
                              @NonNull androidx.recyclerview.widget.RecyclerView listView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.listView = listView;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the inflated root itself, which bind then
    // casts to a ConstraintLayout. Attaching is done by hand afterwards, so when attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_intend_use_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonRecyclerBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // The labeled block is left by break as soon as a view is missing, while id still holds that
    // view's id; only a full match reaches the return. For example, if action_button is found and
    // list_view is not, the message names list_view.
    missingId: {
      id = R.id.action_button;
      android.widget.Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      id = R.id.list_view;
      androidx.recyclerview.widget.RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }
      // rootView is cast to ConstraintLayout, so a root of another type fails here with a
      // ClassCastException rather than the missing-view exception.
      return new ButtonRecyclerBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          actionButton, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
