// Stand-in for a deferred log text of the MoEngage in-app SDK's native view (the app's copy of the SDK
// internals names it app.tracking2.BackPressFailedLogMessage and uses its single INSTANCE; the vendor SDK is not served by
// any registry here).
package app.tracking2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class BackPressFailedLogMessage extends Lambda<String> implements Function0<String> {
    public static final BackPressFailedLogMessage INSTANCE = new BackPressFailedLogMessage();

    private BackPressFailedLogMessage() {
        super(0);
    }

    @Override
    @NotNull
    public final String invoke() {
        return "InApp_NativeViewEngine handleBackPress() : ";
    }
}
