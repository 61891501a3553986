/*
 * Abstract data binding base holding one CardView. It passes 0 to ViewDataBinding as its count of
 * observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding2
  extends ViewDataBinding
{
  @NonNull
  public final CardView cardView;
  
  public CardBinding2(Object component, View view, CardView cardInnerView)
  {
    super(component, view, 0);
    cardView = cardInnerView;
  }
}
