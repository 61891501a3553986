// Stand-in for the TordaZa session-recording SDK's g_2 (names as the app uses them; no registry
// serves the SDK): the kind of a recorded UI event. No caller names a constant.
package com.tordaza.models.recording.enums;

public enum g_2 {
}
