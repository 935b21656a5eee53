/*
 * Holds the outcome of nine root-detection checks as flags, derives one overall verdict from them,
 * and flattens everything into a map whose keys all start with root_beer_.
 */
package com.ixrevan.sns.internal.util.root

data class RootBeerConfig(
    val detectRootManagementApps: Boolean,
    val detectPotentiallyDangerousApps: Boolean,
    val checkForBinary: Boolean,
    val checkForDangerousProps: Boolean,
    val checkForRWPaths: Boolean,
    val detectTestKeys: Boolean,
    val checkSuExists: Boolean,
    val checkForRootNative: Boolean,
    val checkForMagiskBinary: Boolean,
) {

    /**
     * True when any single check fired; for example, only checkForRWPaths being true still makes
     * this true.
     */
    val isRooted: Boolean
        get() = detectRootManagementApps || detectPotentiallyDangerousApps || checkForBinary || checkForDangerousProps || checkForRWPaths || detectTestKeys || checkSuExists || checkForRootNative || checkForMagiskBinary

    fun toMap(): Map<String, Boolean> {
        // Builds ten entries, one per flag plus the derived isRooted, so readers of the map get
        // the verdict without recomputing it.
        return mapOf(
            "root_beer_detectRootManagementApps" to detectRootManagementApps,
            "root_beer_detectPotentiallyDangerousApps" to detectPotentiallyDangerousApps,
            "root_beer_checkForBinary" to checkForBinary,
            "root_beer_checkForDangerousProps" to checkForDangerousProps,
            "root_beer_checkForRWPaths" to checkForRWPaths,
            "root_beer_detectTestKeys" to detectTestKeys,
            "root_beer_checkSuExists" to checkSuExists,
            "root_beer_checkForRootNative" to checkForRootNative,
            "root_beer_checkForMagiskBinary" to checkForMagiskBinary,
            "root_beer_isRooted" to isRooted
        )
    }

    companion object
}
