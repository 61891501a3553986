package app.security2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import v1.p_2$b;

public final class PopupContentLambda extends Lambda implements Function2 {
    public static final PopupContentLambda INSTANCE = new PopupContentLambda();

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composerArg, Object changedArg) {
        // Boxed entry point: unboxes the int flags and always returns Unit.
        invoke((v1.j_2) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(v1.j_2 composer, int changed) {
        // Nothing changed: let the composer skip this group
        if ((changed & 11) == 2 && composer.v()) {
            composer.C();
            return;
        }
        p_2$b unusedValue = v1.p_2.a_6;
    }

    public PopupContentLambda() {
        // Two parameters: the composer and the change flags.
        super(2);
    }
}
