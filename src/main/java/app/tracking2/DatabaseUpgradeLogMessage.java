/*
 * Supplies fixed log message strings through one Function0 class whose shared constants differ
 * only by an integer selector. Each constant carries a classId from 0 to 15, and invoke() switches
 * on it to return a literal. For 13 and 14 it instead returns the text produced by static methods
 * on fragment classes. Callers pass a constant wherever a deferred message supplier is expected,
 * so no text is produced until invoke() is called.
 */
package app.tracking2;

import com.moengage.pushbase.internal.fragments.DatePickerFragment;
import com.moengage.pushbase.internal.fragments.LaterDialogFragment;

import core.log.LogTag;

import kotlin.jvm.functions.Function0;

import sdk.helpers.HexDigits;

public final class DatabaseUpgradeLogMessage implements Function0 {
    /**
     * Each constant's constructor argument must match the switch case holding its message;
     * renumbering one without the other makes the constant return a different message.
     */
    public static final DatabaseUpgradeLogMessage DATA_POINT_JSON_LABEL = new DatabaseUpgradeLogMessage(0);
    public static final DatabaseUpgradeLogMessage DB_UPGRADE = new DatabaseUpgradeLogMessage(1);
    public static final DatabaseUpgradeLogMessage UPGRADE_V14 = new DatabaseUpgradeLogMessage(2);
    public static final DatabaseUpgradeLogMessage UPGRADE_V18 = new DatabaseUpgradeLogMessage(3);
    public static final DatabaseUpgradeLogMessage PORT_V3_MISSING = new DatabaseUpgradeLogMessage(4);
    public static final DatabaseUpgradeLogMessage JSON_TO_MAP = new DatabaseUpgradeLogMessage(5);
    public static final DatabaseUpgradeLogMessage GIF_SUPPORT_CHECK = new DatabaseUpgradeLogMessage(6);
    public static final DatabaseUpgradeLogMessage BACK_PRESS_EMBEDDED = new DatabaseUpgradeLogMessage(7);
    public static final DatabaseUpgradeLogMessage BACK_PRESS_PRESSED = new DatabaseUpgradeLogMessage(8);
    public static final DatabaseUpgradeLogMessage STYLE_CONTAINER = new DatabaseUpgradeLogMessage(9);
    public static final DatabaseUpgradeLogMessage CAMPAIGN_META_JSON = new DatabaseUpgradeLogMessage(10);
    public static final DatabaseUpgradeLogMessage RULES_JSON = new DatabaseUpgradeLogMessage(11);
    public static final DatabaseUpgradeLogMessage HTML_META_FROM_JSON = new DatabaseUpgradeLogMessage(12);
    public static final DatabaseUpgradeLogMessage DATE_PICKER_LABEL = new DatabaseUpgradeLogMessage(13);
    public static final DatabaseUpgradeLogMessage LATER_DIALOG_LABEL = new DatabaseUpgradeLogMessage(14);
    public static final DatabaseUpgradeLogMessage NAVIGATION_PARCEL_LABEL = new DatabaseUpgradeLogMessage(15);
    /**
     * This selector is the only state and is fixed at construction, so the instances are immutable
     * and the constants can be shared.
     */
    public final int classId;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0 to 14 each return their own message; any other classId, including 15 for
        // NAVIGATION_PARCEL_LABEL and any negative value, falls through to default.
        switch (this.classId) {
            case 0:
                return " getDataPointJson()";
            case 1:
                {
                    int level = LogTag.tag;
                    return "Core_MoEDatabaseHelper onUpgrade() Database Upgrade.";
                }
            case 2:
                {
                    int level = LogTag.tag;
                    return "Core_MoEDatabaseHelperonUpgrade() Upgrading to version 14";
                }
            case 3:
                {
                    int level = LogTag.tag;
                    return "Core_MoEDatabaseHelperonUpgrade() Upgrading to version 18";
                }
            case 4:
                {
                    int level = LogTag.tag;
                    return "Core_MoEDatabaseHelper portInAppV2ToV3() : InAppV3 table does not exist. Cannot migrate data";
                }
            case 5:
                {
                    char[] digits = HexDigits.DIGITS;
                    return "Core_MoEUtils jsonToMap()";
                }
            case 6:
                {
                    char[] digits = HexDigits.DIGITS;
                    return "Core_MoEUtils hasGifSupport() Glide library not found";
                }
            case 7:
                return "InApp_6.2.0_ViewEngine handleBackPress() : ignoring for embedded view.";
            case 8:
                return "InApp_6.2.0_ViewEngine handleBackPress() : on back button pressed";
            case 9:
                return "InApp_6.2.0_ViewEngine styleContainer() : ";
            case 10:
                return "CampaignMetatoJson()";
            case 11:
                return "Rules toJson() ";
            case 12:
                return "InApp_6.2.0_ResponseParser htmlMetaFromJson() ";
            case 13:
                // Unlike the literal cases, this text comes from the fragment's static method and
                // is computed again on every invoke() call.
                return DatePickerFragment.cancelLog();
            case 14:
                return LaterDialogFragment.createDialogLog();
            default:
                // Reached by NAVIGATION_PARCEL_LABEL and by any instance built with an
                // out-of-range classId.
                return "PushBase_6.5.5_NavigationAction writeToParcel()";
        }
    }

    /**
     * The constructor is public, so callers can create extra instances; a classId outside 0..14
     * always yields the default message.
     */
    public DatabaseUpgradeLogMessage(int classId) {
        this.classId = classId;
    }
}
