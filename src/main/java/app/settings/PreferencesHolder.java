/*
 * Gives the app one shared SharedPreferences file, named after this class, through a lazily
 * created instance. getInstance uses double-checked locking on the volatile field, so racing first
 * callers still end up with one object.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesHolder {

    public static volatile PreferencesHolder instance;
    public SharedPreferences prefs;

    public PreferencesHolder(Context context){
        this.prefs = context.getSharedPreferences(PreferencesHolder.class.getName(), 0);
    }

    public static PreferencesHolder getInstance(Context context) {
        if (instance == null) {
            synchronized (PreferencesHolder.class) {
                // The second check inside the lock stops a thread that waited on the lock from
                // building another instance. Only the first caller's context is used; later
                // contexts are ignored.
                if (instance == null) {
                    instance = new PreferencesHolder(context);
                }
            }
        }
        return instance;
    }

}
