package app.onboarding.dashboard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.ComposerKt;

/**
 * Holds the empty preview composable lambda.
 */
public final class OnboardingPreviews {
    /**
     * Single shared instance. The lambda field below is static and not final, so assigning it
     * replaces it for every reader.
     */
    @NotNull
    public static final OnboardingPreviews INSTANCE = new OnboardingPreviews();

    // ================================
    // Preview Content
    // ================================

    @NotNull
    public static ComposableLambda emptyPreviewContent =
            ComposableLambdaKt.composableLambdaInstance(-1640818277, false, EmptyPreviewLambda.INSTANCE);

    /**
     * Draws nothing beyond checking whether a composition trace is running. The skip check still applies, so an unchanged call
     * skips to the end of its group.
     */
    public static final class EmptyPreviewLambda extends Lambda implements Function2 {
        public static final EmptyPreviewLambda INSTANCE = new EmptyPreviewLambda();

        public EmptyPreviewLambda() {
            super(2);
        }

        @Override
        public Object invoke(Object composerObject, Object changedObject) {
            invoke((Composer) composerObject, ((Number) changedObject).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            if ((changed & 0xb) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Empty preview content
                boolean ignored = ComposerKt.isTraceInProgress();
            }
        }
    }
}
