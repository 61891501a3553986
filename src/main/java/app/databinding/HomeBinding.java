/*
 * Gives typed access to eight views of one inflated screen layout: a button, three icons, two
 * lists and two titles. The static inflate methods go through DataBindingUtil, which picks the
 * concrete subclass for the layout, so callers get this abstract type without naming the subclass.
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
    * The icons arrive in the order iconStart, iconEnd, iconMore, which differs from the field
    * order, so a subclass must pass them in this order. The 0 passed up declares that no
    * observable local fields are tracked.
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

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the caller must add the returned root
        // view itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates layout_test_details_fragment; the mapper makes the concrete binding.
     */
    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_test_details_fragment, root, attachToRoot);
    }
}
