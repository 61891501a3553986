/*
 * Handles clicks on the personal-info form, choosing what to do from the action code fixed at
 * construction. Action 1 opens the options popup, hides the picker and the date-of-birth error,
 * dismisses the keyboard, and binds a new MultiSourceAdapter to the marital-status list only when
 * the fragment's formHelper already carries a dataset. Any other code closes the picker, runs
 * onPickerClosed and dismisses the keyboard for the date-of-birth container.
 */
package app.listeners2;

import android.view.View;

import app.student.adapter.MultiSourceAdapter;
import app.utils.KeyboardUtils;
import maritalstatus.MaritalStatusResponse;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: only 1 has its own behaviour, while 0 and every other value
     * take the picker-closing path.
     */
    public final int action;
    public final PersonalInfoFragment fragment;

    public ActionClickListener(PersonalInfoFragment personalInfoFragment, int action) {
        this.action = action;
        this.fragment = personalInfoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // The picker is hidden, onPickerClosed runs, then the keyboard is
                // dismissed.
                this.fragment.pickerLayout.setVisibility(View.GONE);
                this.fragment.onPickerClosed();
                KeyboardUtils.hideKeyboardFor(this.fragment.dobContainer, this.fragment.getActivity());
                return;
            case 1:
                // Options open while the picker and the date-of-birth error are
                // hidden.
                this.fragment.popupLayout.setVisibility(View.VISIBLE);
                this.fragment.pickerLayout.setVisibility(View.GONE);
                this.fragment.dobError.setVisibility(View.GONE);
                KeyboardUtils.hideKeyboard(this.fragment.getActivity());
                MaritalStatusResponse formHelper = this.fragment.formHelper;
                // formHelper is assigned in ErrorResponseHandler.getJsonResponse; until then, or
                // when raws or its dataset is null, no adapter is bound, yet the popup above is
                // already visible.
                if (formHelper != null && formHelper.getRaws() != null && this.fragment.formHelper.getRaws().getDataset() != null) {
                    MultiSourceAdapter adapter = new MultiSourceAdapter(this.fragment.getActivity(), this.fragment.formHelper, 0);
                    this.fragment.maritalStatusList.setAdapter(adapter);
                }
                return;
            default:
                this.fragment.pickerLayout.setVisibility(View.GONE);
                this.fragment.onPickerClosed();
                KeyboardUtils.hideKeyboardFor(this.fragment.dobContainer, this.fragment.getActivity());
                return;
        }
    }
}
