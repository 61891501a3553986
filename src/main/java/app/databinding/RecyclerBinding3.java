/*
 * Abstract data binding base exposing a RecyclerView and a nested TicketToolbarBinding for
 * subclasses to supply.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding3 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TicketToolbarBinding footer;

  public RecyclerBinding3(Object _bindingComponent, View _root, RecyclerView recyclerView,
      TicketToolbarBinding footer) {
    // Passes zero observable local fields to ViewDataBinding.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.footer = footer;
  }

}
