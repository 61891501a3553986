/*
 * Holds five fixed limits of an event store as an immutable value: maximum storage bytes, load
 * batch size, critical-section timeout in milliseconds, cleanup age and maximum blob bytes per
 * row. The accessors required by EventStoreConfigValues return these fields. equals, hashCode and
 * toString treat the object as a value over the same five numbers.
 */
package app.core;

import app.util.AppUtils;

public final class EventStoreConfig extends EventStoreConfigValues {
    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;

    public EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs, long eventCleanUpAge, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    /**
     * Accepts any EventStoreConfigValues, not only this class, and compares the five numbers
     * through its accessors, so another implementation holding the same values counts as equal;
     * null fails the instanceof test and gives false.
     */
    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof EventStoreConfigValues) && this.maxStorageSizeInBytes == ((EventStoreConfigValues) obj).maxStorageSizeInBytes() && this.loadBatchSize == ((EventStoreConfigValues) obj).loadBatchSize() && this.criticalSectionEnterTimeoutMs == ((EventStoreConfigValues) obj).criticalSectionEnterTimeoutMs() && this.eventCleanUpAge == ((EventStoreConfigValues) obj).eventCleanUpAge() && this.maxBlobByteSizePerRow == ((EventStoreConfigValues) obj).maxBlobByteSizePerRow());
    }

    @Override
    public final int hashCode() {
        long storageSize = this.maxStorageSizeInBytes;
        // Each long is folded into an int by xoring its high and low halves, so 1L<<32 becomes 1.
        // The fields are then combined in declaration order by alternately xoring and multiplying
        // by 1000003, letting the int wrap on overflow, and maxBlobByteSizePerRow is xored in last
        // with no multiply. Configs that are equal therefore get equal hashes.
        int hash = (((((((((((int) (storageSize ^ (storageSize >>> 32))) ^ 1000003) * 1000003) ^ this.loadBatchSize) * 1000003) ^ this.criticalSectionEnterTimeoutMs) * 1000003) ^ ((int) (this.eventCleanUpAge ^ (this.eventCleanUpAge >>> 32)))) * 1000003));
        return this.maxBlobByteSizePerRow ^ hash;
    }

    /**
     * Builds text such as EventStoreConfig{maxStorageSizeInBytes=10, loadBatchSize=200, ...}; the
     * last field and the closing brace are passed to AppUtils.appendIntString, and its result is
     * returned.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EventStoreConfig{maxStorageSizeInBytes=");
        sb.append(this.maxStorageSizeInBytes);
        sb.append(", loadBatchSize=");
        sb.append(this.loadBatchSize);
        sb.append(", criticalSectionEnterTimeoutMs=");
        sb.append(this.criticalSectionEnterTimeoutMs);
        sb.append(", eventCleanUpAge=");
        sb.append(this.eventCleanUpAge);
        sb.append(", maxBlobByteSizePerRow=");
        return AppUtils.appendIntString(sb, this.maxBlobByteSizePerRow, "}");
    }

    @Override
    public final int criticalSectionEnterTimeoutMs() {
        return this.criticalSectionEnterTimeoutMs;
    }

    @Override
    public final long eventCleanUpAge() {
        return this.eventCleanUpAge;
    }

    @Override
    public final int loadBatchSize() {
        return this.loadBatchSize;
    }

    @Override
    public final int maxBlobByteSizePerRow() {
        return this.maxBlobByteSizePerRow;
    }

    @Override
    public final long maxStorageSizeInBytes() {
        return this.maxStorageSizeInBytes;
    }
}
