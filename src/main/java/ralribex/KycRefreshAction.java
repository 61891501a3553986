/*
 * Wraps RalriBexVerification.onRefresh as a zero-argument Kotlin function, so it can be handed
 * around as a callback. invoke runs the refresh and returns Unit.
 */
package ralribex;

import com.nordavex.app.salaried.kyc.RalriBexVerification;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Action that calls onRefresh on the KYC verification screen.
 */
public final class KycRefreshAction extends Lambda implements Function0 {

    public final RalriBexVerification verification;

    public KycRefreshAction(RalriBexVerification verification) {
        // Arity zero matches Function0.
        super(0);
        this.verification = verification;
    }

    @Override
    public Object invoke() {
        refreshKyc();
        return Unit.INSTANCE;
    }

    public final void refreshKyc() {
        RalriBexVerification.onRefresh(verification);
    }
}
