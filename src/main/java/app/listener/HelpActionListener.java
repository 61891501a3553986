/*
 * Four callbacks: No taps get the item and chat binding, Yes taps a boxed position, question taps
 * section and question indexes plus the binding, video taps the video.
 */
package app.listener;

import api.faq.model.MaqDataModel;
import api.faq.model.VideoContent;

import org.jetbrains.annotations.NotNull;

import app.databinding.ChatViewBinding;

public interface HelpActionListener {
   void onClickOfNo(MaqDataModel item, @NotNull ChatViewBinding binding);

   void onClickOfYes(Integer position);

   void onMaqQuestionClick(Integer sectionPosition, Integer questionPosition, @NotNull ChatViewBinding binding);

   void onVideoItemClick(@NotNull VideoContent video);
}
