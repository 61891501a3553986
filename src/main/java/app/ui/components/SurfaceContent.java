/*
 * Composable body that draws an icon button whose modifier adds a background from the current
 * theme's colors, whose click handler is the no-op EmptyAction, and whose content is
 * HelpComposables.surfaceContent, which wraps HelpIconDuplicateContent. The boxed invoke casts its
 * arguments, delegates to the typed invoke and returns Unit.
 */
package app.ui.components;

import androidx.compose.material3.IconButtonKt;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

import app.ui.layout.ProofPickerCallback;

import app.theme.ThemeLocals;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
public final class SurfaceContent extends Lambda implements Function2 {

    public static final SurfaceContent INSTANCE = new SurfaceContent();

    public SurfaceContent() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // When the flags equal 2 under mask 11 and the composer is skipping, the button is not
        // drawn anew.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        boolean traceInProgress = ComposerKt.isTraceInProgress();
        // The theme is read through the composer, and its colors are passed with the base Modifier
        // to ProofPickerCallback.background.
        Modifier modifierA = ProofPickerCallback.background(Modifier.Companion.instance, ThemeLocals.currentTheme(composer).colors);
        EmptyAction emptyAction = EmptyAction.INSTANCE;
        HelpComposables helpComposablesHelp = HelpComposables.instance;
        IconButtonKt.IconButton(emptyAction, modifierA, false, null, null, (Function2) HelpComposables.surfaceContent, composer, 196614, 28);
    }
}
