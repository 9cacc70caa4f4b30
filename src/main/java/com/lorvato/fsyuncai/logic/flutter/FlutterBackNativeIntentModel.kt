package com.lorvato.fsyuncai.logic.flutter

import app.flutter.PageArguments

/**
 * What a Flutter page hands back to the native page that opened it: NativeMethodHandler puts a
 * PageArguments under the extra "FlutterBackNativeIntentModel", and the callers read it as this.
 */
typealias FlutterBackNativeIntentModel = PageArguments
