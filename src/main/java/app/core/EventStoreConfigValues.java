package app.core;

/**
 * The limits of the event store, read through five accessors. EventStoreConfig is the value form;
 * DEFAULT is what EventStoreConfigProvider hands out.
 */
public abstract class EventStoreConfigValues {
    /** 10 MB of stored events, batches of 200, a 10 s lock wait, one week's age, 80 KB per row. */
    public static final EventStoreConfig DEFAULT =
            new EventStoreConfig(10L * 1024 * 1024, 200, 10000, 7L * 24 * 60 * 60 * 1000, 80 * 1024);

    public abstract long maxStorageSizeInBytes();

    public abstract int loadBatchSize();

    public abstract int criticalSectionEnterTimeoutMs();

    public abstract long eventCleanUpAge();

    public abstract int maxBlobByteSizePerRow();
}
