package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.help.newfaq.dashboard.model.DashboardContent;

public abstract class FaqContentBinding
  extends ViewDataBinding
{
  @NonNull
  public final TextView contentText;
  /**
   * The model written by setDashboard implementations. As a field it is null until first set.
   */
  public DashboardContent dashboard;
  
  public FaqContentBinding(Object component, View view, TextView contentText)
  {
    super(component, view, 0);
    this.contentText = contentText;
  }
  
  /**
   * Implementations store the model here and decide how contentText is refreshed.
   */
  public abstract void setDashboard(DashboardContent dashboard);
}
