package io.file;

import java.io.File;
import java.util.Objects;

import fetch.Fetcher;

/**
 * Returns the given File unchanged; nothing is opened, so cleanup has nothing to release.
 */
public final class FileFetcher implements Fetcher {
  
  public final  Object file;

  public FileFetcher(File file) { this.file  = Objects.requireNonNull(file, "Argument must not be null"); }

  @Override public final void cleanup() { }
  @Override   public final Class
                   getDataClass() {
    // Reports the runtime class of the held file object.
    return   file .getClass();
  }
    @Override public final           int getSourceType() { return 1;     }
    @Override public final  Object get() { return file;    }

}
