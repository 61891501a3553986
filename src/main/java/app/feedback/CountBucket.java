/*
 * Six count buckets with label strings; each label matches its digit except COUNT_5, whose label
 * is "4+".
 */
package app.feedback;

import org.jetbrains.annotations.NotNull;

public enum CountBucket {
    COUNT_0("0"),
    COUNT_1("1"),
    COUNT_2("2"),
    COUNT_3("3"),
    COUNT_4("4"),
    COUNT_5("4+");

    private final @NotNull String value;

    CountBucket(String value) {
        this.value = value;
    }

    public final @NotNull String getValue() {
        return value;
    }
}
