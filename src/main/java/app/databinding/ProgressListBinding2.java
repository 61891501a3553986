/*
 * Abstract data binding for the layout_auto_pay_mandates_fragment layout, holding six non-null
 * views: a submit button, a container, an icon, a progress bar, a recycler view and a text view.
 * The two static inflate methods differ only in how the parent and attaching are handled.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.app.R;

public abstract class ProgressListBinding2 extends ViewDataBinding {
   public static final int NO_ID = 0;
   @NonNull
   public final Button submitButton;
   @NonNull
   public final ConstraintLayout container;
   @NonNull
   public final AppCompatImageView icon;
   @NonNull
   public final ProgressBar progressBar;
   @NonNull
   public final RecyclerView list;
   @NonNull
   public final TextView emptyText;

   /**
    * Assigns each view once and passes 0 to the base class, so no observable local fields are
    * tracked.
    */
   public ProgressListBinding2(Object bindingComponent, View root, Button submitButton, ConstraintLayout container, AppCompatImageView icon, ProgressBar progressBar, RecyclerView list, TextView emptyText) {
      super(bindingComponent, root, 0);
      this.submitButton = submitButton;
      this.container = container;
      this.icon = icon;
      this.progressBar = progressBar;
      this.list = list;
      this.emptyText = emptyText;
   }

    @NonNull
    public static ProgressListBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent with attachToRoot false leaves the root without parent layout
        // params; the caller adds the view itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates layout_auto_pay_mandates_fragment; the mapper makes the concrete binding.
     */
    @NonNull
    public static ProgressListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_auto_pay_mandates_fragment, root, attachToRoot);
    }
}
