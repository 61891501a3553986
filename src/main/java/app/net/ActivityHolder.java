/*
 * Holds an activity for callbacks, such as AccessTokenCallback, that need one.
 */
package app.net;

import android.app.Activity;

public final class ActivityHolder {
    public Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
