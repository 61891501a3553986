/*
 * Declares the data binding base for two text views, a title and a sub heading, with the String
 * variables title and h6 that subclasses receive through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding5 extends ViewDataBinding {

  public String mTitle;

  public String mH6;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView subh1;

  public TwoTextBinding5(Object _bindingComponent, View _root,
      TextView title, TextView subTitle) {
    super(_bindingComponent, _root, 0);
    // The title argument goes into tvTitle and the subTitle argument into subh1.
    this.tvTitle=title;
    this.subh1=subTitle;
  }

  public abstract void setTitle(String title);

  public abstract void setH6(String h6);

}
