package app.landing;

/**
 * Data center the SDK environment can be configured for.
 */
public enum DataCenter {
    /**
     * Code that relies on ordinal() breaks if these constants are reordered.
     */
    DATA_CENTER_1,
    DATA_CENTER_2,
    DATA_CENTER_3,
    DATA_CENTER_4
}
