/*
 * Builds a log message about a failed database upgrade from the two version numbers given at
 * construction, joining four parts through concat4 each time invoke runs.
 */
package core.log;

import analytics.CommonUtils;

import kotlin.jvm.functions.Function0;

public final class DbUpgradeMessage implements Function0<Object> {
    public final int fromVersion;
    public final int toVersion;

    @Override public Object invoke() {
        return CommonUtils.Companion.concat4("Core_MoEDatabaseHelperFailed to upgrade from DB version", fromVersion, "to DB version", toVersion);
    }

    public DbUpgradeMessage(int fromVersion, int toVersion) {
        this.fromVersion = fromVersion;
        this.toVersion = toVersion;
    }
}
