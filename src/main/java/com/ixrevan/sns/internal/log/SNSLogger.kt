/*
 * Passes warnings and errors, with their tag and throwable, straight to Android's Log.
 */
package com.ixrevan.sns.internal.log

import android.util.Log

object SNSLogger {
    fun w(tag: String, message: String) {
        Log.w(tag, message)
    }

    fun e(tag: String, message: String, throwable: Throwable) {
        Log.e(tag, message, throwable)
    }
}
