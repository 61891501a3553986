package app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

public final class TwoTextBinding {
   @NonNull
   public final ConstraintLayout root;
   @NonNull
   public final MaterialTextView subtitleView;
   @NonNull
   public final MaterialTextView titleView;

   /**
    * Title comes before subtitle here, the reverse of field order. Both are MaterialTextView, so a
    * swap compiles.
    */
   public TwoTextBinding(@NonNull ConstraintLayout root, @NonNull MaterialTextView titleView, @NonNull MaterialTextView subtitleView) {
      this.root = root;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
   }
}
