// Stand-in for the TordaZa session-recording SDK's e_2 (names as the app uses them; no registry
// serves the SDK): the recorder a window callback reports gestures to. No caller calls a member of
// it.
package com.tordaza.interfaces.recording;

public interface e_2 {
}
