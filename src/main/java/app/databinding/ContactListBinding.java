/*
 * Abstract data binding base pairing an included TicketToolbarBinding header with a RecyclerView.
 * Both come from the subclass constructor, the RecyclerView is stored as listView, and 0 observed
 * fields are registered.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContactListBinding
  extends ViewDataBinding
{
  @NonNull
  public final TicketToolbarBinding headerView;
  @NonNull
  public final RecyclerView listView;
  
  public ContactListBinding(Object component, View view, TicketToolbarBinding headerView, RecyclerView resultListView)
  {
    super(component, view, 0);
    this.headerView = headerView;
    listView = resultListView;
  }
}
