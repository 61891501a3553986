/*
 * Holds the views of a loan details screen along with four bound variables: a LoanData object and
 * three nullable Boolean flags. The class is abstract, so a concrete subclass supplies the
 * setters. Its constructor takes 100 positional arguments after the component and root and stores
 * each in a final field. Nothing here reads the variables or touches the views; turning loanData
 * and the flags into screen state is left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.nordavex.app.foundationui.CustomFontTextView;
import com.nordavex.app.norravia.models.LoanData;

public abstract class LoanDetailsBinding extends ViewDataBinding {

    /**
     * The three action buttons carry no listeners from this class.
     */
    @NonNull
    public final Button primaryButton;

    @NonNull

    public final Button secondaryButton;

    @NonNull

    public final Button tertiaryButton;

    @NonNull

    public final MaterialCardView summaryCard;

    @NonNull

    public final ConstraintLayout feesRow;

    @NonNull

    public final ConstraintLayout dueRow;

    @NonNull

    public final ConstraintLayout paidRow;

    @NonNull

    public final ConstraintLayout scheduleRow;

    @NonNull

    public final ConstraintLayout detailsRow;

    @NonNull

    public final ConstraintLayout notesRow;

    @NonNull

    public final AppCompatImageView infoIcon;

    @NonNull

    public final ConstraintLayout contentLayout;

    @NonNull

    public final ConstraintLayout footerLayout;

    @NonNull

    public final ConstraintLayout actionLayout;

    @NonNull

    public final ConstraintLayout bottomLayout;

    @NonNull

    public final CardView detailsCard;

    /**
     * Null until setLoanData runs. It is public and non-final, so a direct write bypasses the
     * subclass setter.
     */
    @Nullable

    public LoanData loanData;

    /**
     * Boxed, so it has three states: null before any set, then true or false. Code reading it must
     * check for null before unboxing, or it throws NullPointerException.
     */
    @Nullable

    public Boolean showFees;

    @NonNull

    public final ImageView leadingIcon;

    @NonNull

    public final ImageView statusIcon;

    @NonNull

    public final ImageView arrowIcon;

    @NonNull

    public final ImageView closeIcon;

    @NonNull

    public final ImageView shareIcon;

    @NonNull

    public final AppCompatImageView helpIcon;

    @NonNull

    public final ImageView chevronIcon;

    @NonNull

    public final ImageView editIcon;

    /**
     * This is a binding object rather than a view, so its section's child views are reached
     * through its own fields.
     */
    @NonNull

    public final LoanDataBinding loanSummaryView;

    /**
     * Follows the same three-state null rule as showFees.
     */
    @Nullable

    public Boolean showDetails;

    @NonNull

    public final ConstraintLayout progressRow;

    /**
     * firstItemView and secondItemView share one binding type, so only the field tells them apart.
     */
    @NonNull

    public final CheckBoxRowBinding firstItemView;

    @NonNull

    public final CheckBoxRowBinding secondItemView;

    /**
     * Follows the same three-state null rule as showFees.
     */
    @Nullable

    public Boolean showSchedule;

    @NonNull

    public final CardView infoCard;

    /**
     * Five lists with no adapter or layout manager set here; each shows nothing until a caller
     * attaches one.
     */
    @NonNull

    public final RecyclerView feeList;

    @NonNull

    public final RecyclerView scheduleList;

    @NonNull

    public final RecyclerView historyList;

    @NonNull

    public final RecyclerView offerList;

    @NonNull

    public final RecyclerView documentList;

    @NonNull

    public final ScrollView mainScroll;

    @NonNull

    public final TextView amountText;

    @NonNull

    public final TextView dueDateText;

    @NonNull

    public final TextView interestText;

    @NonNull

    public final TextView tenureText;

    @NonNull

    public final TextView statusText;

    @NonNull

    public final TextView totalText;

    @NonNull

    public final CustomFontTextView titleText;

    /**
     * Eighteen numbered value views whose names carry no meaning. Which value each shows depends
     * only on its position in the constructor call.
     */
    @NonNull

    public final TextView valueText1;

    @NonNull

    public final TextView valueText2;

    @NonNull

    public final TextView valueText3;

    @NonNull

    public final TextView valueText4;

    @NonNull

    public final TextView valueText5;

    @NonNull

    public final TextView valueText6;

    @NonNull

    public final TextView valueText7;

    @NonNull

    public final TextView valueText8;

    @NonNull

    public final TextView valueText9;

    @NonNull

    public final TextView valueText10;

    @NonNull

    public final TextView valueText11;

    @NonNull

    public final TextView valueText12;

    @NonNull

    public final TextView valueText13;

    @NonNull

    public final TextView valueText14;

    @NonNull

    public final TextView valueText15;

    @NonNull

    public final TextView valueText16;

    @NonNull

    public final TextView valueText17;

    @NonNull

    public final TextView valueText18;

    /**
     * Four headings share titleText's CustomFontTextView type rather than plain TextView.
     */
    @NonNull

    public final CustomFontTextView headingText1;

    @NonNull

    public final CustomFontTextView headingText2;

    @NonNull

    public final CustomFontTextView headingText3;

    @NonNull

    public final CustomFontTextView headingText4;

    @NonNull

    public final TextView captionText1;

    @NonNull

    public final TextView captionText2;

    @NonNull

    public final TextView captionText3;

    /**
     * The dividers are plain Views, so only view-level properties such as visibility can be set
     * through them.
     */
    @NonNull

    public final View divider1;

    @NonNull

    public final View divider2;

    @NonNull

    public final View divider3;

    @NonNull

    public final View divider4;

    @NonNull

    public final View divider5;

    @NonNull

    public final View divider6;

    @NonNull

    public final View divider7;

    @NonNull

    public final View divider8;

    /**
     * errorText sits between divider8 and divider9 in both the field order and the argument order.
     */
    @NonNull

    public final TextView errorText;

    @NonNull

    public final View divider9;

    @NonNull

    public final View divider10;

    /**
     * Views read by LoanDetailActivity's observer and click listeners (app.loandetail.ui), under
     * the names those callers use.
     */
    @NonNull
    public final ConstraintLayout clLoanDetails;

    @NonNull
    public final ConstraintLayout cslInterestBeforeChild;

    @NonNull
    public final View statusBackground;

    @NonNull
    public final Button repayButton;

    @NonNull
    public final View lookUpInfo;

    @NonNull
    public final View emiInfo;

    @NonNull
    public final View loanExtension;

    @NonNull
    public final View referAndEarn;

    @NonNull
    public final ImageView back;

    @NonNull
    public final View needHelp;

    @NonNull
    public final ImageView ivBanner;

    /**
     * A second group of lists beside feeList through documentList, each with its own constructor
     * argument.
     */
    @NonNull
    public final RecyclerView rvFeesAdjusted;

    @NonNull
    public final RecyclerView rvExtensionHistory;

    @NonNull
    public final RecyclerView rvPartOption;

    @NonNull
    public final RecyclerView rvRepaymentAdjustedFee;

    @NonNull
    public final RecyclerView rvRepaymentGst;

    @NonNull
    public final RecyclerView rvLoanExtension;

    @NonNull
    public final View v3;

    @NonNull
    public final View v7;

    @NonNull
    public final View v12;

    @NonNull
    public final View v13;

    @NonNull
    public final View viewBelowAdjustment;

    /**
     * Every argument is positional and many share a type, such as the 18 valueText TextViews.
     * Passing two in the wrong order still compiles and binds the wrong views, so the call site
     * must follow this list exactly.
     */
    @SuppressWarnings("unused")
    public LoanDetailsBinding(Object bindingComponent, View root, Button primaryButton, Button secondaryButton, Button tertiaryButton, MaterialCardView summaryCard, ConstraintLayout feesRow, ConstraintLayout dueRow, ConstraintLayout paidRow, ConstraintLayout scheduleRow, ConstraintLayout detailsRow, ConstraintLayout notesRow, AppCompatImageView infoIcon, ConstraintLayout contentLayout, ConstraintLayout footerLayout, ConstraintLayout actionLayout, ConstraintLayout bottomLayout, CardView detailsCard, ImageView leadingIcon, ImageView statusIcon, ImageView arrowIcon, ImageView closeIcon, ImageView shareIcon, AppCompatImageView helpIcon, ImageView chevronIcon, ImageView editIcon, LoanDataBinding loanSummaryView, ConstraintLayout progressRow, CheckBoxRowBinding firstItemView, CheckBoxRowBinding secondItemView, CardView infoCard, RecyclerView feeList, RecyclerView scheduleList, RecyclerView historyList, RecyclerView offerList, RecyclerView documentList, ScrollView mainScroll, TextView amountText, TextView dueDateText, TextView interestText, TextView tenureText, TextView statusText, TextView totalText, CustomFontTextView titleText, TextView valueText1, TextView valueText2, TextView valueText3, TextView valueText4, TextView valueText5, TextView valueText6, TextView valueText7, TextView valueText8, TextView valueText9, TextView valueText10, TextView valueText11, TextView valueText12, TextView valueText13, TextView valueText14, TextView valueText15, TextView valueText16, TextView valueText17, TextView valueText18, CustomFontTextView headingText1, CustomFontTextView headingText2, CustomFontTextView headingText3, CustomFontTextView headingText4, TextView captionText1, TextView captionText2, TextView captionText3, View divider1, View divider2, View divider3, View divider4, View divider5, View divider6, View divider7, View divider8, TextView errorText, View divider9, View divider10, ConstraintLayout clLoanDetails, ConstraintLayout cslInterestBeforeChild, View statusBackground, Button repayButton, View lookUpInfo, View emiInfo, View loanExtension, View referAndEarn, ImageView back, View needHelp, ImageView ivBanner, RecyclerView rvFeesAdjusted, RecyclerView rvExtensionHistory, RecyclerView rvPartOption, RecyclerView rvRepaymentAdjustedFee, RecyclerView rvRepaymentGst, RecyclerView rvLoanExtension, View v3, View v7, View v12, View v13, View viewBelowAdjustment) {

        // The third argument is the number of observable local fields the library tracks for this
        // layout, here 3.
        super(bindingComponent, root, 3);

        // No argument is checked. A null passed despite the @NonNull marks is stored as is and
        // fails only when that field is used.
        this.primaryButton = primaryButton;

        this.secondaryButton = secondaryButton;

        this.tertiaryButton = tertiaryButton;

        this.summaryCard = summaryCard;

        this.feesRow = feesRow;

        this.dueRow = dueRow;

        this.paidRow = paidRow;

        this.scheduleRow = scheduleRow;

        this.detailsRow = detailsRow;

        this.notesRow = notesRow;

        this.infoIcon = infoIcon;

        this.contentLayout = contentLayout;

        this.footerLayout = footerLayout;

        this.actionLayout = actionLayout;

        this.bottomLayout = bottomLayout;

        this.detailsCard = detailsCard;

        this.leadingIcon = leadingIcon;

        this.statusIcon = statusIcon;

        this.arrowIcon = arrowIcon;

        this.closeIcon = closeIcon;

        this.shareIcon = shareIcon;

        this.helpIcon = helpIcon;

        this.chevronIcon = chevronIcon;

        this.editIcon = editIcon;

        this.loanSummaryView = loanSummaryView;

        this.progressRow = progressRow;

        this.firstItemView = firstItemView;

        this.secondItemView = secondItemView;

        this.infoCard = infoCard;

        this.feeList = feeList;

        this.scheduleList = scheduleList;

        this.historyList = historyList;

        this.offerList = offerList;

        this.documentList = documentList;

        this.mainScroll = mainScroll;

        this.amountText = amountText;

        this.dueDateText = dueDateText;

        this.interestText = interestText;

        this.tenureText = tenureText;

        this.statusText = statusText;

        this.totalText = totalText;

        this.titleText = titleText;

        this.valueText1 = valueText1;

        this.valueText2 = valueText2;

        this.valueText3 = valueText3;

        this.valueText4 = valueText4;

        this.valueText5 = valueText5;

        this.valueText6 = valueText6;

        this.valueText7 = valueText7;

        this.valueText8 = valueText8;

        this.valueText9 = valueText9;

        this.valueText10 = valueText10;

        this.valueText11 = valueText11;

        this.valueText12 = valueText12;

        this.valueText13 = valueText13;

        this.valueText14 = valueText14;

        this.valueText15 = valueText15;

        this.valueText16 = valueText16;

        this.valueText17 = valueText17;

        this.valueText18 = valueText18;

        this.headingText1 = headingText1;

        this.headingText2 = headingText2;

        this.headingText3 = headingText3;

        this.headingText4 = headingText4;

        this.captionText1 = captionText1;

        this.captionText2 = captionText2;

        this.captionText3 = captionText3;

        this.divider1 = divider1;

        this.divider2 = divider2;

        this.divider3 = divider3;

        this.divider4 = divider4;

        this.divider5 = divider5;

        this.divider6 = divider6;

        this.divider7 = divider7;

        this.divider8 = divider8;

        this.errorText = errorText;

        this.divider9 = divider9;

        this.divider10 = divider10;
        // The last 22 arguments fill these fields, copied in parameter order like the rest.
        this.clLoanDetails = clLoanDetails;
        this.cslInterestBeforeChild = cslInterestBeforeChild;
        this.statusBackground = statusBackground;
        this.repayButton = repayButton;
        this.lookUpInfo = lookUpInfo;
        this.emiInfo = emiInfo;
        this.loanExtension = loanExtension;
        this.referAndEarn = referAndEarn;
        this.back = back;
        this.needHelp = needHelp;
        this.ivBanner = ivBanner;
        this.rvFeesAdjusted = rvFeesAdjusted;
        this.rvExtensionHistory = rvExtensionHistory;
        this.rvPartOption = rvPartOption;
        this.rvRepaymentAdjustedFee = rvRepaymentAdjustedFee;
        this.rvRepaymentGst = rvRepaymentGst;
        this.rvLoanExtension = rvLoanExtension;
        this.v3 = v3;
        this.v7 = v7;
        this.v12 = v12;
        this.v13 = v13;
        this.viewBelowAdjustment = viewBelowAdjustment;
    }

    /**
     * The concrete subclass implements this; the annotation allows null.
     */
    public abstract void setLoanData(@Nullable LoanData loanData);

    /**
     * The subclass implements this; passing null is allowed and leaves the three-state flag null.
     */
    public abstract void setShowFees(@Nullable Boolean showFees);

    public abstract void setShowDetails(@Nullable Boolean showDetails);

    public abstract void setShowSchedule(@Nullable Boolean showSchedule);

}
