// Stand-in for the TordaZa session-recording SDK's g_2 (names as the app uses them; no registry
// serves the SDK): the data of one UI snapshot. No caller calls a member of it.
package com.tordaza.b.b.a.b;

public class g_2 {
}
