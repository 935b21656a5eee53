/*
 * Runs process-wide startup: once the Flutter application has initialised, it points QtConfigure
 * at a custom domain and pre-initialises it with an app key.
 */
package com.brilaria.sixi

import com.quick.qt.commonsdk.QtConfigure
import io.flutter.app.FlutterApplication

/**
 * 应用自定义Application类
 */
class MyApplication : FlutterApplication() {

    override fun onCreate() {
        super.onCreate()
        val appKey = "YOUR_QT_APP_KEY"
        if(appKey.isNotEmpty()) {
            val domain = "https://quicktracking-qlc-ap-southeast.alibabacloud.com"
            QtConfigure.setCustomDomain(domain, domain)
            QtConfigure.preInit(this, appKey, "Android")
        }
    }
}
