/*
 * inflate always inflates detached and then calls bind. bind looks up the retry button, empty
 * image, bank list and empty text in that order and casts the root to ScrollView. A missing view
 * stops the lookup with a NullPointerException naming the first missing id, so a returned binding
 * always holds all four children.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nordavex.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of fragment_salaried_emp_cash_bank_list: a list with a retry button and an
 * empty-state image and text, in a scroll view root.
 */
public final class ScrollListBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView emptyText;

  public ScrollListBinding(@NonNull ScrollView rootView, @NonNull Button retryButton,
      @NonNull ImageView emptyImage, @NonNull RecyclerView recyclerList,
      @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.emptyImage = emptyImage;
    this.recyclerList = recyclerList;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_salaried_emp_cash_bank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollListBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // id is updated before each search, so at the break it names the view that failed. For
    // example, with iv_empty absent, id is R.id.iv_empty and the list and empty text are never
    // searched.
    missingId: {
      id = R.id.btn_retry;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.rv_bank_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ScrollView.
      return new ScrollListBinding((ScrollView) rootView, retryButton, emptyImage, recyclerList, emptyText);
    }
    // getResourceName gives the id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
