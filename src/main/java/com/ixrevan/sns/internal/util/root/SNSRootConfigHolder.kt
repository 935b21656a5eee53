/*
 * Runs a fresh SNSRootChecker once, on the first read of config, and caches the resulting
 * SNSRootConfig.
 */
package com.ixrevan.sns.internal.util.root

class SNSRootConfigHolder {

    val config by lazy {
        SNSRootChecker().let {
            SNSRootConfig(
                checkForBinary = it.checkSuBinaries(),
                checkForMagiskBinary = it.checkMagiskArtifacts()
            )
        }
    }
}
