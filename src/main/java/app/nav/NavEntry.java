/*
 * Mutable holder that pairs a fixed integer id with navigation options and an argument bundle,
 * both null until assigned.
 */
package app.nav;

import android.os.Bundle;

import androidx.navigation.NavOptions;

public final class NavEntry {
    public NavOptions destination;
    public final int id;
    public Bundle arguments;

    public NavEntry(int id) {
        this.id = id;
        this.destination = null;
        this.arguments = null;
    }
}
