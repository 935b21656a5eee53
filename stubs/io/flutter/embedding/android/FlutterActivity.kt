// Stand-in for the Flutter engine's FlutterActivity: a plain Activity, no engine or Dart UI behind it.
package io.flutter.embedding.android

import android.app.Activity

/**
 * Flutter's version attaches an engine and view in onCreate; this overrides nothing.
 */
open class FlutterActivity : Activity()
