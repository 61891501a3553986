/*
 * Compose function body used by DialogComposables. The Object bridge unboxes the composer and the
 * change flags, calls the typed invoke and returns Unit. The typed invoke skips the group when
 * allowed; otherwise it only reads the trace state and emits nothing.
 */
package app.security2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class DialogContentLambda extends Lambda implements Function2 {
    public static final DialogContentLambda INSTANCE = new DialogContentLambda();

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Nothing changed: let the composer skip this group
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        boolean unusedValue = ComposerKt.isTraceInProgress();
    }

    public DialogContentLambda() {
        // Arity 2 tells the Kotlin Lambda base that this takes a composer and a change mask.
        super(2);
    }
}
