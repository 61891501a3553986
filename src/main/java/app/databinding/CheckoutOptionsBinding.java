/*
 * Holds typed references to the views of a checkout options layout, so callers reach them without
 * looking up ids. The class is abstract: it declares the fields and a constructor that stores each
 * view once, and instances come only through a concrete subclass that passes views in constructor
 * argument order. The super call passes 0 as the count of observed local fields, so nothing in
 * this class reacts to data changes. All fields are public and final, so the same view objects are
 * shared with every caller for the life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.app.foundationui.CustomFontTextView;

public abstract class CheckoutOptionsBinding extends androidx.databinding.ViewDataBinding {

    /**
     * A single check box; the constructor takes it first, before the cards and layouts.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox selectCheckBox;

    /**
     * Separate from the six numbered icons; it is passed after the four lists.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView chevronIcon;

    /**
     * Six numbered icons, iconOne to iconSix, taken in that order by the constructor.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconFive;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconFour;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconOne;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconSix;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconThree;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconTwo;

    /**
     * Four RecyclerViews; no adapter or layout manager is set on them here.
     */
    @NonNull
    public final RecyclerView listFour;

    @NonNull
    public final RecyclerView listOne;

    @NonNull
    public final RecyclerView listThree;

    @NonNull
    public final RecyclerView listTwo;

    /**
     * Two radio buttons; the constructor takes yesButton before noButton, the reverse of their
     * declaration order.
     */
    @NonNull
    public final RadioButton noButton;

    /**
     * The progress bar sits between iconSix and yesButton in the argument list.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RadioButton yesButton;

    /**
     * Fifteen RelativeLayout rows; declarations run alphabetically, but the constructor takes them
     * rowOne through rowFifteen.
     */
    @NonNull
    public final RelativeLayout rowEight;

    @NonNull
    public final RelativeLayout rowEleven;

    @NonNull
    public final RelativeLayout rowFifteen;

    @NonNull
    public final RelativeLayout rowFive;

    @NonNull
    public final RelativeLayout rowFour;

    @NonNull
    public final RelativeLayout rowFourteen;

    @NonNull
    public final RelativeLayout rowNine;

    @NonNull
    public final RelativeLayout rowOne;

    @NonNull
    public final RelativeLayout rowSeven;

    @NonNull
    public final RelativeLayout rowSix;

    @NonNull
    public final RelativeLayout rowTen;

    @NonNull
    public final RelativeLayout rowThirteen;

    @NonNull
    public final RelativeLayout rowThree;

    @NonNull
    public final RelativeLayout rowTwelve;

    @NonNull
    public final RelativeLayout rowTwo;

    /**
     * bottomDivider is the last constructor argument, after noteText, although it is assigned next
     * to the numbered dividers.
     */
    @NonNull
    public final View bottomDivider;

    /**
     * Three numbered dividers, passed right after chevronIcon.
     */
    @NonNull
    public final View dividerOne;

    @NonNull
    public final View dividerThree;

    @NonNull
    public final View dividerTwo;

    /**
     * errorText is a plain TextView, unlike the CustomFontTextView fields around it, so code that
     * needs that type must not cast it.
     */
    @NonNull
    public final TextView errorText;

    /**
     * Four hints, passed after the eight value fields.
     */
    @NonNull
    public final com.nordavex.app.foundationui.CustomFontTextView hintFour;

    @NonNull
    public final com.nordavex.app.foundationui.CustomFontTextView hintOne;

    @NonNull
    public final com.nordavex.app.foundationui.CustomFontTextView hintThree;

    @NonNull
    public final com.nordavex.app.foundationui.CustomFontTextView hintTwo;

    /**
     * Eight labels here and eight values below use the same number words; the constructor takes
     * every label before any value.
     */
    @NonNull
    public final com.nordavex.app.foundationui.CustomFontTextView labelEight;

    @NonNull
    public final com.nordavex.app.foundationui.CustomFontTextView labelFive;

    @NonNull
    public final com.nordavex.app.foundationui.CustomFontTextView labelFour;

    @NonNull
    public final com.nordavex.app.foundationui.CustomFontTextView labelOne;

    @NonNull
    public final com.nordavex.app.foundationui.CustomFontTextView labelSeven;

    @NonNull
    public final com.nordavex.app.foundationui.CustomFontTextView labelSix;

    @NonNull
    public final com.nordavex.app.foundationui.CustomFontTextView labelThree;

    @NonNull
    public final com.nordavex.app.foundationui.CustomFontTextView labelTwo;

    /**
     * amountText and noteText follow errorText as the last text arguments.
     */
    @NonNull
    public final com.nordavex.app.foundationui.CustomFontTextView amountText;

    @NonNull
    public final com.nordavex.app.foundationui.CustomFontTextView noteText;

    /**
     * Three titles, passed after the dividers and before the labels.
     */
    @NonNull
    public final com.nordavex.app.foundationui.CustomFontTextView titleOne;

    @NonNull
    public final com.nordavex.app.foundationui.CustomFontTextView titleThree;

    @NonNull
    public final com.nordavex.app.foundationui.CustomFontTextView titleTwo;

    @NonNull
    public final com.nordavex.app.foundationui.CustomFontTextView valueEight;

    @NonNull
    public final com.nordavex.app.foundationui.CustomFontTextView valueFive;

    @NonNull
    public final com.nordavex.app.foundationui.CustomFontTextView valueFour;

    @NonNull
    public final com.nordavex.app.foundationui.CustomFontTextView valueOne;

    @NonNull
    public final com.nordavex.app.foundationui.CustomFontTextView valueSeven;

    @NonNull
    public final com.nordavex.app.foundationui.CustomFontTextView valueSix;

    @NonNull
    public final com.nordavex.app.foundationui.CustomFontTextView valueThree;

    @NonNull
    public final com.nordavex.app.foundationui.CustomFontTextView valueTwo;

    /**
     * Two cards and three ConstraintLayouts; the constructor takes firstCard, then the three
     * layouts, then secondCard.
     */
    @NonNull
    public final androidx.cardview.widget.CardView secondCard;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout thirdLayout;

    @NonNull
    public final androidx.cardview.widget.CardView firstCard;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout secondLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout firstLayout;


    /**
     * Arguments are positional and many neighbours share a type, so a swapped pair still compiles
     * and stores the wrong view in a field; check order against the field names when editing.
     * Callers must pass a real view for each argument, since the annotations document this but
     * nothing here checks it.
     */
    public CheckoutOptionsBinding(java.lang.Object obj, View view, androidx.appcompat.widget.AppCompatCheckBox selectCheckBox, androidx.cardview.widget.CardView firstCard, androidx.constraintlayout.widget.ConstraintLayout firstLayout, androidx.constraintlayout.widget.ConstraintLayout secondLayout, androidx.constraintlayout.widget.ConstraintLayout thirdLayout, androidx.cardview.widget.CardView secondCard, androidx.appcompat.widget.AppCompatImageView iconOne, androidx.appcompat.widget.AppCompatImageView iconTwo, androidx.appcompat.widget.AppCompatImageView iconThree, androidx.appcompat.widget.AppCompatImageView iconFour, androidx.appcompat.widget.AppCompatImageView iconFive, androidx.appcompat.widget.AppCompatImageView iconSix, ProgressBar progressBar, RadioButton yesButton, RadioButton noButton, RelativeLayout rowOne, RelativeLayout rowTwo, RelativeLayout rowThree, RelativeLayout rowFour, RelativeLayout rowFive, RelativeLayout rowSix, RelativeLayout rowSeven, RelativeLayout rowEight, RelativeLayout rowNine, RelativeLayout rowTen, RelativeLayout rowEleven, RelativeLayout rowTwelve, RelativeLayout rowThirteen, RelativeLayout rowFourteen, RelativeLayout rowFifteen, RecyclerView listOne, RecyclerView listTwo, RecyclerView listThree, RecyclerView listFour, androidx.appcompat.widget.AppCompatImageView chevronIcon, View dividerOne, View dividerTwo, View dividerThree, CustomFontTextView titleOne, CustomFontTextView titleTwo, CustomFontTextView titleThree, CustomFontTextView labelOne, CustomFontTextView labelTwo, CustomFontTextView labelThree, CustomFontTextView labelFour, CustomFontTextView labelFive, CustomFontTextView labelSix, CustomFontTextView labelSeven, CustomFontTextView labelEight, CustomFontTextView valueOne, CustomFontTextView valueTwo, CustomFontTextView valueThree, CustomFontTextView valueFour, CustomFontTextView valueFive, CustomFontTextView valueSix, CustomFontTextView valueSeven, CustomFontTextView valueEight, CustomFontTextView hintOne, CustomFontTextView hintTwo, CustomFontTextView hintThree, CustomFontTextView hintFour, TextView errorText, CustomFontTextView amountText, CustomFontTextView noteText, View bottomDivider) {
        // 0 tells ViewDataBinding there are no local observable fields to track.
        super(obj, view, 0);
        // Assignments follow argument order except bottomDivider, which is stored among the
        // dividers.
        this.selectCheckBox = selectCheckBox;
        this.firstCard = firstCard;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.secondCard = secondCard;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.progressBar = progressBar;
        this.yesButton = yesButton;
        this.noButton = noButton;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        this.rowSeven = rowSeven;
        this.rowEight = rowEight;
        this.rowNine = rowNine;
        this.rowTen = rowTen;
        this.rowEleven = rowEleven;
        this.rowTwelve = rowTwelve;
        this.rowThirteen = rowThirteen;
        this.rowFourteen = rowFourteen;
        this.rowFifteen = rowFifteen;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.listThree = listThree;
        this.listFour = listFour;
        this.chevronIcon = chevronIcon;
        this.bottomDivider = bottomDivider;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.titleOne = titleOne;
        this.titleTwo = titleTwo;
        this.titleThree = titleThree;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
        this.valueSix = valueSix;
        this.valueSeven = valueSeven;
        this.valueEight = valueEight;
        this.hintOne = hintOne;
        this.hintTwo = hintTwo;
        this.hintThree = hintThree;
        this.hintFour = hintFour;
        this.errorText = errorText;
        this.amountText = amountText;
        this.noteText = noteText;
    }
}
