/*
 * Zero-argument lambda telling whether a DialogFragmentHost can be positioned. It returns true
 * only when the host has a window host and a known popup content size, and false if either is
 * null.
 */
package app.security2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class PopupSizeCheck extends Lambda<Boolean> implements Function0<Boolean> {
    public final DialogFragmentHost this$0;

    public PopupSizeCheck(DialogFragmentHost dialogFragmentHost) {
        super(0);
        this.this$0 = dialogFragmentHost;
    }

    @Override // kotlin.jvm.functions.Function0
    @NotNull
    public final Boolean invoke() {
        boolean ready;
        // Both checks must pass; the content size is read only when a window host exists.
        if (DialogFragmentHost.getWindowHost(this.this$0) != null && this.this$0.getPopupContentSize_bOM6tXw() != null) {
            ready = true;
        } else {
            ready = false;
        }
        return Boolean.valueOf(ready);
    }
}
