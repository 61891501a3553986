/*
 * Abstract data binding base exposing two nested bindings, a header and a content list, for
 * subclasses to supply.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderListBinding extends ViewDataBinding {
  @NonNull
  public final TwoTextBinding3 header;

  @NonNull
  public final ListBinding content;

  public HeaderListBinding(Object _bindingComponent, View _root, TwoTextBinding3 header,
      ListBinding content) {
    // Declares two observable local fields to ViewDataBinding.
    super(_bindingComponent, _root, 2);
    this.header = header;
    this.content = content;
  }



}
