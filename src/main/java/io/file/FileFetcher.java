/*
 * Wraps a non-null File as a Glide Resource: get returns that same File, getSize always reports 1,
 * recycle does nothing, and getResourceClass reports the held object's runtime class.
 */
package io.file;

import java.io.File;
import java.util.Objects;

import com.bumptech.glide.load.engine.Resource;

public final class FileFetcher implements Resource {
  
  public final  Object file;

  public FileFetcher(File file) { this.file  = Objects.requireNonNull(file, "Argument must not be null"); }

  @Override public final void recycle() { }
  @Override   public final Class
                   getResourceClass() {
    return   file .getClass();
  }
    @Override public final           int getSize() { return 1;     }
    @Override public final  Object get() { return file;    }

}
