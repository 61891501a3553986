/*
 * Wraps one value whose type depends on which constructor was used. Each method casts that value
 * to the type it needs, so callers may only use the methods that match how the holder was built.
 * The int constructor chooses the starting value by kind, and compute and toString switch on kind
 * when they are called.
 */
package app.core2;

import android.database.Cursor;
import android.graphics.Path;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.collection.ArrayMap;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import config.CursorSource;
import config.ValueLoader;

import events.AppHost;
import events.AppLogger;
import events.EventRunnable;
import events.EventSink;

import json.wrap.JsonNodeValue;
import json.wrap.JsonValue;

import provider.ResultProvider;

import com.airbnb.lottie.animation.content.TrimPathContent;
import com.airbnb.lottie.utils.Utils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

// Holds a single value whose meaning depends on kind.
public final class TaggedHolder
    implements
        ValueLoader,
        EventSink,
        ResultProvider {
    public final int kind;
    /**
     * Cast on each use; calling a method that expects another type fails with ClassCastException.
     */
    public Object value;

    @Override
    public final void onEvent(String str, Bundle bundle) {
        // TextUtils.isEmpty is true for both a null and an empty name. Such events only log a
        // warning, when the host has a logger, and are never dispatched.
        if (TextUtils.isEmpty(str)) {
            AppLogger logger = ((AppHost) value).logger;
            if (logger != null) {
                logger.getConfig().warnLog.log("AppId not known when logging event", "_err");
            }
            return;
        }
        ((AppHost) value).getExecutor().execute(new EventRunnable(this, str, bundle));
    }

    /**
     * Walks the list from last to first and skips null and hidden entries. Start and end are
     * percentages scaled to 0..1, and offset is degrees scaled to a fraction of a turn, so 25, 75
     * and 90 become 0.25, 0.75 and 0.25.
     */
    public final void applyPathKeyframes(Path path) {
        int size = ((List) value).size();
        while (--size >= 0) {
            TrimPathContent trimPath = (TrimPathContent) ((List) value).get(size);
            if (trimPath != null && !trimPath.isHidden()) {
                Utils.applyTrimPathIfNeeded(path, (trimPath.getStart().getValue() / 100.0f), (trimPath.getEnd().getValue() / 100.0f), (trimPath.getOffset().getValue() / 360.0f));
            }
        }
    }

    /**
     * The checked parse exception is rethrown unchecked, so malformed input surfaces as a
     * RuntimeException.
     */
    public final JsonValue parseJsonTree(String str) {
        try {
            return new JsonNodeValue(((ObjectMapper) value).readTree(str));
        } catch (JsonProcessingException e2) {
            throw new RuntimeException(e2);
        }
    }

    public final boolean isLogEnabled() {
        AppLogger logger = (AppLogger) value;
        // Returns false until the logger is ready; level 3 is Log.DEBUG.
        if (logger.isReady()) {
            return Log.isLoggable(logger.getConfig().getTag(), 3);
        }
        return false;
    }

    public TaggedHolder(Object object0, int i) {
        super();
        kind = i;
        value = object0;
    }

    @Override
    public final Object compute() {
        switch (kind) {
            case 4: {
                CursorSource source = (CursorSource) value;
                Cursor cursor = source.resolver.query(source.uri, CursorSource.PROJECTION, null, null, null);
                if (cursor == null) {
                    return Collections.emptyMap();
                }
                try {
                    int count = cursor.getCount();
                    if (count == 0) {
                        return Collections.emptyMap();
                    }
                    Map<String, String> map;
                    // Up to 256 rows use ArrayMap; larger results get a HashMap sized to the row
                    // count with load factor 1.
                    if (count <= 256) {
                        map = new ArrayMap<>(count);
                    } else {
                        map = new HashMap<>(count, 1.0F);
                    }
                    // Column 0 is the key and column 1 the value; a repeated key keeps the later
                    // row.
                    while (cursor.moveToNext()) {
                        map.put(cursor.getString(0), cursor.getString(1));
                    }
                    return map;
                } finally {
                    // Closes the cursor on the empty path, on the filled path, and when reading
                    // throws.
                    cursor.close();
                }
            }
            default: {
                // Any other kind delegates to the wrapped provider and rejects a null result.
                Object result = ((ResultProvider) value).compute();
                dagger.internal.Preconditions.checkNotNullFromProvides(result);
                return result;
            }
        }
    }

    public TaggedHolder(Field field) {
        super();
        kind = 8;
        Objects.requireNonNull(field);
        value = field;
    }

    /**
     * Kind 2 starts with a HashMap and kind 3 with an ObjectMapper; kind 9 and any other kind
     * start with an empty ArrayList.
     */
    public TaggedHolder(int i) {
        super();
        kind = i;
        Object initialValue;
        switch (i) {
            case 2: {
                initialValue = new HashMap<>();
                break;
            }
            case 3: {
                initialValue = new ObjectMapper();
                break;
            }
            case 9: {
                initialValue = new ArrayList<>();
                break;
            }
            default: {
                initialValue = new ArrayList<>();
                break;
            }
        }
        value = initialValue;
    }

    public TaggedHolder(AppLogger x0) {
        super();
        kind = 5;
        value = x0;
    }

    public final void addShape(ShapeTrimPath trimPath) {
        ((List) value).add(trimPath);
    }

    /**
     * String.valueOf stores null as the text null; returning this allows chained calls.
     */
    public final TaggedHolder addValue(Object object) {
        ((ArrayList) value).add(String.valueOf(object));
        return this;
    }

    @Override
    public final String toString() {
        // Only kind 9 prints the list contents, such as [id=7, x]; other kinds use the default
        // identity form.
        switch (kind) {
            case 9:
                return ((ArrayList) value).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Joins key and value with an equals sign, so add("id", 7) appends id=7.
     */
    public final TaggedHolder add(String string, Object object) {
        ((ArrayList) value).add(string + "=" + object);
        return this;
    }
}
