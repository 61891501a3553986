/*
 * Gives typed access to a button, an icon, a RecyclerView and a text view of one inflated layout.
 * The static inflate methods go through DataBindingUtil, which builds the concrete subclass for
 * that layout, so callers get this abstract type without naming the subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.app.R;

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

   /**
    * Passing 0 as the last argument tells ViewDataBinding that this binding observes no local
    * fields.
    */
   public ButtonListBinding(Object bindingComponent, View view, Button button, AppCompatImageView icon, RecyclerView recyclerView, TextView textView) {
      super(bindingComponent, view, 0);
      this.button = button;
      this.icon = icon;
      this.recyclerView = recyclerView;
      this.textView = textView;
   }

    @NonNull
    public static ButtonListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout_ attributes are not
        // resolved against a parent and the caller must add the returned view itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates layout_welcome_fragment; the mapper makes the concrete binding.
     */
    @NonNull
    public static ButtonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_welcome_fragment, root, attachToRoot);
    }
}
