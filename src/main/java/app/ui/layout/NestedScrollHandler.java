package app.ui.layout;

import scroll.NestedScrollConnection;
import scroll.NestedScrollSource;
import scroll.ScrollNode;

import org.jetbrains.annotations.NotNull;

/**
 * Adds fling handling and a reset to the nested scroll connection.
 */
public interface NestedScrollHandler extends NestedScrollConnection {
    long performFling(
            @NotNull NestedScrollSource nestedScrollSource,
            @NotNull ScrollNode scrollNode,
            long location
    );

    void reset();

}
