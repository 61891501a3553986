/*
 * File helpers around content Uris: checking that a path exists, reading a provider's _data
 * column, copying a Uri's bytes into the app cache directory under the provider's display name,
 * and recognising two docs storage authorities. copyUriToCache returns the cached copy's path, or
 * null on any failure.
 */
package app.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public final class FileUtils {
    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    /**
     * Returns null when there is no cursor or no row. The cursor is closed on every path, and
     * query or column errors are rethrown after closing.
     */
    public static String queryFilePath(Context context, Uri uri, String selection, String[] selectionArgs) {
        String string;
        String[] projection = {"_data"};
        Cursor query = null;
        try {
            query = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (query != null && query.moveToFirst()) {
                string = query.getString(query.getColumnIndexOrThrow("_data"));
                query.close();
                return string;
            }
        } catch (Throwable error) {
            if (query != null) {
                query.close();
            }
            throw error;
        }
        if (query != null) {
            query.close();
        }
        return null;
    }

    public static String copyUriToCache(Uri uri, Context context) {
        // The first row supplies _display_name; no cursor or an empty one returns null before any
        // file is created.
        Cursor query = context.getContentResolver().query(uri, null, null, null, null);
        if (query == null || !query.moveToFirst()) {
            if (query != null) {
                query.close();
            }
            return null;
        }
        // Only the last segment of the provider's display name is used, so the copy stays in the cache dir
        File file = new File(context.getCacheDir(), new File(query.getString(query.getColumnIndex("_display_name"))).getName());
        try (InputStream openInputStream = context.getContentResolver().openInputStream(uri);
             FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            // The buffer size is available() clamped to 1 through 1,048,576 bytes. 0 available
            // gives a one-byte buffer, and 5 MB gives 1 MB.
            byte[] buffer = new byte[Math.max(1, Math.min(openInputStream.available(), 1048576))];
            while (true) {
                int read = openInputStream.read(buffer);
                if (read != -1) {
                    fileOutputStream.write(buffer, 0, read);
                } else {
                    openInputStream.close();
                    fileOutputStream.close();
                    query.close();
                    return file.getPath();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            query.close();
            file.delete();
            return null;
        }
    }

    public static boolean isGoogleDriveUri(Uri uri) {
        // True only for exact matches of these two authority strings.
        if ("com.google.android.apps.docs.storage".equals(uri.getAuthority()) || "com.google.android.apps.docs.storage.legacy".equals(uri.getAuthority())) {
            return true;
        }
        return false;
    }
}
