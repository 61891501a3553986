/*
 * Declares the data binding base for a card layout that shows an OpenLoan. It holds eleven views
 * passed in by a subclass constructor, along with the two bound variables, item and selectability,
 * that the abstract setters receive.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.nordavex.app.foundationui.CustomFontTextView;
import com.nordavex.app.norravia.ui.customview.VerticalTextView;

import app.loan3.OpenLoan;

public abstract class CardDetailsBinding extends ViewDataBinding {

  /**
   * mItem and mIsSelectable are public and not final, and nothing in this class assigns them.
   */
  public OpenLoan mItem;

  public Boolean mIsSelectable;

  @NonNull
  public final MaterialCardView bankCard;
  @NonNull
  public final MaterialCardView mainCard;
  @NonNull
  public final CustomFontTextView subh1;
  @NonNull
  public final CustomFontTextView subh2;
  @NonNull
  public final CustomFontTextView subh3;
  @NonNull
  public final CustomFontTextView subh4;
  @NonNull
  public final CustomFontTextView subh5;
  @NonNull
  public final VerticalTextView side;
  @NonNull
  public final CustomFontTextView subh6;
  @NonNull
  public final CustomFontTextView label;
  @NonNull
  public final View divider;

  public CardDetailsBinding(Object _bindingComponent, View _root, MaterialCardView bankCard,
      MaterialCardView mainCard, CustomFontTextView subh1, CustomFontTextView subh2,
      CustomFontTextView subh3, CustomFontTextView subh4, CustomFontTextView subh5,
      VerticalTextView side, CustomFontTextView subh6, CustomFontTextView label, View divider) {
    // The 0 passed to the base constructor is the count of observable local fields, so this
    // binding registers no field listeners of its own.
    super(_bindingComponent, _root, 0);

    this.bankCard=bankCard;
    this.mainCard=mainCard;
    this.subh1=subh1;
    this.subh2=subh2;
    this.subh3=subh3;
    this.subh4=subh4;
    this.subh5=subh5;
    this.side=side;
    this.subh6=subh6;
    this.label=label;
    this.divider=divider;
  }

  /**
   * isSelectable is a boxed Boolean, so null is a possible value distinct from true and false.
   */
  public abstract void setIsSelectable(Boolean isSelectable);

  public abstract void setItem(OpenLoan item);

}
