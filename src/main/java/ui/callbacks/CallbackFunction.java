/*
 * Wraps a one-argument callback that takes a status value so it can be passed where an untyped
 * Function1 is expected. The generic invoke casts its argument, forwards it and returns Unit.
 */
package ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.nordavex.core.network.dto.user_profile.epfo.EpfoStatus;

public final class CallbackFunction extends Lambda implements Function1 {

    public final Function1<EpfoStatus, Unit> callBack;

    @Override
    public Object invoke(Object epfoStatus) {
        invoke((EpfoStatus) epfoStatus);
        return Unit.INSTANCE;
    }

    public final void invoke(EpfoStatus epfoStatus) {
        callBack.invoke(epfoStatus);
    }

    public CallbackFunction(Function1<? super EpfoStatus, Unit> function1) {
        super(1);
        callBack = (Function1<EpfoStatus, Unit>) function1;
    }

}
