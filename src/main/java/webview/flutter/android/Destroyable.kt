/*
 * Single destroy method for objects that can be torn down.
 */
package webview.flutter.android

interface Destroyable {
    fun destroy()
}
