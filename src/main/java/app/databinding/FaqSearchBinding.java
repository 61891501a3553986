/*
 * Abstract data-binding base for an FAQ search screen, with a search card and view, a loading bar,
 * a results list and empty-state text. Its variables are a DashboardContent item and a query
 * string, and the concrete subclass implements their setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.app.help.newfaq.dashboard.model.DashboardContent;

public abstract class FaqSearchBinding extends ViewDataBinding {

  @NonNull
  public final CardView searchCard;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final TextView emptyText;

  public FaqSearchBinding(Object bindingComponent, View root, CardView searchCard,
      SearchView searchView, ProgressBar loadingBar, RecyclerView resultsList, TextView emptyText) {
    super(bindingComponent, root, 0);
    this.searchCard = searchCard;
    this.searchView = searchView;
    this.loadingBar = loadingBar;
    this.resultsList = resultsList;
    this.emptyText = emptyText;
  }

  public abstract void setItem(DashboardContent item);

  /**
   * Abstract; the public query field below is not written in this class.
   */
  public abstract void setQuery(String query);

  public DashboardContent item;

  public String query;
}
