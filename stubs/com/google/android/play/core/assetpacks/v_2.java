// Stand-in for the asset-pack storage of Play Asset Delivery (com.google.android.play:asset-delivery,
// not served by any registry here; the R8 name v_2 and its member names are the ones the app's
// DispatchRunnable uses). Each pack has a directory under the root, holding one subdirectory per
// numeric version; an old version is marked with a stale.tmp file.
package com.google.android.play.core.assetpacks;

import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class v_2 {
    /** The version the installed packs should have. */
    public interface VersionSource {
        long a();
    }

    /** Log of the storage. */
    public static final class StorageLog {
        public void g(String message) {
            Log.w("AssetPackStorage", message);
        }
    }

    public static final StorageLog c = new StorageLog();

    public final VersionSource b;
    private final File root;

    public v_2(File root, VersionSource b) {
        this.root = root;
        this.b = b;
    }

    /** The pack directories under the root. */
    public List<File> h() {
        List<File> packs = new ArrayList<>();
        File[] files = root.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) packs.add(file);
            }
        }
        return packs;
    }

    /** Removes the directory when it is empty. */
    public static void i(File dir) {
        String[] names = dir.list();
        if (names != null && names.length == 0) dir.delete();
    }

    /**
     * The highest numeric version subdirectory of a pack, or -1 when it has none. Versions marked
     * stale count only when includeStale is true.
     */
    public static long d(File packDir, boolean includeStale) {
        long highest = -1;
        File[] files = packDir.listFiles();
        if (files == null) return highest;
        for (File file : files) {
            if (!file.isDirectory()) continue;
            long version;
            try {
                version = Long.parseLong(file.getName());
            } catch (NumberFormatException e) {
                continue;
            }
            if (!includeStale && new File(file, "stale.tmp").exists()) continue;
            highest = Math.max(highest, version);
        }
        return highest;
    }
}
