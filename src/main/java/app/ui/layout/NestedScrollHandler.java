/*
 * Extends Compose's NestedScrollConnection with a fling step, which takes a scroll source, a
 * ScrollNode and a long location and returns a long, and with a reset.
 */
package app.ui.layout;

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.input.nestedscroll.NestedScrollSource;
import scroll.ScrollNode;

import org.jetbrains.annotations.NotNull;

public interface NestedScrollHandler extends NestedScrollConnection {
    long performFling(
            @NotNull NestedScrollSource nestedScrollSource,
            @NotNull ScrollNode scrollNode,
            long location
    );

    void reset();

}
