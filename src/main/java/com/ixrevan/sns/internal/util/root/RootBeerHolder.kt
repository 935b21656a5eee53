/*
 * Runs the RootBeer library's checks once per holder, on the first read of config, and packs their
 * results into a RootBeerConfig.
 */
package com.ixrevan.sns.internal.util.root

import android.content.Context
import com.scottyab.rootbeer.RootBeer

class RootBeerHolder(context: Context) {
    /**
     * By default lazy is synchronized, so concurrent first reads run the checks only once; later
     * reads return the cached result even if the device state changes.
     */
    val config by lazy {
        with(RootBeer(context)) {
            RootBeerConfig(
                detectRootManagementApps = detectRootManagementApps(),
                detectPotentiallyDangerousApps = detectPotentiallyDangerousApps(),
                checkForBinary = checkForBinary("su"),
                checkForDangerousProps = checkForDangerousProps(),
                checkForRWPaths = checkForRWPaths(),
                detectTestKeys = detectTestKeys(),
                checkSuExists = checkSuExists(),
                checkForRootNative = checkForRootNative(),
                checkForMagiskBinary = checkForMagiskBinary()
            )
        }
    }
}
