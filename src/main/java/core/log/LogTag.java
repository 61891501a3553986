package core.log;

import android.util.Log;

/**
 * Log priority (an android.util.Log level) of the database helper's messages. The message
 * lambdas of CoreLogMessages, UpgradeLogMessages and app.tracking2 read it before building their
 * text.
 */
public final class LogTag {
    public static final int tag = Log.DEBUG;

    private LogTag() {
    }
}
