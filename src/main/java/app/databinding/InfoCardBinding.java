/*
 * Holds the views of the activity_salaried_contact_info layout: a data-bound header include, a
 * view-bound details include and a title text view. bind looks each one up by id under the given
 * root and stores them together with the root. inflate inflates the layout and passes its root to
 * bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import com.nordavex.app.R;

/**
 * Keeps two included-layout bindings and one text view, and the root for setContentView.
 */
public final class InfoCardBinding {

	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final StoreListBinding includedHeader;

	@NonNull
	public final TitleIconBinding includedDetails;

	@NonNull
	public final TextView titleText;

	public InfoCardBinding(@NonNull ConstraintLayout rootView,
			@NonNull StoreListBinding includedHeader, @NonNull TitleIconBinding includedDetails,
			@NonNull TextView titleText) {
		this.includedHeader = includedHeader;
		this.includedDetails = includedDetails;
		this.titleText = titleText;
		this.rootView = rootView;
	}

	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static InfoCardBinding inflate(@NonNull LayoutInflater inflater) {
		// Because the parent is null, the root's XML layout parameters are not applied and nothing
		// is attached; the caller places getRoot() itself.
		return bind(inflater.inflate(R.layout.activity_salaried_contact_info, null, false));
	}

	@NonNull
	public static InfoCardBinding bind(@NonNull View view) {
		// The header is a data-binding layout, the details a plain view-binding one.
		StoreListBinding includedHeader = DataBindingUtil.bind(view.findViewById(R.id.included_header));
		TitleIconBinding includedDetails = TitleIconBinding.bind(view.findViewById(R.id.included_details));
		TextView titleText = view.findViewById(R.id.title_text);
		// The root must be a ConstraintLayout, or this cast throws ClassCastException.
		return new InfoCardBinding((ConstraintLayout) view, includedHeader, includedDetails, titleText);
	}
}
