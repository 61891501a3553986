/*
 * Builds the analytics event for the unique-mobile check in the change-number flow, giving it a
 * fixed name, a property map and the shared channel list.
 */
package app.events3;

import app.analytics3.AnalyticsEvent;

import java.util.List;

import kotlin.Pair;

import analytics.model.ProfessionType;

import org.jetbrains.annotations.NotNull;

import analytics4.ThirdPartyProvider;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class ChangeNumberEvents {
    @NotNull
    public static final List<ThirdPartyProvider> channels = CollectionsKt.listOf(ThirdPartyProvider.CLEVER_TAP);

    public static final class UniqueMobileCheckEvent extends AnalyticsEvent {
        public UniqueMobileCheckEvent(@NotNull ProfessionType professionType, boolean mobileCheckPermission, @NotNull String status) {
            // The boolean becomes the string "True" or "False", and Change Number Source is always
            // "Profile". For example, a false permission with status "Success" gives Mobile Check
            // Permission "False" and Status "Success".
            super("Change Number Unique Mobile Check", MapsKt.mapOf(new Pair[]{new Pair("Profession Type", professionType.getLabel()), new Pair("Mobile Check Permission", mobileCheckPermission ? "True" : "False"), new Pair("Status", status), new Pair("Change Number Source", "Profile")}), ChangeNumberEvents.channels);
        }
    }
}
