// Stand-in for the Flutter engine's FlutterApplication: a plain Application, no engine behind it.
package io.flutter.app

import android.app.Application

/**
 * Flutter's version starts the Flutter loader in onCreate; this adds no onCreate.
 */
open class FlutterApplication : Application()
