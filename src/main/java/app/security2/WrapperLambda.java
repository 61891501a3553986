/*
 * Stores the arguments of a PopupRenderer.render call and replays them. When invoked with a
 * composer, it passes the saved modifier, content, change flags and default mask back to
 * PopupRenderer.render. The Object bridge unboxes the arguments and returns Unit.
 */
package app.security2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WrapperLambda extends Lambda implements Function2 {
    public final Modifier $modifier;
    public final Function2<Composer, Integer, Unit> $content;
    public final int $$changed;
    public final int $$default;

    public WrapperLambda(Modifier modifier, Function2<? super Composer, ? super Integer, Unit> content, int changed, int defaultValue) {
        super(2);
        this.$modifier = modifier;
        this.$content = (Function2<Composer, Integer, Unit>) content;
        this.$$changed = changed;
        this.$$default = defaultValue;
    }

    @Override
    // kotlin.jvm.functions.Function2
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The incoming changed argument is ignored. The stored $$changed with bit 1 set goes
        // through updateChangedFlags, so a stored 0 becomes 1 before the update.
        int value = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
        PopupRenderer.render($modifier, $content, composer, value, $$default);
    }
}
