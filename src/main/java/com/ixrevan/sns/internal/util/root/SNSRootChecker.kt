/*
 * Looks for su and Magisk executables by probing each candidate name in well-known root
 * directories plus every PATH entry. checkSuBinaries and checkMagiskArtifacts stop at the first
 * name that reports a hit. They go through hasBinarySafely, so a failure counts as not found,
 * while hasBinary itself visits every directory and logs each hit. getSearchDirs builds the
 * directory set and keeps it in cachedSearchDirs, which all lookups on the same instance share.
 */
package com.ixrevan.sns.internal.util.root

import com.ixrevan.sns.internal.log.SNSLogger
import java.io.File

class SNSRootChecker {

    private val rootDirectories = arrayOf(
        "/data/local/", "/data/local/bin/", "/data/local/xbin/", "/sbin/", "/su/bin/",
        "/system/bin/", "/system/bin/.ext/", "/system/bin/failsafe/", "/system/sd/xbin/",
        "/system/usr/we-need-root/", "/system/xbin/", "/cache/", "/data/", "/dev/",
        "/debug_ramdisk/"
    )

    private val rootBinaryNames = arrayOf("su", "Superuser", "superuser")

    private val magiskNames = arrayOf("magisk", "magiskpolicy", "magisk32", "magisk64", "magiskhide", "magiskinit")

    private var cachedSearchDirs: Set<String>? = null

    fun checkSuBinaries(): Boolean {
        return rootBinaryNames.any { hasBinarySafely(it) }
    }

    fun checkMagiskArtifacts(): Boolean {
        return magiskNames.any { hasBinarySafely(it) }
    }

    fun isAccessible(directory: File): Boolean {
        // Counts a file as present if any of the four probes succeeds, so a file that exists but
        // cannot be read still counts.
        return directory.exists() || directory.canRead() || directory.canWrite() || directory.length() > 0
    }

    // Known root directories plus every PATH entry; cached only once PATH has been read
    fun getSearchDirs(): Set<String> {
        if (cachedSearchDirs != null) {
            return cachedSearchDirs!!
        }
        val searchDirs = rootDirectories.toMutableSet()
        val path = System.getenv("PATH")
        if (!path.isNullOrEmpty()) {
            path.split(":").forEach {
                // Adds a trailing slash so PATH entries match the form of rootDirectories; for
                // example, /system/bin becomes /system/bin/ and is then skipped as a duplicate.
                val entry = if (it.endsWith("/")) it else "$it/"
                if (!searchDirs.contains(entry)) {
                    searchDirs.add(entry)
                }
            }
            cachedSearchDirs = searchDirs
        }
        return searchDirs
    }

    fun hasBinary(binaryName: String): Boolean {
        var foundPath: String? = null
        getSearchDirs().forEach {
            if (isAccessible(File(it, binaryName))) {
                // Keeps the last matching directory; the loop never breaks, so every hit is
                // logged.
                foundPath = "$it$binaryName"
                SNSLogger.w("SNSRootChecker", "Binary found: $foundPath")
            }
        }
        return foundPath != null
    }

    fun hasBinarySafely(binaryName: String): Boolean {
        return try {
            hasBinary(binaryName)
        } catch (e: Exception) {
            SNSLogger.e("SNSRootChecker", "Failed to check for root", e)
            false
        }
    }
}
