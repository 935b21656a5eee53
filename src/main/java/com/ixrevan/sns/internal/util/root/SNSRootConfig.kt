/*
 * Carries the two results from SNSRootChecker, derives isRooted as their OR, and flattens all
 * three into a map with sns_root_ keys.
 */
package com.ixrevan.sns.internal.util.root

data class SNSRootConfig(
    val checkForBinary: Boolean,
    val checkForMagiskBinary: Boolean,
) {

    val isRooted
        get() = checkForBinary || checkForMagiskBinary

    fun toMap(): Map<String, Boolean> {
        return mapOf(
            "sns_root_checkForBinary" to checkForBinary,
            "sns_root_checkForMagiskBinary" to checkForMagiskBinary,
            "sns_root_isRooted" to isRooted
        )
    }

    companion object
}
