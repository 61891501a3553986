/*
 * Plain holder for a results layout that keeps its root frame, an action button and a title view
 * in final fields, set once by the constructor. Callers read the fields directly, and nothing is
 * bound or observed here.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

public final class FaqResultsBinding {
   @NonNull
   public final FrameLayout rootView;

   @NonNull
   public final AppCompatButton actionButton;

   @NonNull
   public final TextView titleView;

   public FaqResultsBinding(@NonNull FrameLayout rootView,
       @NonNull AppCompatButton actionButton, @NonNull RecyclerView itemList,
       @NonNull TextView titleView) {
     this.rootView = rootView;
     this.actionButton = actionButton;
     this.titleView = titleView;
   }
}
