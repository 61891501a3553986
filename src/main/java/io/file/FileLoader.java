package io.file;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;

import fetch.Fetcher;

import load.Loader;
import load.Options;

/** Loads a {@link File} as it is.
 */
public final class FileLoader implements Loader {
  
  /**
   * Every model is accepted. A non-File model only fails later, with ClassCastException in
   * buildLoadData.
   */
  @Override public final boolean handles(@NonNull Object model,
                                         @NonNull Options options) throws IOException {
    return true;
  }

  @Override public final Fetcher buildLoadData(@NonNull Object model, int width, int height,
                                                           @NonNull Options options) throws IOException {
    return new FileFetcher((File) model);
  }

}
