// Stand-in for Play Core's internal zzbx (newer play-core internals, not in play core 1.9.0 on the
// class path): the unchecked exception a failed reflective call is rethrown as.
package com.google.android.play.core.internal;

public class zzbx extends RuntimeException {
    public zzbx(String message, Throwable cause) {
        super(message, cause);
    }
}
