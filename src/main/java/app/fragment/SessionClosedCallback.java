/*
 * Ignores the response content. When the fragment has a KYC progress listener, it calls that
 * listener's onLoadStart; with no listener it does nothing.
 */
package app.fragment;

import api.response.BaseResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import ralribex.KycProgressListener;

public final class SessionClosedCallback extends Lambda
    implements Function1 {

    public final BusinessInformationFragment outerFragment;

    /**
     * Casts the argument and returns Unit, as Function1 requires.
     */
    @Override
    public Object invoke(Object o) {
        invoke((BaseResponse) o);
        return Unit.INSTANCE;
    }

    public final void invoke(BaseResponse baseResponse) {
        KycProgressListener kycProgressListener;
        if ((kycProgressListener = outerFragment.getKycProgressListener()) != null) {
            kycProgressListener.onLoadStart();
        }
    }

    public SessionClosedCallback(BusinessInformationFragment outerFragment) {
        // Arity 1 matches the single response argument.
        super(1);
        this.outerFragment = outerFragment;
    }
}
