/*
 * Turns a Uri into a filesystem path where one can be found. getPathFromUri sorts the Uri by
 * document provider authority or by scheme. For cases that need a lookup, it builds a content Uri
 * and selection and hands them to queryDataColumn, which reads the _data column of the first
 * matching row. Unrecognised providers and schemes return null.
 */
package app.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

public final class FilePathResolver {
    /**
     * Returns the first row's _data value, or null when the resolver gives no cursor or no rows.
     * The cursor is closed on every path, and query or column errors are rethrown after closing.
     */
    public static String queryDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String string;
        String column = "_data";
        Cursor query = null;
        try {
            query = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null);
            if (query != null && query.moveToFirst()) {
                string = query.getString(query.getColumnIndexOrThrow(column));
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

    public static String getPathFromUri(Context context, Uri uri) {
        if (DocumentsContract.isDocumentUri(context, uri)) {
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                // Ids here read volume:relative path, and only the primary volume is mapped. For
                // example, primary:Download/a.pdf becomes the external storage directory plus
                // /Download/a.pdf; other volumes fall through to null.
                String[] parts = DocumentsContract.getDocumentId(uri).split(":");
                if ("primary".equalsIgnoreCase(parts[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + parts[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // A Downloads document id must be numeric; anything else gives null.
                long id;
                try {
                    id = Long.valueOf(DocumentsContract.getDocumentId(uri)).longValue();
                } catch (NumberFormatException e) {
                    return null;
                }
                // The numeric id is appended to the public downloads content Uri and looked up
                // there.
                return queryDataColumn(context, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), id), null, null);
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // Media ids read type:id; the type picks the MediaStore table and the id is
                // matched against _id.
                String[] parts = DocumentsContract.getDocumentId(uri).split(":");
                String type = parts[0];
                Uri contentUri = null;
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                // Types other than image, video or audio give null.
                if (contentUri == null) {
                    return null;
                }
                return queryDataColumn(context, contentUri, "_id=?", new String[]{parts[1]});
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // For this photos provider authority, the last path segment is returned as the path
            // without a query.
            if ("com.google.android.apps.photos.content".equals(uri.getAuthority())) {
                return uri.getLastPathSegment();
            }
            return queryDataColumn(context, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // File Uris already hold the path.
            return uri.getPath();
        }
        // This is also reached for document Uris from other providers and for non-primary external
        // volumes.
        return null;
    }
}
