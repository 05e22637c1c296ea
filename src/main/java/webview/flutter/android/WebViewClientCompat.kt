/*
 * WebViewClient whose URL override answer is a settable flag; false, the default, lets the WebView
 * load the URL itself.
 */
package webview.flutter.android

import android.webkit.WebView
import android.webkit.WebViewClient

/** A WebViewClient whose answer to shouldOverrideUrlLoading the Dart side sets. */
open class WebViewClientCompat : WebViewClient() {
    /**
     * Set to true to make the WebView skip loading every URL it is asked to open.
     */
    var returnValueForShouldOverrideUrlLoading = false

    @Deprecated("Also answers the WebResourceRequest form, which calls this one.")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?) = returnValueForShouldOverrideUrlLoading
}
