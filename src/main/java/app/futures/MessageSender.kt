/*
 * Logs a WebViewInfo error as code, message and details under the MessageSender tag.
 */
package app.futures

import android.util.Log
import webview.flutter.android.WebViewInfo

object MessageSender {
    fun send(error: WebViewInfo) {
        Log.e("MessageSender", "${error.code}: ${error.message} ${error.details}")
    }
}
