/*
 * Receives a WebViewHolder to draw from.
 */
package core

interface WebViewListener {
    fun drawOnSurfaceTexture(holder: WebViewHolder)
}
