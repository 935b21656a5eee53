// Stand-in for the Flutter engine's BinaryMessenger: in-process, it keeps each channel's handler and
// hands a message to it, and the handler's reply back to the sender; nothing is encoded.
package io.flutter.plugin.common

/**
 * Flutter's is an interface passing ByteBuffers; here objects pass synchronously within send.
 */
class BinaryMessenger {
    private val handlers = HashMap<String, (Any?, (Any?) -> Unit) -> Unit>()

    fun setMessageHandler(channel: String, handler: ((Any?, (Any?) -> Unit) -> Unit)?) {
        if (handler == null) handlers.remove(channel) else handlers[channel] = handler
    }

    /** With no handler on [channel], the reply is null, as the engine gives. */
    fun send(channel: String, message: Any?, callback: (Any?) -> Unit) {
        handlers[channel]?.invoke(message, callback) ?: callback(null)
    }
}
