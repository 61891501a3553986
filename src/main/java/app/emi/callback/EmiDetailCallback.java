/*
 * Declares one method that passes an item id and a non-null sub-profession to the implementer.
 */
package app.emi.callback;

import org.jetbrains.annotations.NotNull;

import app.model3.ProfessionTypeData;

public interface EmiDetailCallback {

    void onDetailChanged(Integer itemId, @NotNull ProfessionTypeData.Data.SubProfession detail);

}
