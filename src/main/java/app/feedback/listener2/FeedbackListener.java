/*
 * Callback for feedback screens covering opening a video item, yes or no feedback answers, and
 * loading an answer item's content into its list binding.
 */
package app.feedback.listener2;

import api.faq.model.VideoContent;

import org.jetbrains.annotations.NotNull;

import app.category.CategoryAnswerModel;

import app.databinding.ScreenListBinding;

public interface FeedbackListener {
    void onClick(@NotNull VideoContent videoContent);
    void feedbackYes(Integer type);
    void feedbackNo(CategoryAnswerModel item, @NotNull ScreenListBinding binding);
    void getItemContent(CategoryAnswerModel item, int position, @NotNull ScreenListBinding binding);
}
