/*
 * Declares one method that passes an item id, a non-null profession and an int position to the
 * implementer.
 */
package app.emi.callback;

import org.jetbrains.annotations.NotNull;

import app.model3.ProfessionTypeData;

public interface EmiIndexCallback {

    void onIndexChanged(Integer itemId, @NotNull ProfessionTypeData.Data.Profession index, int position);

}
