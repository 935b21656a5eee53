/*
 * Robolectric tests of the root checks. RootBeerHolder must cache one config that flags root once
 * a root-manager package is installed, and SNSRootChecker must report and log binaries it finds.
 * Each config's toMap must list every boolean field under its prefix, plus isRooted.
 */
package com.ixrevan.sns.internal.util.root

import android.content.pm.PackageInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class RootCheckTest {
    /** Each boolean field under prefix + its name, plus the derived isRooted. */
    private fun expectedMap(config: Any, prefix: String, isRooted: Boolean) =
        config.javaClass.declaredFields.filter { it.type == Boolean::class.javaPrimitiveType }
            .associate { prefix + it.name to it.apply { isAccessible = true }.getBoolean(config) } +
            (prefix + "isRooted" to isRooted)

    @Test
    fun rootBeerSeesRootManagerApp() {
        val context = RuntimeEnvironment.getApplication()
        // The shadow package manager now lists a package that the root-manager check is expected
        // to recognize.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "com.topjohnwu.magisk" })
        val holder = RootBeerHolder(context)
        val config = holder.config
        assertSame(config, holder.config)
        assertTrue(config.detectRootManagementApps)
        assertTrue(config.isRooted)
        assertEquals(expectedMap(config, "root_beer_", true), config.toMap())
    }

    @Test
    fun snsScanFindsAndLogsBinariesOnPath() {
        val checker = SNSRootChecker()
        // Expects sh to exist on the host; an absent name must give false and leave no log line.
        assertTrue(checker.hasBinarySafely("sh"))
        assertFalse(checker.hasBinarySafely("no-such-binary-sixi"))
        val found = ShadowLog.getLogsForTag("SNSRootChecker").map { it.msg }
        assertTrue(found.any { it.matches(Regex("Binary found: /.*/sh")) })
        assertTrue(found.none { it.contains("no-such-binary-sixi") })
        val config = SNSRootConfigHolder().config
        // The scan's result depends on the host, so only the rule that isRooted is the OR of both
        // flags is checked.
        assertEquals(config.checkForBinary || config.checkForMagiskBinary, config.isRooted)
    }

    @Test
    fun snsConfigFollowsItsFlags() {
        // Both flags false gives false; one true flag is enough, as the next case shows.
        assertFalse(SNSRootConfig(false, false).isRooted)
        val config = SNSRootConfig(checkForBinary = false, checkForMagiskBinary = true)
        assertTrue(config.isRooted)
        assertEquals(expectedMap(config, "sns_root_", true), config.toMap())
    }
}
