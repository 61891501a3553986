/*
 * Declares a Compose modifier local of HolderValue whose default comes from ValueHolderFactory, so
 * readers with no provider above them get null.
 */
package core.async;

import androidx.compose.ui.modifier.ModifierLocalKt;
import androidx.compose.ui.modifier.ProvidableModifierLocal;

import org.jetbrains.annotations.NotNull;

public final class ValueHolder {
    @NotNull
    public static final ProvidableModifierLocal<HolderValue> lazyValue;

    static {
        lazyValue = ModifierLocalKt.modifierLocalOf(ValueHolderFactory.INSTANCE);
    }
}
