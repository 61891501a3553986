// Stand-in for the TordaZa session-recording SDK's e_2 (names as the app uses them; no registry
// serves the SDK): a function over a long (a time value) that the app's EventStoreFunctions
// implements.
package com.tordaza.b.a;

public interface e_2 {
    long intercept(long value);
}
