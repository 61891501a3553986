/*
 * Callback for category lists that selects a position, titles a dashboard item binding and
 * requests one category's data.
 */
package app.feedback.listener2;

import org.jetbrains.annotations.NotNull;

import app.databinding.DashboardItemBinding;

public interface CategorySelectionListener {
    void makeCategorySelected(int pos);
    void setTitleForResult(@NotNull DashboardItemBinding binding, String title);
    void getSelectedCategoryData(Integer category_id, String title, int pos);
}
