/*
 * Reports whether the device shows any of several signs of root or a modified system, and combines
 * these checks in isCheck1Positive. The checks read build tags, look for file paths and packages
 * listed in Constants, and parse the output of the shell commands mount, which su and getprop.
 * Each check that runs a shell command catches any Throwable and then counts as negative. The
 * object holds no state.
 */
package co.belrabex.hyperkyc.stateCheck.checkers

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import co.belrabex.hyperkyc.stateCheck.utils.Constants
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import kotlin.io.readText
import kotlin.io.use

internal object Check1 {
    // Build signed with test keys
    private fun internalCheck1(): Boolean =
        Build.TAGS != null && Build.TAGS.contains("test-keys")

    /**
     * Returns true if any path in Constants.suPaths exists. An empty list gives false.
     */
    private fun internalCheck2(): Boolean = Constants.suPaths.any {
        File(it).exists()
    }

    // Looks for protected paths mounted read-write; the mount output layout differs above API 23
    private fun internalCheck3(): Boolean {
        try {
            val array = mountReader() ?: return false

            val sdk = Build.VERSION.SDK_INT

            for (line in array) {
                val args = line.split(" ")

                // Lines with too few space-separated fields are skipped, so the indexing below
                // stays in range. Above API 23, fields 2 and 5 are read, so six fields are needed.
                if ((sdk <= 23 && args.size < 4) || (sdk > 23 && args.size < 6)) {
                    continue
                }

                // For example, "/dev/block/x on /system type ext4 (rw,seclabel)" gives args[2] =
                // "/system" and args[5] = "(rw,seclabel)".
                val devicePartition = if (sdk > 23) args[2] else args[1]
                val otherPartitions = if (sdk > 23) args[5] else args[3]

                for (partition in Constants.pathsThatShouldNotBeWritable) {
                    if (devicePartition.equals(partition, ignoreCase = true)) {
                        // Above API 23 the options are wrapped in parentheses. These are stripped
                        // before splitting on commas, so "(rw,seclabel)" yields "rw", which is a
                        // match.
                        for (option in (if (sdk > 23) {
                            otherPartitions.replace("(", "")
                                .replace(")", "")
                        } else otherPartitions).split(",")) {
                            if (option.equals(
                                    "rw",
                                    ignoreCase = true
                                )
                            ) return true
                        }
                    }
                }
            }

            return false
        } catch (e: Throwable) {
            return false
        }
    }

    private fun internalCheck4(): Boolean {
        try {
            val runtime = Runtime.getRuntime()
            val process = runtime.exec(arrayOf("which", "su"))
            BufferedReader(InputStreamReader(process.inputStream)).use {
                val line = it.readLine()
                process.destroy()
                // A non-blank first line means `which` found su. No output or a failed exec gives
                // false.
                if (line != null && line.isNotBlank()) {
                    return true
                }
            }
        } catch (ignored: Throwable) {
        }
        return false
    }

    private fun internalCheck5(context: Context): Boolean {
        val pm = context.packageManager
        val packages = (Constants.knownRootAppsPackages + Constants.knownRootCloakingApps + Constants.knownDangerousApps)
        if (packages.isEmpty()) return false
        for (packageName in packages) {
            try {
                // getPackageInfo throws for a package that is not found, so only a successful
                // lookup reaches the return. The first match ends the loop.
                pm.getPackageInfo(packageName, PackageManager.GET_META_DATA)
                return true
            } catch (ignored: Throwable) {
            }
        }
        return false
    }

    private fun internalCheck6(): Boolean {
        try {
            val process = Runtime.getRuntime().exec("getprop ro.secure")
            var secure = ""
            process.inputStream.bufferedReader().use {
                secure = it.readLine() ?: ""
            }
            process.destroy()
            val process2 = Runtime.getRuntime().exec("getprop ro.debuggable")
            var debuggable = ""
            process2.inputStream.bufferedReader().use {
                debuggable = it.readLine() ?: ""
            }
            process2.destroy()
            // An unreadable property stays "" and counts as negative.
            if (secure.trim() == "0" || debuggable.trim() == "1") {
                return true
            }
        } catch (ignored: Throwable) {
        }
        return false
    }

    private fun mountReader(): Array<String>? {
        return try {
            val runtime = Runtime.getRuntime()
            val process = runtime.exec("mount")
            try {
                // Blank lines are dropped. A failed exec returns null, which internalCheck3 treats
                // as negative.
                val output = process.inputStream.bufferedReader().use { it.readText() }.split("\n")
                    .filter { it.isNotEmpty() }.toTypedArray()
                return output
            } finally {
                process.destroy()
            }
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * The checks stop at the first true, so the later shell commands run only when the earlier
     * checks are all negative.
     */
    fun isCheck1Positive(context: Context) =
        internalCheck1() || internalCheck2() || internalCheck3() || internalCheck4() || internalCheck5(context) || internalCheck6()
}
