/*
 * No-argument callback that does nothing and returns Unit; OnboardingFormContent passes its
 * INSTANCE as the first argument of TopBarWithActions.
 */
package app.ui.components;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class OnboardingEmptyAction extends Lambda implements Function0 {

    public static final OnboardingEmptyAction INSTANCE = new OnboardingEmptyAction();

    public OnboardingEmptyAction() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        perform();
        return kotlin.Unit.INSTANCE;
    }

    public final void perform() {
    }
}
