// Stand-in for the TordaZa session-recording SDK's a_2 (names as the app uses them; no registry
// serves the SDK): the ordering of views in a UI snapshot.
package com.tordaza.b.b.a.c;

import android.view.View;

public class a_2 {
    /** Views are ordered by their z position, lowest first. */
    public static int b(View first, View second) {
        return Float.compare(first.getZ(), second.getZ());
    }
}
