/*
 * Builds a three-item error list: a WebViewInfo gives its own fields, anything else its class
 * name, text and stack trace.
 */
package app.futures

import webview.flutter.android.WebViewInfo

object ResultWrapper {
    /** The error reply: code, message and details. */
    fun error(e: Throwable): List<Any?> =
        if (e is WebViewInfo) listOf(e.code, e.message, e.details)
        else listOf(e.javaClass.simpleName, e.toString(), e.stackTraceToString())
}
