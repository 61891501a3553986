/*
 * Observes the auto-pay eligibility result for the credit-check thank-you screen. A SUCCESS status
 * marks auto-pay as enabled on the activity. Any other status, or a null resource, leaves the
 * activity unchanged, and the callback always returns Unit.
 */
package app.salaried.vehicle;

import autopay.AutoPayEligibilityResponse;
import app.core.resource.Resource;
import app.core.resource.ResultState;
import com.nordavex.app.salaried.creditcheck.CreditCheckThankYouActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ThankYouResultHandler extends Lambda<Unit> implements Function1<Resource<? extends AutoPayEligibilityResponse>, Unit> {
    public final CreditCheckThankYouActivity activity;

    public ThankYouResultHandler(CreditCheckThankYouActivity creditCheckThankYouActivity) {
        super(1);
        this.activity = creditCheckThankYouActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Resource<? extends AutoPayEligibilityResponse> resource) {
        Resource<? extends AutoPayEligibilityResponse> resource2 = resource;
        if (resource2 != null) {
            CreditCheckThankYouActivity creditCheckThankYouActivity = this.activity;
            ResultState resultState = resource2.status;
            // Only SUCCESS is acted on. The flag is never set back to false here, so an earlier
            // success stays in effect.
            switch (resultState) {
                case SUCCESS:
                    creditCheckThankYouActivity.setAutoPayEnabled(true);
                    break;
                default:
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
