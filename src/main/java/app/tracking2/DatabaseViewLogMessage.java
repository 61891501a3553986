/*
 * Provides log message suppliers as shared Function0 constants that differ only by an integer
 * selector, classId 0 through 14. invoke() maps each selector to a literal message, except 13 and
 * 14, whose text comes from static methods on date and time picker fragment classes. Nothing is
 * built until invoke() is called, which suits callers that accept a deferred message.
 */
package app.tracking2;

import com.moengage.pushbase.internal.fragments.DatePickerFragment;
import com.moengage.pushbase.internal.fragments.TimePickerFragment;

import core.log.LogTag;

import kotlin.jvm.functions.Function0;

import sdk.helpers.HexDigits;

public final class DatabaseViewLogMessage implements Function0 {
    /**
     * Constructor arguments line up with the switch cases; changing a number here without moving
     * its case makes the constant return a different message.
     */
    public static final DatabaseViewLogMessage DATA_POINT_JSON = new DatabaseViewLogMessage(0);
    public static final DatabaseViewLogMessage DB_CREATED = new DatabaseViewLogMessage(1);
    public static final DatabaseViewLogMessage DB_PORT_FAILED = new DatabaseViewLogMessage(2);
    public static final DatabaseViewLogMessage DB_UPGRADE_V15 = new DatabaseViewLogMessage(3);
    public static final DatabaseViewLogMessage DB_UPGRADE_V19 = new DatabaseViewLogMessage(4);
    public static final DatabaseViewLogMessage DB_PORT_V2_MISSING = new DatabaseViewLogMessage(5);
    public static final DatabaseViewLogMessage NETWORK_TYPE = new DatabaseViewLogMessage(6);
    public static final DatabaseViewLogMessage IN_APP_CREATED = new DatabaseViewLogMessage(7);
    public static final DatabaseViewLogMessage IN_APP_KEY_PRESS = new DatabaseViewLogMessage(8);
    public static final DatabaseViewLogMessage IN_APP_STYLE_CONTAINER = new DatabaseViewLogMessage(9);
    public static final DatabaseViewLogMessage DELIVERY_CONTROL_JSON = new DatabaseViewLogMessage(10);
    public static final DatabaseViewLogMessage TRIGGER_JSON = new DatabaseViewLogMessage(11);
    public static final DatabaseViewLogMessage ACTION_FROM_JSON = new DatabaseViewLogMessage(12);
    public static final DatabaseViewLogMessage DATE_PICKER_TITLE = new DatabaseViewLogMessage(13);
    public static final DatabaseViewLogMessage TIME_PICKER_TITLE = new DatabaseViewLogMessage(14);
    /**
     * This is the only state of an instance, final and set once, so the constants can be shared
     * freely.
     */
    public final int classId;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0 to 13 return their own messages; classId 14 and any value outside 0..13,
        // including negatives, land in default.
        switch (this.classId) {
            case 0:
                return "Core_EventUtils getDataPointJson()";
            case 1:
                {
                    int level = LogTag.tag;
                    return "Core_MoEDatabaseHelper onCreate() Database Created";
                }
            case 2:
                {
                    int level = LogTag.tag;
                    return "Core_MoEDatabaseHelperfailed to port data. FROM V2.";
                }
            case 3:
                {
                    int level = LogTag.tag;
                    return "Core_MoEDatabaseHelperonUpgrade() Upgrading to version 15";
                }
            case 4:
                {
                    int level = LogTag.tag;
                    return "Core_MoEDatabaseHelperonUpgrade() Upgrading to version 19";
                }
            case 5:
                {
                    int level = LogTag.tag;
                    return "Core_MoEDatabaseHelper portInAppV2ToV3(): InAppV2 table does not exist. Cannot migrate data";
                }
            case 6:
                {
                    char[] digits = HexDigits.DIGITS;
                    return "Core_MoEUtils getNetworkType()";
                }
            case 7:
                return "InApp_6.2.0_ViewEngine createInApp() : InApp creation complete, returning created view.";
            case 8:
                return "InApp_6.2.0_ViewEngine onKey() : ";
            case 9:
                return "InApp_6.2.0_ViewEngine styleContainer() : ";
            case 10:
                return "DeliveryControl toJson()";
            case 11:
                return "Trigger toJson()";
            case 12:
                return "InApp_6.2.0_ResponseParser actionFromJson() ";
            case 13:
                // The text comes from DatePickerFragment.dateSetLog() and is computed afresh on
                // each call rather than stored here.
                return DatePickerFragment.dateSetLog();
            default:
                // Serves TIME_PICKER_TITLE and any instance built with an unmatched classId, since
                // there is no case 14.
                return TimePickerFragment.timeSetLog();
        }
    }

    /**
     * The public constructor accepts any int; values outside 0..13 all produce the time picker
     * message.
     */
    public DatabaseViewLogMessage(int classId) {
        this.classId = classId;
    }
}
