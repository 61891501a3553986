/*
 * Stateless Marker implementation whose only content is its type.
 */
package app.markers;

import base.Marker;

public final class ReleaseMarker implements Marker {}
