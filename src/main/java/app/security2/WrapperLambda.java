package app.security2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WrapperLambda extends Lambda implements Function2 {
    public final h2.g_2 $modifier;
    public final Function2<v1.j_2, Integer, Unit> $content;
    public final int $$changed;
    public final int $$default;

    public WrapperLambda(h2.g_2 modifier, Function2<? super v1.j_2, ? super Integer, Unit> content, int changed, int defaultValue) {
        super(2);
        this.$modifier = modifier;
        this.$content = (Function2<v1.j_2, Integer, Unit>) content;
        this.$$changed = changed;
        this.$$default = defaultValue;
    }

    @Override
    // kotlin.jvm.functions.Function2
    public Object invoke(Object composerArg, Object changedArg) {
        // Generic Function2 entry: unboxes the change flags to int and always returns Unit.
        invoke((v1.j_2) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(v1.j_2 composer, int changed) {
        // Sets bit 0 of the stored flags before they are handed on, together with the same
        // modifier, content and defaults.
        int value = v1.h_2.t($$changed | 1);
        PopupRenderer.render($modifier, $content, composer, value, $$default);
    }
}
