/*
 * Abstract data binding for the fragment_get_started layout, holding ten non-null views: two
 * buttons, two constraint groups, an icon, two recycler views and three text views. The
 * constructor only stores the views it receives, and the two static inflate methods hand back the
 * binding that DataBindingUtil builds for that layout, typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.app.R;

public abstract class ActionButtonsBinding3 extends ViewDataBinding {
   public static final int NO_ID = 0;
   @NonNull
   public final AppCompatButton primaryButton;
   @NonNull
   public final AppCompatButton secondaryButton;
   @NonNull
   public final Group firstGroup;
   @NonNull
   public final Group secondGroup;
   @NonNull
   public final AppCompatImageView icon;
   @NonNull
   public final RecyclerView topList;
   @NonNull
   public final RecyclerView bottomList;
   @NonNull
   public final AppCompatTextView titleText;
   @NonNull
   public final AppCompatTextView subtitleText;
   @NonNull
   public final AppCompatTextView footerText;

   /**
    * Passes 0 as the base class's count of local observable fields, so no observable is registered
    * for onFieldChange here. Each view reference is assigned exactly once, since every field is
    * final.
    */
   public ActionButtonsBinding3(Object bindingComponent, View root, AppCompatButton primaryButton, AppCompatButton secondaryButton, Group firstGroup, Group secondGroup, AppCompatImageView icon, RecyclerView topList, RecyclerView bottomList, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView footerText) {
      super(bindingComponent, root, 0);
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.firstGroup = firstGroup;
      this.secondGroup = secondGroup;
      this.icon = icon;
      this.topList = topList;
      this.bottomList = bottomList;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.footerText = footerText;
   }

    @NonNull
    public static ActionButtonsBinding3 inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and attachToRoot false, so the inflated root gets no layout params
        // from a parent and the caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_get_started; the mapper makes the concrete binding.
     */
    @NonNull
    public static ActionButtonsBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_get_started, root, attachToRoot);
    }
}
