// Stand-in for the QuickTracking analytics SDK's QtConfigure: its server is never called. It keeps
// what it is given and writes it to Android's log.
package com.quick.qt.commonsdk

import android.content.Context
import android.util.Log

object QtConfigure {
    private const val TAG = "QtConfigure"
    var primaryDomain: String? = null
        private set
    var standbyDomain: String? = null
        private set
    var context: Context? = null
        private set
    var appKey: String? = null
        private set
    var channel: String? = null
        private set

    fun setCustomDomain(primaryDomain: String?, standbyDomain: String?) {
        this.primaryDomain = primaryDomain
        this.standbyDomain = standbyDomain
        Log.i(TAG, "domains: $primaryDomain, $standbyDomain")
    }

    /** The SDK needs its domain first: preInit throws when no primary domain was set. */
    fun preInit(context: Context, appKey: String, channel: String) {
        check(!primaryDomain.isNullOrEmpty()) { "setCustomDomain must be called before preInit" }
        this.context = context
        this.appKey = appKey
        this.channel = channel
        Log.i(TAG, "preInit: $appKey, $channel")
    }
}
