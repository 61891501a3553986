/*
 * Wraps a ready-made log string as a lazy supplier. Every invoke returns the same stored string
 * unchanged.
 */
package network.http;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class LogMessageFunction extends Lambda<String> implements Function0<String> {
    public final String $log;

    public LogMessageFunction(String log) {
        super(0);
        this.$log = log;
    }

    @Override
    @NotNull
    public final String invoke() {
        return this.$log;
    }
}
