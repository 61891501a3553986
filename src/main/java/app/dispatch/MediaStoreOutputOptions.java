/*
 * OutputOptions subclass built with no metadata. Its equals returns true for the same instance and
 * false for any object that is not a MediaStoreOutputOptions.
 */
package app.dispatch;

import android.content.ContentValues;

import androidx.annotation.NonNull;

public final class MediaStoreOutputOptions extends OutputOptions {
    static {
        ContentValues contentValues = new ContentValues();
    }

    /**
     * Passes null up, so the inherited metadata field holds null for every instance of this class.
     */
    protected MediaStoreOutputOptions() {
        super(null);
    }

    @Override
    public final boolean equals(Object stdObject) {
        if (this == stdObject) {
            return true;
        }
        if (stdObject instanceof MediaStoreOutputOptions) {
            MediaStoreOutputOptions other = (MediaStoreOutputOptions) stdObject;
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    @NonNull
    public final String toString() {
        throw null;
    }
}
