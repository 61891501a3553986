/*
 * Holds the views of a scrolling screen: an icon, two linear progress indicators, three texts and
 * two nested bindings for included layouts. The constructor only assigns references; it inflates
 * and looks up nothing itself.
 */
package app.databinding;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class LoadingScreenBinding {
   @NonNull
   public final ConstraintLayout container;
   @NonNull
   public final AppCompatImageView icon;
   /**
    * Nested binding for an included layout, so its views are reached through this object rather
    * than directly.
    */
   @NonNull
   public final ImageSpanInfoBinding toolbar;
   @NonNull
   public final LinearProgressIndicator progressPrimary;
   @NonNull
   public final LinearProgressIndicator progressSecondary;
   @NonNull
   public final AppCompatTextView titleText;
   @NonNull
   public final AppCompatTextView subtitleText;
   @NonNull
   public final AppCompatTextView valueText;
   @NonNull
   public final ScrollView root;
   /**
    * Second nested binding, for an included pair of texts.
    */
   @NonNull
   public final TextPairBinding status;

   /**
    * Parameters arrive in a different order from the field declarations; each is stored under the
    * field of the same name.
    */
   public LoadingScreenBinding(@NonNull ScrollView root, @NonNull ConstraintLayout container, @NonNull AppCompatImageView icon, @NonNull ImageSpanInfoBinding toolbar, @NonNull TextPairBinding status, @NonNull LinearProgressIndicator progressPrimary, @NonNull LinearProgressIndicator progressSecondary, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView valueText) {
      this.root = root;
      this.container = container;
      this.icon = icon;
      this.toolbar = toolbar;
      this.status = status;
      this.progressPrimary = progressPrimary;
      this.progressSecondary = progressSecondary;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.valueText = valueText;
   }
}
