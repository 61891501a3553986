package app.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.ResourceManagerInternal;

/**
 * Loads {@code Drawable} resources through AppCompat's resource manager.
 */
public final class DrawableResources {

    /**
     * Loads the {@link Drawable} for the given resource identifier.
     *
     * @param context    A {@link Context}. Should not be {@code null}.
     * @param resourceId The resource identifier of the desired drawable.
     */
    public static Drawable getDrawable(@NonNull Context context, int resourceId) {
        // Uses the process-wide ResourceManagerInternal instance, so loading follows AppCompat's
        // drawable handling rather than plain Context resources.
        return ResourceManagerInternal.get().getDrawable(context, resourceId);
    }


}
