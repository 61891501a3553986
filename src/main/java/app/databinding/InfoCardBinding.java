package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Keeps two included-layout bindings and one text view. The root is not stored, so it can't be
 * read back from here.
 */
public final class InfoCardBinding {

	@NonNull
	public final StoreListBinding includedHeader;

	@NonNull
	public final TitleIconBinding includedDetails;

	@NonNull
	public final TextView titleText;

	// The root layout is accepted but not kept.
	public InfoCardBinding(@NonNull ConstraintLayout rootView,
			@NonNull StoreListBinding includedHeader, @NonNull TitleIconBinding includedDetails,
			@NonNull TextView titleText) {
		this.includedHeader = includedHeader;
		this.includedDetails = includedDetails;
		this.titleText = titleText;
	}
}
