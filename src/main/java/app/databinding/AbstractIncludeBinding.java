/*
 * Base binding whose one view field is a nested ToolbarListBinding3 for an included layout; unlike
 * the zero-field bases, it asks the base class to track one observable local field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractIncludeBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarListBinding3 included;

  public AbstractIncludeBinding(Object _bindingComponent, View _root,
      ToolbarListBinding3 included) {
    super(_bindingComponent, _root, 1);
    this.included = included;
  }
}
