/*
 * Robolectric tests of PackageSignaturePlugin over the in-process stub messenger. Once attached,
 * the plugin answers the appSignature channel with the first signer's bytes, with null when there
 * are no signers, and with an error list when the lookup throws. After detach the reply is null.
 */
package tech.cylalio.package_signature

import android.content.pm.Signature
import android.content.pm.SigningInfo
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.BinaryMessenger
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow

@RunWith(RobolectricTestRunner::class)
class PackageSignaturePluginTest {
    private val context = RuntimeEnvironment.getApplication()
    private val messenger = BinaryMessenger()
    private val binding = FlutterPlugin.FlutterPluginBinding(context, messenger)
    private val plugin = PackageSignaturePlugin().apply { onAttachedToEngine(binding) }

    private fun ask(): List<*>? {
        var answer: Any? = "no reply"
        // The stub messenger calls back inside send, so answer is set before this returns.
        messenger.send("dev.flutter.pigeon.package_signature.PackagePortal.appSignature", null) { answer = it }
        return answer as List<*>?
    }

    private fun installSigners(vararg signers: Signature) {
        // SigningInfo has no public setter, so a shadow instance carries the signers.
        val info = Shadow.newInstanceOf(SigningInfo::class.java).also { shadowOf(it).setSignatures(signers) }
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).signingInfo = info
    }

    @Test
    fun repliesFirstSignerOrNullUntilDetached() {
        installSigners(Signature("0a0b"), Signature("0c0d"))
        // Hex 0a0b becomes bytes 10 and 11; the second signer is ignored.
        assertArrayEquals(byteArrayOf(10, 11), ask()!!.single() as ByteArray)
        installSigners()
        assertEquals(listOf(null), ask())
        plugin.onDetachedFromEngine(binding)
        // Detach removes the handler, so the stub messenger itself replies null.
        assertNull(ask())
    }

    @Test
    fun exceptionComesBackAsErrorReply() {
        // No signingInfo is set for the package, so appSignature throws.
        val reply = ask()!!
        // An error reply holds class name, message and stack trace.
        assertEquals(3, reply.size)
        assertEquals("NullPointerException", reply[0])
    }
}
