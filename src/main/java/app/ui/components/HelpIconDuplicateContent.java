/*
 * Composable body that draws the help icon with a localized help label and the iconTint color. The
 * boxed invoke casts its arguments and delegates to the typed invoke, then returns Unit.
 * HelpComposables.surfaceContent wraps this, so it becomes the content of the icon button that
 * SurfaceContent draws.
 */
package app.ui.components;

import androidx.compose.material3.IconKt;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.Color;
import app.res.DrawableIds;
import app.res.StringIds;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
public final class HelpIconDuplicateContent extends Lambda implements Function2 {

    public static final HelpIconDuplicateContent INSTANCE = new HelpIconDuplicateContent();

    public HelpIconDuplicateContent() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Nothing is recomposed when the flags equal 2 under mask 11 while the composer is
        // skipping.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        boolean traceInProgress = ComposerKt.isTraceInProgress();
        Color.Companion defaults = Color.Companion;
        // Both painter and description are resolved through the composer; the modifier is null.
        IconKt.Icon(PainterResources_androidKt.painterResource(DrawableIds.ic_faq, composer, 0), StringResources_androidKt.stringResource(StringIds.help, composer, 0), null, Color.iconTint, composer, 3080, 4);
    }
}
