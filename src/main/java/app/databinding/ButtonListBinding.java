package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a button, an icon, a list and a text view. No observable fields are tracked.
 */
public abstract class ButtonListBinding extends ViewDataBinding {
   public static final int defaultId;
   @NonNull
   public final Button button;
   @NonNull
   public final AppCompatImageView icon;
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final TextView textView;

   static {
      defaultId = 0;
   }

   public ButtonListBinding(Object bindingComponent, View view, Button button, AppCompatImageView icon, RecyclerView recyclerView, TextView textView) {
      super(bindingComponent, view, 0);
      this.button = button;
      this.icon = icon;
      this.recyclerView = recyclerView;
      this.textView = textView;
   }
}
