// Stand-in for the Flutter engine's BasicMessageChannel: a named channel on the stand-in
// BinaryMessenger, with no codec.
package io.flutter.plugin.common

/**
 * Flutter's class takes a codec and can send; this cannot.
 */
class BasicMessageChannel<T>(private val messenger: BinaryMessenger, private val name: String) {
    fun interface MessageHandler<T> {
        fun onMessage(message: T?, reply: Reply<T>)
    }

    fun interface Reply<T> {
        fun reply(reply: T?)
    }

    @Suppress("UNCHECKED_CAST")
    fun setMessageHandler(handler: MessageHandler<T>?) {
        messenger.setMessageHandler(name, handler?.let { { message, callback -> it.onMessage(message as T?) { reply -> callback(reply) } } })
    }
}
