/*
 * Abstract data binding holding fourteen non-null views, among them a Toolbar, a check box, two
 * recycler views and eight text views, plus one bindable InsuranceInfoData model. Subclasses
 * implement setToolbarModel; the constructor only stores views and tracks no observable local
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import insurance.InsuranceInfoResponse.InsuranceInfoData;

public abstract class ToolbarBinding2 extends ViewDataBinding {
   @NonNull
   public final CheckBox checkBox;
   @NonNull
   public final CardView cardView;
   @NonNull
   public final ImageView imageView;
   @NonNull
   public final RecyclerView firstList;
   @NonNull
   public final RecyclerView secondList;
   @NonNull
   public final Toolbar toolbar;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final TextView subtitleText;
   @NonNull
   public final TextView leftText;
   @NonNull
   public final TextView rightText;
   @NonNull
   public final TextView detailText;
   @NonNull
   public final TextView noteText;
   @NonNull
   public final TextView footerText;
   @NonNull
   public final TextView actionText;
   /**
    * Public, so assigning it directly bypasses setToolbarModel and whatever the subclass does
    * there.
    */
   public InsuranceInfoData toolbarModel;

   /**
    * Views are assigned in parameter order; with eight TextView parameters in a row, a swapped
    * argument still compiles and shows data in the wrong view.
    */
   public ToolbarBinding2(Object bindingComponent, View root, CheckBox checkBox, CardView cardView, ImageView imageView, RecyclerView firstList, RecyclerView secondList, Toolbar toolbar, TextView titleText, TextView subtitleText, TextView leftText, TextView rightText, TextView detailText, TextView noteText, TextView footerText, TextView actionText) {
      super(bindingComponent, root, 0);
      this.checkBox = checkBox;
      this.cardView = cardView;
      this.imageView = imageView;
      this.firstList = firstList;
      this.secondList = secondList;
      this.toolbar = toolbar;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.leftText = leftText;
      this.rightText = rightText;
      this.detailText = detailText;
      this.noteText = noteText;
      this.footerText = footerText;
      this.actionText = actionText;
   }

   /**
    * No nullability is declared, so each implementation decides how a null model is handled.
    */
   public abstract void setToolbarModel(InsuranceInfoData toolbarModel);
}
