/*
 * Abstract data-binding base for a ConstraintLayout holding a RecyclerView, with no variables and
 * no observed fields. It has no inflate helper, so a concrete subclass supplies the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding3 extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView listView;

  public ListBinding3(Object bindingComponent, View root, ConstraintLayout rootLayout,
      RecyclerView listView) {
    super(bindingComponent, root, 0);
    this.rootLayout = rootLayout;
    this.listView = listView;
  }
}
