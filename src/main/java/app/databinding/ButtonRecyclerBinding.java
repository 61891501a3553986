package app.databinding;

import androidx.annotation.NonNull;

/**
 * Holds the action button and list view of one layout. The caller supplies views that are already
 * inflated.
 */
public final class ButtonRecyclerBinding {

  @NonNull
  public final android.widget.Button actionButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listView;

  public ButtonRecyclerBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                              @NonNull android.widget.Button actionButton,
                              @NonNull androidx.recyclerview.widget.RecyclerView listView) {
    this.actionButton = actionButton;
    this.listView = listView;
  }

}
