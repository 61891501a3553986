/*
 * Abstract data binding base that keeps a ConstraintLayout and a TextView supplied by the subclass
 * constructor. The second view is stored as titleText, and 0 observed fields are registered.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintTextBinding2
  extends ViewDataBinding
{
  @NonNull
  public final ConstraintLayout constraintRoot;
  @NonNull
  public final TextView titleText;
  
  public ConstraintTextBinding2(Object component, View view, ConstraintLayout constraintRoot, TextView tittleView)
  {
    super(component, view, 0);
    this.constraintRoot = constraintRoot;
    titleText = tittleView;
  }
}
