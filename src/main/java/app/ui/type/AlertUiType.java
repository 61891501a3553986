/*
 * Enum pairing each UI kind with a string key; compare with getType(), not name(), since every key
 * differs from its constant's name, e.g. NEW_LIMIT_UI gives limit_increase_ui.
 */
package app.ui.type;

import org.jetbrains.annotations.NotNull;

public enum AlertUiType {
   SECTION_UI("section_ui"),
   CONGRATS_UI("congrats_ui"),
   NEW_LIMIT_UI("limit_increase_ui"),
   CB_CONSENT("cb_consent_ui");
   @NotNull
   private final String type;

   private AlertUiType(String type) {
      this.type = type;
   }

   @NotNull
   public final String getType() {
      return this.type;
   }
}
