/*
 * Callback through which list items hand answer lookups, feedback actions and video clicks to
 * whoever implements it.
 */
package app.video.feedback;

import api.faq.model.VideoContent;

import app.databinding.ProgressListBinding;
import app.faq6.SearchDataModel;

import org.jetbrains.annotations.NotNull;

public interface VideoFeedbackCallback {
    /**
     * Every method that takes a progress binding declares it non-null.
     */
    void getAnswer(Integer positionId, Integer answerId, @NotNull ProgressListBinding progressBar);
    void handleFeedback(@NotNull SearchDataModel searchDataModel, int position,
                        @NotNull ProgressListBinding progressBar);
    void onVideoItemClick(@NotNull VideoContent videoContent);
}
