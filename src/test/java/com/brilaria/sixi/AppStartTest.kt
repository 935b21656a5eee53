/*
 * Robolectric tests of app start. The application class must leave the analytics SDK configured
 * with the expected domain, context, key and channel, and the launcher intent must open
 * MainActivity, which reaches the resumed stage.
 */
package com.brilaria.sixi

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.quick.qt.commonsdk.QtConfigure
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun applicationSetsUpAnalyticsDomainBeforePreInit() {
        assertEquals(MyApplication::class.java, app.javaClass)
        val domain = "https://quicktracking-qlc-ap-southeast.alibabacloud.com"
        assertEquals(domain, QtConfigure.primaryDomain)
        assertEquals(domain, QtConfigure.standbyDomain)
        assertSame(app, QtConfigure.context)
        // In the stub these are set only by preInit, which throws without a primary domain, so
        // their presence shows setCustomDomain ran first.
        assertEquals("YOUR_QT_APP_KEY", QtConfigure.appKey)
        assertEquals("Android", QtConfigure.channel)
    }

    @Test
    fun launcherIntentOpensMainActivity() {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        // setup() drives create, start, post-create, resume and visible, so the monitor should
        // report RESUMED.
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        assertEquals(Stage.RESUMED, ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(activity))
    }
}
