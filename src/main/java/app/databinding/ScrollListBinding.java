package app.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain view holder for a list with a retry button and an empty-state image and text. The scroll
 * view root is not kept as a field.
 */
public final class ScrollListBinding {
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
    this.retryButton = retryButton;
    this.emptyImage = emptyImage;
    this.recyclerList = recyclerList;
    this.emptyText = emptyText;
  }
}
