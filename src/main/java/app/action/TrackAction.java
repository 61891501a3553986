/*
 * Action describing a tracking event: a required TrackType plus a value, a name and a map of extra
 * attributes. Only trackType is marked non-null, so the other three fields can be null.
 */
package app.action;

import androidx.annotation.NonNull;

import java.util.Map;

import app.action2.Action;
import app.action3.ActionType;
import app.actiondata.TrackType;

public final class TrackAction extends Action {

    public final @NonNull TrackType trackType;
    public final String value;
    public final String name;
    /**
     * The caller's map reference is kept as is, so later changes to that map show through this
     * field.
     */
    public final Map<String, Object> attributes;

    public TrackAction(ActionType actionType, @NonNull TrackType trackType, String value, String name, Map<String, Object> attributes) {
        super(actionType);
        this.trackType = trackType;
        this.value = value;
        this.name = name;
        this.attributes = attributes;
    }

    @Override
    public String toString() {
        return "TrackAction{" +
                "trackType=" + trackType +
                ", value='" + value + '\'' +
                ", name='" + name + '\'' +
                ", attributes=" + attributes +
                '}';
    }
}
