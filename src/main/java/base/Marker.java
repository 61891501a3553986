package base;

/**
 * Type with no members; the build-flavour markers (app.markers.DebugMarker, ReleaseMarker) implement
 * it.
 */
public interface Marker {
}
