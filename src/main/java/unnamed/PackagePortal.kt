/*
 * Binds an implementation of the app-signature host call to a fixed Pigeon channel name. setUp
 * builds a channel on the given messenger. With an api it installs a handler that calls
 * appSignature once per message and replies; with null it clears the handler.
 */
package unnamed

import android.util.Log
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger

/** Host API that the Dart side calls on a Pigeon message channel. */
interface PackagePortal {
    fun appSignature(): ByteArray?

    companion object {
        /** Sets [api] up to answer on [binaryMessenger]; a null api removes the handler. */
        fun setUp(binaryMessenger: BinaryMessenger, api: PackagePortal?) {
            val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.package_signature.PackagePortal.appSignature")
            channel.setMessageHandler(api?.let {
                BasicMessageChannel.MessageHandler { _, reply ->
                    // Pigeon's replies: the result in a one-element list, or an error list.
                    reply.reply(try {
                        listOf(it.appSignature())
                    } catch (e: Throwable) {
                        // The three entries, class name, message and stack trace, let the sender
                        // tell an error from a one-element result.
                        listOf(e.javaClass.simpleName, e.message, Log.getStackTraceString(e))
                    })
                }
            })
        }
    }
}
