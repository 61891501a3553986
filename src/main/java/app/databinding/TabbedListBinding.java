/*
 * Holds an image view, a RecyclerView, a TabLayout and a title text view as typed fields, which a
 * concrete subclass fills from its inflated layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedListBinding extends ViewDataBinding {
   @NonNull
   public final AppCompatImageView imageView;
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final TabLayout tabLayout;
   @NonNull
   public final TextView titleView;

   /**
    * The 0 passed to ViewDataBinding declares no observable local fields; views must be passed in
    * the order image, list, tabs, title.
    */
   public TabbedListBinding(Object bindingComponent, View view, AppCompatImageView imageView, RecyclerView recyclerView, TabLayout tabLayout, TextView titleView) {
      super(bindingComponent, view, 0);
      this.imageView = imageView;
      this.recyclerView = recyclerView;
      this.tabLayout = tabLayout;
      this.titleView = titleView;
   }
}
