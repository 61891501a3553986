/*
 * Single-method callback that receives the clicked VideoContent, annotated as non-null.
 */
package app.listener;

import api.faq.model.VideoContent;

import org.jetbrains.annotations.NotNull;

public interface VideoClickListener {
   void onClick(@NotNull VideoContent video);
}
