package app.kyc.injection;

import com.nordavex.app.salaried.kyc.employment_info.sib.presentation.ui.activities.SalariedInBankEmploymentInfoActivity;

/**
 * HiltContextInjector casts the generated component to this type before injecting the activity.
 */
public interface ActivityInjector {

    /**
     * Injects dependencies into the SalariedInBankEmploymentInfoActivity.
     *
     * @param activity The activity instance to inject dependencies into.
     */
    void injectActivity(SalariedInBankEmploymentInfoActivity activity);

}
