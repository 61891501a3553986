// Stand-in for the asset-pack storage of Play Asset Delivery (com.google.android.play:asset-delivery).
// The served library holds it only as a package-private class under an R8 name, so the app's
// DispatchRunnable can't call it; the names here say what each member does. Each pack has a
// directory under the root, holding one subdirectory per numeric version; an old version is marked
// with a stale.tmp file.
package com.google.android.play.core.assetpacks;

import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AssetPackStorage {
    /** The version the installed packs should have. */
    public interface VersionSource {
        long currentVersion();
    }

    /** Log of the storage. */
    public static final class StorageLog {
        public void warn(String message) {
            Log.w("AssetPackStorage", message);
        }
    }

    public static final StorageLog log = new StorageLog();

    public final VersionSource versionSource;
    private final File root;

    public AssetPackStorage(File root, VersionSource versionSource) {
        this.root = root;
        this.versionSource = versionSource;
    }

    /** The pack directories under the root. */
    public List<File> packDirectories() {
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
    public static void deleteIfEmpty(File dir) {
        String[] names = dir.list();
        if (names != null && names.length == 0) dir.delete();
    }

    /**
     * The highest numeric version subdirectory of a pack, or -1 when it has none. Versions marked
     * stale count only when includeStale is true.
     */
    public static long highestVersion(File packDir, boolean includeStale) {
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
