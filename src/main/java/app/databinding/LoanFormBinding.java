/*
 * Holds direct references to the root of activity_kyc_verification and the thirty views that bind
 * looks up under it; two of those thirty are kept as nested bindings of included layouts. inflate
 * creates the layout, optionally attaches it, and hands its root to bind. bind resolves each id in
 * a fixed order and either passes every result to the constructor or throws on the first id it
 * cannot find. Callers then reach views through the public fields and the root through getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.nordavex.app.R;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the salaried KYC form (activity_kyc_verification). The constructor only stores
 * references and looks nothing up; bind() does the lookups.
 */
public final class LoanFormBinding {

	/**
	 * This is the inflated root itself; bind receives it directly and never looks it up.
	 */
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
	 * A binding of the included layout, built by CaptchaBinding.bind on the include's root view,
	 * not a view itself.
	 */
	@NonNull
	public final CaptchaBinding includedBankStatement;

	/**
	 * A binding of the included layout, built by ToolbarBinding.bind on the found view.
	 */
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

	/**
	 * The three progress bars are looked up separately, and any one of them missing fails the
	 * whole bind.
	 */
	@NonNull
	public final ProgressBar loadingBar;

	@NonNull
	public final ProgressBar secondLoadingBar;

	@NonNull
	public final ProgressBar thirdLoadingBar;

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
	 * Arguments must follow the order bind uses. Many share a type, so swapping two views of the
	 * same type still compiles but stores each view in the wrong field.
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

	@NonNull
	public ConstraintLayout getRoot() {
		// This is the same object as the view passed to bind, typed as a ConstraintLayout.
		return rootLayout;
	}

	@NonNull
	public static LoanFormBinding inflate(@NonNull LayoutInflater inflater) {
		// A null parent drops the root's XML layout parameters and leaves the view unattached.
		return inflate(inflater, null, false);
	}

	/**
	 * Inflates activity_kyc_verification and binds its views.
	 */
	@NonNull
	public static LoanFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Passing attachToRoot false lets the parent supply layout parameters while the inflater
		// still returns the layout root rather than the parent; attaching is done separately
		// below.
		View root = inflater.inflate(R.layout.activity_kyc_verification, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		// bind runs after the optional addView, so a missing view throws only after the root is
		// already in the parent.
		return bind(root);
	}

	/**
	 * Looks up every bound view of activity_kyc_verification; a missing view fails with the name of
	 * its id. The root must be a ConstraintLayout.
	 */
	@NonNull
	public static LoanFormBinding bind(@NonNull View rootView) {
		// Holds the id currently being searched; it is read after the labelled block to name the
		// view that was not found.
		int id;
		// Each failed lookup breaks out of this block, so only a complete pass reaches the return
		// at its end. For example, if date_field is missing, the first six lookups succeed, id is
		// left as R.id.date_field, and the exception names that id.
		missingId: {
			id = R.id.top_layout;
			// ViewBindings.findChildViewById searches under the root's children, not the root
			// itself, and returns null for a root that is not a ViewGroup, so that case fails here
			// first.
			ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
			if (topLayout == null) {
				break missingId;
			}
			id = R.id.middle_layout;
			// The lookup order decides which id is reported when several views are missing: the
			// earliest one in this sequence wins.
			ConstraintLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
			if (middleLayout == null) {
				break missingId;
			}
			id = R.id.bottom_layout;
			ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
			if (bottomLayout == null) {
				break missingId;
			}
			id = R.id.bank_search_field;
			AppCompatEditText bankSearchField = ViewBindings.findChildViewById(rootView, id);
			if (bankSearchField == null) {
				break missingId;
			}
			id = R.id.amount_field;
			AppCompatEditText amountField = ViewBindings.findChildViewById(rootView, id);
			if (amountField == null) {
				break missingId;
			}
			id = R.id.name_field;
			AppCompatEditText nameField = ViewBindings.findChildViewById(rootView, id);
			if (nameField == null) {
				break missingId;
			}
			id = R.id.date_field;
			AppCompatEditText dateField = ViewBindings.findChildViewById(rootView, id);
			if (dateField == null) {
				break missingId;
			}
			id = R.id.account_field;
			AppCompatEditText accountField = ViewBindings.findChildViewById(rootView, id);
			if (accountField == null) {
				break missingId;
			}
			id = R.id.included_bank_statement;
			// The include is fetched as a plain View because only its bound form is stored.
			View includedBankStatementView = ViewBindings.findChildViewById(rootView, id);
			if (includedBankStatementView == null) {
				break missingId;
			}
			// This runs before the remaining lookups, so an exception thrown by
			// CaptchaBinding.bind propagates in place of the missing-view error.
			CaptchaBinding includedBankStatement = CaptchaBinding.bind(includedBankStatementView);
			id = R.id.included_share_online;
			View includedShareOnlineView = ViewBindings.findChildViewById(rootView, id);
			if (includedShareOnlineView == null) {
				break missingId;
			}
			// Follows the same pattern as the bank-statement include, using ToolbarBinding.
			ToolbarBinding includedShareOnline = ToolbarBinding.bind(includedShareOnlineView);
			id = R.id.info_icon_left;
			AppCompatImageView infoIconLeft = ViewBindings.findChildViewById(rootView, id);
			if (infoIconLeft == null) {
				break missingId;
			}
			id = R.id.info_icon_right;
			AppCompatImageView infoIconRight = ViewBindings.findChildViewById(rootView, id);
			if (infoIconRight == null) {
				break missingId;
			}
			id = R.id.calendar_icon;
			AppCompatImageView calendarIcon = ViewBindings.findChildViewById(rootView, id);
			if (calendarIcon == null) {
				break missingId;
			}
			id = R.id.close_icon;
			AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
			if (closeIcon == null) {
				break missingId;
			}
			id = R.id.search_icon;
			AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
			if (searchIcon == null) {
				break missingId;
			}
			id = R.id.loading_bar;
			ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
			if (loadingBar == null) {
				break missingId;
			}
			id = R.id.second_loading_bar;
			ProgressBar secondLoadingBar = ViewBindings.findChildViewById(rootView, id);
			if (secondLoadingBar == null) {
				break missingId;
			}
			id = R.id.third_loading_bar;
			ProgressBar thirdLoadingBar = ViewBindings.findChildViewById(rootView, id);
			if (thirdLoadingBar == null) {
				break missingId;
			}
			id = R.id.bank_input_layout;
			TextInputLayout bankInputLayout = ViewBindings.findChildViewById(rootView, id);
			if (bankInputLayout == null) {
				break missingId;
			}
			id = R.id.amount_input_layout;
			TextInputLayout amountInputLayout = ViewBindings.findChildViewById(rootView, id);
			if (amountInputLayout == null) {
				break missingId;
			}
			id = R.id.name_input_layout;
			TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
			if (nameInputLayout == null) {
				break missingId;
			}
			id = R.id.date_input_layout;
			TextInputLayout dateInputLayout = ViewBindings.findChildViewById(rootView, id);
			if (dateInputLayout == null) {
				break missingId;
			}
			id = R.id.account_input_layout;
			TextInputLayout accountInputLayout = ViewBindings.findChildViewById(rootView, id);
			if (accountInputLayout == null) {
				break missingId;
			}
			// The text views come last, so the exception names one of them only when every earlier
			// view exists.
			id = R.id.title_text;
			TextView titleText = ViewBindings.findChildViewById(rootView, id);
			if (titleText == null) {
				break missingId;
			}
			id = R.id.subtitle_text;
			TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
			if (subtitleText == null) {
				break missingId;
			}
			id = R.id.helper_text;
			TextView helperText = ViewBindings.findChildViewById(rootView, id);
			if (helperText == null) {
				break missingId;
			}
			id = R.id.error_text;
			TextView errorText = ViewBindings.findChildViewById(rootView, id);
			if (errorText == null) {
				break missingId;
			}
			id = R.id.hint_text;
			TextView hintText = ViewBindings.findChildViewById(rootView, id);
			if (hintText == null) {
				break missingId;
			}
			id = R.id.footer_text;
			TextView footerText = ViewBindings.findChildViewById(rootView, id);
			if (footerText == null) {
				break missingId;
			}
			id = R.id.action_text;
			TextView actionText = ViewBindings.findChildViewById(rootView, id);
			if (actionText == null) {
				break missingId;
			}

			// This line is reached only when all thirty lookups returned a view.
			return new LoanFormBinding((ConstraintLayout) rootView, topLayout, middleLayout, bottomLayout, bankSearchField, amountField, nameField, dateField, accountField, includedBankStatement, includedShareOnline, infoIconLeft, infoIconRight, calendarIcon, closeIcon, searchIcon, loadingBar, secondLoadingBar, thirdLoadingBar, bankInputLayout, amountInputLayout, nameInputLayout, dateInputLayout, accountInputLayout, titleText, subtitleText, helperText, errorText, hintText, footerText, actionText);
		}
		// getResourceName yields the package:type/entry form, for example ending in id/date_field,
		// and throws Resources.NotFoundException for an id that has no resource name.
		String missingId = rootView.getResources().getResourceName(id);
		// Throwing instead of returning null means callers never receive a partly filled binding.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
