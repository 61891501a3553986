package app.databinding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of one form layout. The constructor only stores references and looks nothing up.
 */
public final class LoanFormBinding {

	@NonNull
	public final ConstraintLayout rootLayout;

	@NonNull
	public final ConstraintLayout topLayout;

	@NonNull
	public final ConstraintLayout middleLayout;

	@NonNull
	public final ConstraintLayout bottomLayout;

	@NonNull
	public final AppCompatEditText bankSearchField;

	@NonNull
	public final AppCompatEditText amountField;

	@NonNull
	public final AppCompatEditText nameField;

	@NonNull
	public final AppCompatEditText dateField;

	@NonNull
	public final AppCompatEditText accountField;

	/**
	 * These two are bindings of included layouts, not views.
	 */
	@NonNull
	public final CaptchaBinding includedBankStatement;

	@NonNull
	public final ToolbarBinding includedShareOnline;

	@NonNull
	public final AppCompatImageView infoIconLeft;

	@NonNull
	public final AppCompatImageView infoIconRight;

	@NonNull
	public final AppCompatImageView calendarIcon;

	@NonNull
	public final AppCompatImageView closeIcon;

	@NonNull
	public final AppCompatImageView searchIcon;

	@NonNull
	public final ProgressBar loadingBar;

	@NonNull
	public final ProgressBar secondLoadingBar;

	@NonNull
	public final ProgressBar thirdLoadingBar;

	/**
	 * There is one input layout per edit field above, in the same order: bank, amount, name, date,
	 * account.
	 */
	@NonNull
	public final TextInputLayout bankInputLayout;

	@NonNull
	public final TextInputLayout amountInputLayout;

	@NonNull
	public final TextInputLayout nameInputLayout;

	@NonNull
	public final TextInputLayout dateInputLayout;

	@NonNull
	public final TextInputLayout accountInputLayout;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final TextView subtitleText;

	@NonNull
	public final TextView helperText;

	@NonNull
	public final TextView errorText;

	@NonNull
	public final TextView hintText;

	@NonNull
	public final TextView footerText;

	@NonNull
	public final TextView actionText;

	/**
	 * Many parameters share a type, so swapping two layouts, edit fields or text views still
	 * compiles. Callers must keep this exact order.
	 */
	public LoanFormBinding(@NonNull ConstraintLayout rootLayout,
			@NonNull ConstraintLayout topLayout, @NonNull ConstraintLayout middleLayout,
			@NonNull ConstraintLayout bottomLayout,
			@NonNull AppCompatEditText bankSearchField, @NonNull AppCompatEditText amountField,
			@NonNull AppCompatEditText nameField, @NonNull AppCompatEditText dateField,
			@NonNull AppCompatEditText accountField,
			@NonNull CaptchaBinding includedBankStatement, @NonNull ToolbarBinding includedShareOnline,
			@NonNull AppCompatImageView infoIconLeft, @NonNull AppCompatImageView infoIconRight,
			@NonNull AppCompatImageView calendarIcon, @NonNull AppCompatImageView closeIcon,
			@NonNull AppCompatImageView searchIcon, @NonNull ProgressBar loadingBar,
			@NonNull ProgressBar secondLoadingBar, @NonNull ProgressBar thirdLoadingBar,
			@NonNull TextInputLayout bankInputLayout, @NonNull TextInputLayout amountInputLayout,
			@NonNull TextInputLayout nameInputLayout, @NonNull TextInputLayout dateInputLayout,
			@NonNull TextInputLayout accountInputLayout, @NonNull TextView titleText,
			@NonNull TextView subtitleText, @NonNull TextView helperText, @NonNull TextView errorText,
			@NonNull TextView hintText, @NonNull TextView footerText, @NonNull TextView actionText) {
		// Each argument goes unchanged to the field of the same name.
		this.rootLayout = rootLayout;
		this.topLayout = topLayout;
		this.middleLayout = middleLayout;
		this.bottomLayout = bottomLayout;
		this.bankSearchField = bankSearchField;
		this.amountField = amountField;
		this.nameField = nameField;
		this.dateField = dateField;
		this.accountField = accountField;
		this.includedBankStatement = includedBankStatement;
		this.includedShareOnline = includedShareOnline;
		this.infoIconLeft = infoIconLeft;
		this.infoIconRight = infoIconRight;
		this.calendarIcon = calendarIcon;
		this.closeIcon = closeIcon;
		this.searchIcon = searchIcon;
		this.loadingBar = loadingBar;
		this.secondLoadingBar = secondLoadingBar;
		this.thirdLoadingBar = thirdLoadingBar;
		this.bankInputLayout = bankInputLayout;
		this.amountInputLayout = amountInputLayout;
		this.nameInputLayout = nameInputLayout;
		this.dateInputLayout = dateInputLayout;
		this.accountInputLayout = accountInputLayout;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.helperText = helperText;
		this.errorText = errorText;
		this.hintText = hintText;
		this.footerText = footerText;
		this.actionText = actionText;
	}
}
