package app.databinding;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

/**
 * Views of the borrowing-limit card (layout_my_borrowing_details) that the home screen fills in.
 * BorrowingDetailsBinding finds them and checks the card's other children before building this.
 */
public final class BorrowingLimitBinding {
    @NonNull
    public final ProgressBar availLimitProgress;
    @NonNull
    public final MaterialButton acceptButton;
    @NonNull
    public final ConstraintLayout eligibleLayout;
    @NonNull
    public final ConstraintLayout pocketMoneyLayout;
    @NonNull
    public final ConstraintLayout totalLimitLayout;
    @NonNull
    public final LottieAnimationView incomeAnimation;
    @NonNull
    public final AppCompatImageView helpIcon;
    @NonNull
    public final AppCompatImageView helpUnapprovedIcon;
    @NonNull
    public final ProgressBar totalLimitProgress;
    /** The available amount (tv_availbleamount): the credit limit the user can still draw. */
    @NonNull
    public final AppCompatTextView tvAvailableCreditLimit;
    @NonNull
    public final AppCompatTextView availableAmountUnapproved;
    @NonNull
    public final AppCompatTextView consentText;
    @NonNull
    public final AppCompatTextView creditBoostAmount;
    @NonNull
    public final AppCompatTextView creditLimitAmount;
    @NonNull
    public final AppCompatTextView pocketAmount;

    public BorrowingLimitBinding(@NonNull ProgressBar availLimitProgress, @NonNull MaterialButton acceptButton,
            @NonNull ConstraintLayout eligibleLayout, @NonNull ConstraintLayout pocketMoneyLayout,
            @NonNull ConstraintLayout totalLimitLayout, @NonNull LottieAnimationView incomeAnimation,
            @NonNull AppCompatImageView helpIcon, @NonNull AppCompatImageView helpUnapprovedIcon,
            @NonNull ProgressBar totalLimitProgress, @NonNull AppCompatTextView tvAvailableCreditLimit,
            @NonNull AppCompatTextView availableAmountUnapproved, @NonNull AppCompatTextView consentText,
            @NonNull AppCompatTextView creditBoostAmount, @NonNull AppCompatTextView creditLimitAmount,
            @NonNull AppCompatTextView pocketAmount) {
        this.availLimitProgress = availLimitProgress;
        this.acceptButton = acceptButton;
        this.eligibleLayout = eligibleLayout;
        this.pocketMoneyLayout = pocketMoneyLayout;
        this.totalLimitLayout = totalLimitLayout;
        this.incomeAnimation = incomeAnimation;
        this.helpIcon = helpIcon;
        this.helpUnapprovedIcon = helpUnapprovedIcon;
        this.totalLimitProgress = totalLimitProgress;
        this.tvAvailableCreditLimit = tvAvailableCreditLimit;
        this.availableAmountUnapproved = availableAmountUnapproved;
        this.consentText = consentText;
        this.creditBoostAmount = creditBoostAmount;
        this.creditLimitAmount = creditLimitAmount;
        this.pocketAmount = pocketAmount;
    }
}
