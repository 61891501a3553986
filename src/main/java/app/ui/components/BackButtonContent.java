/*
 * Composable body that draws the left-arrow icon with a localized back label and the iconTint
 * color. The boxed Function2 invoke casts its arguments to a Composer and an int flag set, calls
 * the typed invoke and returns Unit. BackButtonComposables wraps the shared INSTANCE in its
 * backButtonContent lambda.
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
public final class BackButtonContent extends Lambda implements Function2 {

    public static final BackButtonContent INSTANCE = new BackButtonContent();

    public BackButtonContent() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // When the flags equal 2 under mask 11 and the composer is skipping, the group is skipped
        // and its previous output kept.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        boolean traceInProgress = ComposerKt.isTraceInProgress();
        Color.Companion defaults = Color.Companion;
        // Painter and description both come from resources through the composer; the modifier is
        // null and the tint is fixed to Color.iconTint.
        IconKt.Icon(PainterResources_androidKt.painterResource(DrawableIds.ic_arrow_left_black, composer, 0), StringResources_androidKt.stringResource(StringIds.back, composer, 0), null, Color.iconTint, composer, 3080, 4);
    }
}
