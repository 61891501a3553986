package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the home screen's views: two lists with titles, a button and three icons.
 */
public abstract class HomeBinding extends ViewDataBinding {
   public static final int defaultId;
   @NonNull
   public final Button button;
   @NonNull
   public final AppCompatImageView iconEnd;
   @NonNull
   public final AppCompatImageView iconMore;
   @NonNull
   public final AppCompatImageView iconStart;
   @NonNull
   public final RecyclerView listPrimary;
   @NonNull
   public final RecyclerView listSecondary;
   @NonNull
   public final TextView primaryTitle;
   @NonNull
   public final TextView secondaryTitle;

   static {
      defaultId = 0;
   }

   /**
    * The icons are passed in the order start, end, more, which differs from the field order.
    * Callers must follow this parameter order.
    */
   public HomeBinding(Object bindingComponent, View view, Button button, AppCompatImageView iconStart, AppCompatImageView iconEnd, AppCompatImageView iconMore, RecyclerView listPrimary, RecyclerView listSecondary, TextView primaryTitle, TextView secondaryTitle) {
      super(bindingComponent, view, 0);
      this.button = button;
      this.iconStart = iconStart;
      this.iconEnd = iconEnd;
      this.iconMore = iconMore;
      this.listPrimary = listPrimary;
      this.listSecondary = listSecondary;
      this.primaryTitle = primaryTitle;
      this.secondaryTitle = secondaryTitle;
   }
}
