package webview.flutter.android

/** An error that the Dart side replied with. */
class WebViewInfo(val code: String, val details: Any?, message: String?) : Throwable(message)
