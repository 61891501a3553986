// Stand-in for the TordaZa session-recording SDK's k_2 (names as the app uses them; no registry
// serves the SDK): keyboard images captured with a screen. No caller calls a member of it.
package com.tordaza.services.c;

public class k_2 {
}
