/*
 * Single-method callback that receives a FamilyMembersNumberData response.
 */
package app.feedback;

import app.designation.model.FamilyMembersNumberData;

import org.jetbrains.annotations.NotNull;

public interface ResponseListener {
    void onResponse(@NotNull FamilyMembersNumberData response);
}
