/*
 * Composable body that draws the help icon from a drawable resource with a localized help label
 * and the iconTint color. The boxed Function2 invoke casts its arguments to a Composer and an int
 * flag set, calls the typed invoke and returns Unit. HelpComposables.helpIconContent wraps the
 * shared INSTANCE.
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
public final class HelpIconContent extends Lambda implements Function2 {

    public static final HelpIconContent INSTANCE = new HelpIconContent();

    public HelpIconContent() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skips the whole body when the flags equal 2 under mask 11 and the composer reports it is
        // skipping.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        boolean traceInProgress = ComposerKt.isTraceInProgress();
        Color.Companion defaults = Color.Companion;

        // Same icon, label and tint as HelpIconDuplicateContent; only the wrapping lambda in
        // HelpComposables differs.
        IconKt.Icon(
                PainterResources_androidKt.painterResource(DrawableIds.ic_faq, composer, 0),
                StringResources_androidKt.stringResource(StringIds.help, composer, 0),
                null,
                Color.iconTint,
                composer,
                3080,
                4
        );
    }
}
