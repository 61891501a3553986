/*
 * Abstract holder for an image, a progress bar, a list and a message text view, which a concrete
 * binding supplies through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LoadingListBinding extends ViewDataBinding {

   @NonNull
   public final ImageView image;

   @NonNull
   public final ProgressBar progress;

   @NonNull
   public final RecyclerView recycler;

   @NonNull
   public final TextView message;

   public LoadingListBinding(Object component, View root, ImageView image,
                                ProgressBar progress, RecyclerView recycler,
                                TextView message)
   {
      // No observable local fields are declared, so the count passed up is 0.
      super(component, root, 0);

      this.image = image;
      this.progress = progress;
      this.recycler = recycler;
      this.message = message;
   }
}
