/*
 * Captures a TextFieldSelectionManager, a show flag and the caller's changed mask, so the same
 * render call can be replayed later with only a Composer. invoke forwards to
 * AccountAddedCallback.render with the captured values.
 */
package ui.textinput;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

public final class ContentUpdateLambda extends Lambda implements Function2 {
    public final int $$changed;
    public final TextFieldSelectionManager $manager;
    public final boolean $show;

    public ContentUpdateLambda(TextFieldSelectionManager textFieldManager, boolean z, int i) {
        super(2);
        this.$manager = textFieldManager;
        this.$show = z;
        this.$$changed = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // OR-ing 1 into the saved mask before updateChangedFlags sets its lowest bit on every
        // replay.
        AccountAddedCallback.render(this.$manager, this.$show, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
