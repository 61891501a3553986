/*
 * Callback contract for row events: submit and cancel carry the selected ChildData, details carry
 * one row's fields, and errors carry an index, a message and a field.
 */
package app.feedback;

import app.designation.model.ChildData;

import org.jetbrains.annotations.NotNull;

public interface IncomeRowEventListener {
    void onSubmit(@NotNull ChildData selectedChild);

    void onDetails(int position, @NotNull String name, int age, @NotNull String qualification);

    void onError(int index, @NotNull String message, @NotNull String field);

    void onCancel(@NotNull ChildData selectedChild);
}
