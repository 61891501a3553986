/*
 * Supplies a second set of fixed log texts as enum constants implementing Kotlin's Function0,
 * mostly for database upgrade steps and view building. invoke returns the constant's text directly
 * and keeps no state, so repeated calls on a literal constant give the same string. The last two
 * constants instead return whatever DatePickerFragment.createDialogLog() and
 * TimePickerFragment.createDialogLog() produce at call time.
 */
package core.log;

import com.moengage.pushbase.internal.fragments.DatePickerFragment;
import com.moengage.pushbase.internal.fragments.TimePickerFragment;

import kotlin.jvm.functions.Function0;

import sdk.helpers.HexDigits;

public enum UpgradeLogMessages implements Function0<Object> {
  LOG_ON_UPGRADE_DB {
    @Override
    public Object invoke() {
      int tag = LogTag.tag;
      return "Core_MoEDatabaseHelper onUpgrade() Updating DB";
    }
  },
  LOG_ADD_INAPPS_COLUMN_FAILED {
    @Override
    public Object invoke() {
      int tag = LogTag.tag;
      return "Core_MoEDatabaseHelper: failed to add column INAPPS";
    }
  },
  LOG_UPGRADE_TO_16 {
    @Override
    public Object invoke() {
      int tag = LogTag.tag;
      // The two literals are joined exactly as written with no separator, so the helper name runs
      // straight into onUpgrade().
      return "Core_MoEDatabaseHelper"
          + "onUpgrade() Upgrading to version 16";
    }
  },
  LOG_IS_TABLE_EXISTS {
    @Override
    public Object invoke() {
      int tag = LogTag.tag;
      return "Core_MoEDatabaseHelper isTableExists(): ";
    }
  },
  LOG_PORT_INAPP_V2_TO_V3_WARNING {
    @Override
    public Object invoke() {
      int tag = LogTag.tag;
      return "Core_MoEDatabaseHelper portInAppV2ToV3() : Could generate in-app"
          + "v3 payload. Will not migrate the campaign.";
    }
  },
  LOG_GET_SHA1 {
    @Override
    public Object invoke() {
      char[] digits = HexDigits.DIGITS;
      return "Core_MoEUtils"
          + "getSha1ForString()";
    }
  },
  LOG_CREATE_INAPP {
    @Override
    public Object invoke() {
      return "InApp_6.2.0_ViewEngine createInApp() : ";
    }
  },
  LOG_CREATE_PRIMARY_CONTAINER {
    @Override
    public Object invoke() {
      return "InApp_6.2.0_ViewEngine createPrimaryContainer() : ";
    }
  },
  LOG_STYLE_CONTAINER {
    @Override
    public Object invoke() {
      return "InApp_6.2.0_ViewEngine styleContainer() : Image is of gif type, "
          + "gif dependency not add";
    }
  },
  LOG_ADD_ACTION {
    @Override
    public Object invoke() {
      return "InApp_6.2.0_ViewEngine addAction() : View does not have any actionType.";
    }
  },
  /**
   * These two texts carry no underscore-style prefix before the class name.
   */
  LOG_DISPLAY_CONTROL_TO_JSON {
    @Override
    public Object invoke() {
      return "DisplayControltoJson()";
    }
  },
  LOG_TRIGGER_CONDITION_TO_JSON {
    @Override
    public Object invoke() {
      return "TriggerCondition toJson()";
    }
  },

  /**
   * Not a literal: the text comes from DatePickerFragment.createDialogLog() each time invoke runs.
   */
  LOG_DATE_PICKER_TEXT {
    @Override
    public Object invoke() {
      return DatePickerFragment.createDialogLog();
    }
  },

  /**
   * Java enum syntax allows the comma after this last constant.
   */
  LOG_TIME_PICKER_TEXT {
    @Override
    public Object invoke() {
      return TimePickerFragment.createDialogLog();
    }
  },
}
