package storage;

import android.location.Location;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import attribute.CustomAttribute;

/**
 * Attributes of one event, kept by kind in the order they were added. A name added again replaces
 * its earlier value of the same kind.
 */
public final class AttributeStore {
    /**
     * False once the properties were marked not to be tracked.
     */
    public boolean trackingEnabled = true;

    public final Map<String, Object> attributes = new LinkedHashMap<>();
    public final Map<String, CustomAttribute> customAttributes = new LinkedHashMap<>();
    public final Map<String, Date> dates = new LinkedHashMap<>();
    public final Map<String, Location> locations = new LinkedHashMap<>();

    public void addAttribute(String name, Object value) {
        attributes.put(name, value);
    }

    public void addCustomAttribute(String name, CustomAttribute value) {
        customAttributes.put(name, value);
    }

    public void addDate(String name, Date value) {
        dates.put(name, value);
    }

    public void addLocation(String name, Location value) {
        locations.put(name, value);
    }

    /**
     * All attributes in one map: plain values, then custom ones, dates and locations.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> all = new LinkedHashMap<>(attributes);
        all.putAll(customAttributes);
        all.putAll(dates);
        all.putAll(locations);
        return all;
    }
}
