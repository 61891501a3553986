/*
 * Abstract data binding that exposes an action button, a constraint layout and a recycler view
 * list as final fields; the zero passed to ViewDataBinding means it observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListButtonBinding extends ViewDataBinding {

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ConstraintLayout listLayout;

  @NonNull
  public final RecyclerView itemList;

  public ListButtonBinding(Object _bindingComponent, View _root,
      Button actionButton, ConstraintLayout listLayout, RecyclerView itemList) {
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.listLayout = listLayout;
    this.itemList = itemList;
  }
}
