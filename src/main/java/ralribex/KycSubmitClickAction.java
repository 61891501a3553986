/*
 * Wraps a click on the KYC layout's hintText view as a zero-argument Kotlin function. invoke
 * performs the click and returns Unit.
 */
package ralribex;

import com.nordavex.app.salaried.kyc.RalriBexVerification;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Performs a click on the hint view of the KYC layout.
 */
public final class KycSubmitClickAction extends Lambda implements Function0 {

    public final RalriBexVerification verification;

    public KycSubmitClickAction(RalriBexVerification verification) {
        super(0);
        this.verification = verification;
    }

    @Override
    public Object invoke() {
        clickHintText();
        return Unit.INSTANCE;
    }

    public final void clickHintText() {
        // Does nothing when the binding or hintText is null, for example before the layout is
        // bound.
        if (verification.binding != null && verification.binding.hintText != null) {
            verification.binding.hintText.performClick();
        }
    }
}
