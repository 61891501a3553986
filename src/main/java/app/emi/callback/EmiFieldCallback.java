/*
 * Declares one method that passes an item id and a non-null language entry to the implementer.
 */
package app.emi.callback;

import org.jetbrains.annotations.NotNull;

import app.model3.LanguageResponse;

public interface EmiFieldCallback {

    void onFieldChanged(Integer itemId, @NotNull LanguageResponse.LanguageResponseData.Language field);

}
