/*
 * No-argument callback that does nothing and returns Unit; SurfaceContent passes its INSTANCE as
 * the icon button's click handler.
 */
package app.ui.components;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class EmptyAction extends Lambda implements Function0 {

    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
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
