/*
 * Handles clicks for the residence options popup of PersonalAddressFragment, choosing by the
 * action code given at construction. Code 0 hides the popup. Any other code binds a new
 * ResidenceAdapter to resistanceList and shows the popup, but only when addressRepository already
 * holds a dataset.
 */
package app.listeners2;

import android.view.View;

import app.student.adapter.ResidenceAdapter;
import kycresponse.RawDataResponse;

public final class ResidenceOptionsClickListener implements View.OnClickListener {
    public final int action;
    public final PersonalAddressFragment fragment;

    public ResidenceOptionsClickListener(PersonalAddressFragment personalAddressFragment, int action) {
        this.action = action;
        this.fragment = personalAddressFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.fragment.popupLayout.setVisibility(View.GONE);
                return;
            default:
                RawDataResponse residenceResponse = this.fragment.addressRepository;
                // If addressRepository, its raws or its dataset is null, the click does nothing:
                // no adapter is bound, the popup stays as it was, and errorText is left unchanged.
                if (residenceResponse != null && residenceResponse.getRaws() != null && this.fragment.addressRepository.getRaws().getDataset() != null) {
                    ResidenceAdapter adapter = new ResidenceAdapter(this.fragment.getActivity(), this.fragment.addressRepository);
                    this.fragment.resistanceList.setAdapter(adapter);
                    this.fragment.popupLayout.setVisibility(View.VISIBLE);
                    this.fragment.errorText.setVisibility(View.GONE);
                }
                return;
        }
    }
}
