/*
 * Supplies fixed log message texts as enum constants that each implement Kotlin's Function0. Any
 * constant can therefore be handed to code expecting a no-argument function that returns an
 * Object. Calling invoke on a constant returns its text; nothing is cached or formatted. The last
 * two constants take their text from static methods of two fragment classes instead of a literal.
 */
package core.log;

import com.moengage.pushbase.internal.fragments.LaterDialogFragment;
import com.moengage.pushbase.internal.fragments.TimePickerFragment;

import kotlin.jvm.functions.Function0;

import sdk.helpers.HexDigits;

public enum CoreLogMessages implements Function0<Object> {
  LOG_ADD_COLUMNS_FAILED {
    @Override
    public Object invoke() {
      int tag = LogTag.tag;
      return "Core_MoEDatabaseHelper failed to add columns to MESSAGES";
    }
  },
  LOG_UPGRADE_TO_17 {
    @Override
    public Object invoke() {
      int tag = LogTag.tag;
      return "Core_MoEDatabaseHelperonUpgrade() Upgrading to version 17";
    }
  },
  LOG_ADD_MSG_TAG_INBOX {
    @Override
    public Object invoke() {
      int tag = LogTag.tag;
      return "Core_MoEDatabaseHelper addMSGTagIfRequiredInbox()  updating inbox table";
    }
  },
  LOG_PORT_INAPP_V2_TO_V3 {
    @Override
    public Object invoke() {
      int tag = LogTag.tag;
      return "Core_MoEDatabaseHelper portInAppV2ToV3() ";
    }
  },
  LOG_HAS_GIF_SUPPORT {
    @Override
    public Object invoke() {
      char[] digits = HexDigits.DIGITS;
      return "Core_MoEUtils hasGifSupport() Glide library not found";
    }
  },
  /**
   * From here on, the constants return their text without first reading any other class.
   */
  LOG_HANDLE_BACK_PRESS {
    @Override
    public Object invoke() {
      return "InApp_6.2.0_ViewEngine handleBackPress() : will set back press handling.";
    }
  },
  LOG_GIF_DEPENDENCY {
    @Override
    public Object invoke() {
      return "InApp_6.2.0_ViewEngine createImageView() : Image is of gif type, gif "
          + "dependency not add";
    }
  },
  LOG_CAMPAIGN_META_TO_STRING {
    @Override
    public Object invoke() {
      return "CampaignMeta toString() ";
    }
  },
  LOG_TO_JSON {
    @Override
    public Object invoke() {
      return " toJson()";
    }
  },

  /**
   * The text comes from LaterDialogFragment.cancelLog() on every call, so it is whatever that
   * method returns at that time.
   */
  LOG_LATER_DIALOG_TEXT {
    @Override
    public Object invoke() {
      return LaterDialogFragment.cancelLog();
    }
  },

  /**
   * Same pattern as above, but the text comes from TimePickerFragment.cancelLog().
   */
  LOG_TIME_PICKER_TEXT {
    @Override
    public Object invoke() {
      return TimePickerFragment.cancelLog();
    }
  }
}
