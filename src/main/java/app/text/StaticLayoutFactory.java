/*
 * Contract for turning a StaticLayoutParams bundle into a non-null StaticLayout.
 */
package app.text;

import android.text.StaticLayout;

import org.jetbrains.annotations.NotNull;

public interface StaticLayoutFactory {

    @NotNull
    StaticLayout create(@NotNull StaticLayoutParams staticLayoutParams);
}
