package core

interface WebViewListener {
    fun drawOnSurfaceTexture(texture: WebViewHolder)
}
