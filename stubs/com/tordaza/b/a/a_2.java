// Stand-in for the TordaZa session-recording SDK's a_2 (names as the app uses them; no registry
// serves the SDK): the ordering of threads in a recorded stack dump.
package com.tordaza.b.a;

public class a_2 {
    /**
     * The reference thread comes first; the others follow in order of their ids.
     */
    public static int b(Thread reference, Thread first, Thread second) {
        if (first == second) return 0;
        if (first == reference) return -1;
        if (second == reference) return 1;
        return Long.compare(first.getId(), second.getId());
    }
}
