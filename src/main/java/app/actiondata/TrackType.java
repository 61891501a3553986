package app.actiondata;

/**
 * What a TrackAction records: an event (name and attributes) or a user attribute (name and value).
 * Push actions m_track and m_set both map to "track" (see app.push.PushActionMap); this tells them
 * apart.
 */
public enum TrackType {
    EVENT,
    USER_ATTRIBUTE
}
