/*
 * Exposes three ComposableLambda instances, each built once in the static initializer from a
 * singleton Function2 body with its own integer key. Every body starts with the same test on the
 * changed flags and skips to the end of its group when that test passes and the composer is
 * skipping. Otherwise the bodies differ only in what they render. The screen body creates a new
 * sample profile on each run and passes it, together with shared no-op callback singletons, to
 * DashboardScreen.DashboardContent.
 */
package app.onboarding.dashboard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.profile.OnBoardingProfileStatusData;
import app.profile.Section;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.ComposerKt;

/**
 * Composable lambdas for the onboarding dashboard: a placeholder, the screen content
 * filled with sample data, and the preview.
 */
public final class OnboardingComposables {
    /**
     * Singleton of the holder; the three lambda fields are static and do not depend on it.
     */
    @NotNull
    public static final OnboardingComposables INSTANCE = new OnboardingComposables();

    // Placeholder content
    @NotNull
    public static ComposableLambda placeholderContent =
            ComposableLambdaKt.composableLambdaInstance(2313255, false, PlaceholderLambda.INSTANCE);

    // Main onboarding screen content
    @NotNull
    public static ComposableLambda OnboardingScreenContent =
            ComposableLambdaKt.composableLambdaInstance(-1452916391, false, ScreenContentLambda.INSTANCE);

    // Preview content for dashboard
    @NotNull
    public static ComposableLambda OnboardingPreviewContent =
            ComposableLambdaKt.composableLambdaInstance(-1749034486, false, PreviewLambda.INSTANCE);

    /**
     * Body for placeholderContent: apart from the skip test it only reads the trace flag, so it
     * emits no UI.
     */
    public static final class PlaceholderLambda extends Lambda implements Function2 {
        public static final PlaceholderLambda INSTANCE = new PlaceholderLambda();

        public PlaceholderLambda() {
            super(2);
        }

        @Override
        public Object invoke(Object composerObject, Object changedObject) {
            // Bridge from the erased Function2 signature: casts the composer, unboxes the flags,
            // then returns Unit.
            invoke((Composer) composerObject, ((Number) changedObject).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            // The mask test holds only when bit 1 is set and bits 0 and 3 are clear: changed 2
            // gives 2 and may skip, while 3 gives 3 and 10 gives 10, so the body runs; skipping
            // also needs the composer to report that it is skipping.
            if ((changed & 0xb) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // The trace check's result is stored and discarded; nothing else runs in this
                // branch.
                boolean ignored = ComposerKt.isTraceInProgress();
            }
        }
    }

    /**
     * Body for OnboardingScreenContent; each run builds a fresh sample profile, while all
     * callbacks are shared no-op singletons.
     */
    public static final class ScreenContentLambda extends Lambda implements Function2 {
        public static final ScreenContentLambda INSTANCE = new ScreenContentLambda();

        public ScreenContentLambda() {
            super(2);
        }

        @Override
        public Object invoke(Object composerObject, Object changedObject) {
            invoke((Composer) composerObject, ((Number) changedObject).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            // Same skip test as the placeholder: only a mask that reduces to 2 under 0xb, while
            // the composer is skipping, avoids rebuilding the sample data.
            if ((changed & 0xb) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                boolean ignored = ComposerKt.isTraceInProgress();
                // Sample profile passed by position: an empty first string, the status "Pending",
                // a one-element list holding a PERSONAL section at 50, and a final 50.
                var profileStatus = new OnBoardingProfileStatusData(
                        "",
                        "Pending",
                        CollectionsKt.listOf(
                                new Section("PERSONAL", "Personal", "Personal Section", 50, "Pending")
                        ),
                        50
                );
                // Matched by position against OnboardingScreenWrapper's call: isLoading false,
                // every callback a no-op, showCallMeButton false, empty message text, the sample
                // profile, callMeButtonState and nonworkingHourState true, and an empty
                // non-working-hour message; the last three integers sit where that wrapper passes
                // its two changed-flag words and its default mask.
                DashboardScreen.DashboardContent(
                        false,
                        OnBackNoop.INSTANCE,
                        OnHelpNoop.INSTANCE,
                        NavigateNoop.INSTANCE,
                        SetCallMeDialogStateNoop.INSTANCE,
                        false,
                        "",
                        profileStatus,
                        GetDashboardDataNoop.INSTANCE,
                        RequestCallbackNoop.INSTANCE,
                        true,
                        true,
                        "",
                        composer,
                        924347830,
                        438,
                        32
                );
            }
        }

        // No-op back callback
        public static final class OnBackNoop extends Lambda implements Function0 {
            public static final OnBackNoop INSTANCE = new OnBackNoop();

            public OnBackNoop() {
                super(0);
            }

            @Override
            public Object invoke() {
                noOp();
                return Unit.INSTANCE;
            }

            public final void noOp() {}
        }

        // No-op help callback
        public static final class OnHelpNoop extends Lambda implements Function0 {
            public static final OnHelpNoop INSTANCE = new OnHelpNoop();

            public OnHelpNoop() {
                super(0);
            }

            @Override
            public Object invoke() {
                noOp();
                return Unit.INSTANCE;
            }

            public final void noOp() {}
        }

        // Navigate no-op lambda
        public static final class NavigateNoop extends Lambda implements Function1 {
            public static final NavigateNoop INSTANCE = new NavigateNoop();

            public NavigateNoop() {
                super(1);
            }

            @Override
            public Object invoke(Object section) {
                // Casting to String lets null through, and the empty typed invoke then ignores it;
                // any other type throws ClassCastException.
                invoke((String) section);
                return Unit.INSTANCE;
            }

            public final void invoke(String section) {}
        }

        // Set dialog state no-op lambda
        public static final class SetCallMeDialogStateNoop extends Lambda implements Function1 {
            public static final SetCallMeDialogStateNoop INSTANCE = new SetCallMeDialogStateNoop();

            public SetCallMeDialogStateNoop() {
                super(1);
            }

            @Override
            public Object invoke(Object state) {
                // Unboxing throws NullPointerException on null and ClassCastException on a
                // non-Boolean, even though the typed invoke ignores the value.
                invoke(((Boolean) state).booleanValue());
                return Unit.INSTANCE;
            }

            public final void invoke(boolean state) {}
        }

        // Get dashboard no-op lambda
        public static final class GetDashboardDataNoop extends Lambda implements Function0 {
            public static final GetDashboardDataNoop INSTANCE = new GetDashboardDataNoop();

            public GetDashboardDataNoop() {
                super(0);
            }

            @Override
            public Object invoke() {
                noOp();
                return Unit.INSTANCE;
            }

            public final void noOp() {}
        }

        // Request callback no-op lambda
        public static final class RequestCallbackNoop extends Lambda implements Function0 {
            public static final RequestCallbackNoop INSTANCE = new RequestCallbackNoop();

            public RequestCallbackNoop() {
                super(0);
            }

            @Override
            public Object invoke() {
                noOp();
                return Unit.INSTANCE;
            }

            public final void noOp() {}
        }
    }

    /**
     * Body for OnboardingPreviewContent: after the same skip test it renders
     * DashboardScreen.DashboardPreview.
     */
    public static final class PreviewLambda extends Lambda implements Function2 {
        public static final PreviewLambda INSTANCE = new PreviewLambda();

        public PreviewLambda() {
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
                boolean ignored = ComposerKt.isTraceInProgress();
                // Passes 0 as the flags, so none of the flag bits are set for the preview call.
                DashboardScreen.DashboardPreview(composer, 0);
            }
        }
    }
}
