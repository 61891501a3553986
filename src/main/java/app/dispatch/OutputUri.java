/*
 * Abstract type whose subclasses supply a non-null Uri for an output.
 */
package app.dispatch;

import android.net.Uri;

import androidx.annotation.NonNull;

public abstract class OutputUri {
    @NonNull
    public abstract Uri getUri();
}
