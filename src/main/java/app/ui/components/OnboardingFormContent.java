/*
 * Composable body that renders a top bar titled "Onboarding form" with two no-op callbacks and
 * HelpComposables.onboardingFormContent, which wraps SurfaceContent, as its last lambda. The boxed
 * invoke casts its arguments, delegates to the typed invoke and returns Unit.
 * HelpComposables.formScreenContent wraps the shared INSTANCE.
 */
package app.ui.components;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
public final class OnboardingFormContent extends Lambda implements Function2 {

    public static final OnboardingFormContent INSTANCE = new OnboardingFormContent();

    public OnboardingFormContent() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The top bar is not rebuilt when the flags equal 2 under mask 11 and the composer is
        // skipping.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        boolean traceInProgress = ComposerKt.isTraceInProgress();
        OnboardingEmptyAction onboardingEmptyAction = OnboardingEmptyAction.INSTANCE;
        OnboardingEmptyCallback onboardingEmptyCallback = OnboardingEmptyCallback.INSTANCE;
        HelpComposables helpComposablesHelp = HelpComposables.instance;
        // Arguments in order: the first no-op, null, the second no-op, true, the title, then the
        // lambda that draws SurfaceContent.
        TopBarKtKt.TopBarWithActions(onboardingEmptyAction, null, onboardingEmptyCallback, true, "Onboarding form", (Function2) HelpComposables.onboardingFormContent, composer, 224646, 2);
    }
}
