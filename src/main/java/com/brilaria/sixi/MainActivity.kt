/*
 * Hosts the Flutter UI, inheriting all behaviour from FlutterActivity without overrides.
 */
package com.brilaria.sixi

import io.flutter.embedding.android.FlutterActivity

class MainActivity : FlutterActivity()
