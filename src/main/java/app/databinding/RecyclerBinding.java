/*
 * Abstract data binding base for a list screen, holding a RecyclerView, an empty-state text and an
 * included footer binding. The constructor stores them and reserves one local observable field
 * slot.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
  @NonNull
  public final TopBarRightButtonBinding footer;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView recyclerView;

  public RecyclerBinding(Object _bindingComponent, View _root, RecyclerView recyclerView,
      TopBarRightButtonBinding footer, TextView emptyText) {
    super(_bindingComponent, _root, 1);
    this.footer = footer;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
  }
}
