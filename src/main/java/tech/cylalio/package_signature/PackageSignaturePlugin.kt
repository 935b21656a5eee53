/*
 * Exposes the app's own signing certificate to Flutter through the PackagePortal interface.
 * Attaching stores the application context and registers this object as the handler, and detaching
 * unregisters it, so appSignature depends on the context set at attach time.
 */
package tech.cylalio.package_signature

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import io.flutter.embedding.engine.plugins.FlutterPlugin
import unnamed.PackagePortal

class PackageSignaturePlugin : FlutterPlugin, PackagePortal {
    private lateinit var context: Context

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        context = flutterPluginBinding.applicationContext
        PackagePortal.setUp(flutterPluginBinding.binaryMessenger, this)
    }


    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        PackagePortal.setUp(binding.binaryMessenger, null)
    }

    /**
     * Looking up the app's own package name can still throw NameNotFoundException, and the
     * annotation declares this to callers.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    override fun appSignature(): ByteArray? {
        // Android 9 and below read the signatures field; newer versions read signingInfo, whose
        // apkContentsSigners lists the current signers.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            val packageInfo = context.packageManager.getPackageInfo(
                context.packageName, PackageManager.GET_SIGNATURES
            )
            // Returns null rather than failing when no signer is listed; otherwise only the first
            // certificate's bytes are returned.
            if (packageInfo.signatures.isEmpty()) {
                return null
            }
            return packageInfo.signatures.first().toByteArray()
        } else {
            val packageInfo = context.packageManager.getPackageInfo(
                context.packageName, PackageManager.GET_SIGNING_CERTIFICATES
            )
            val apkContentsSigners = packageInfo.signingInfo.apkContentsSigners
            if (apkContentsSigners.isEmpty()) {
                return null
            }
            return apkContentsSigners.first().toByteArray()
        }
    }
}
