package io.file;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.Options;

/** Loads a {@link File} as it is.
 */
public final class FileLoader implements ResourceDecoder {
  
  /**
   * Every model is accepted. A non-File model only fails later, with ClassCastException in
   * decode.
   */
  @Override public final boolean handles(@NonNull Object model,
                                         @NonNull Options options) throws IOException {
    return true;
  }

  @Override public final Resource decode(@NonNull Object model, int width, int height,
                                                           @NonNull Options options) throws IOException {
    return new FileFetcher((File) model);
  }

}
