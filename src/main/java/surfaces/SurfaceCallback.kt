/*
 * Ties a Surface to its SurfaceTexture so one Runnable frees both, surface first.
 */
package surfaces

import android.graphics.SurfaceTexture
import android.view.Surface

/** Releases the surface and its texture once the holder is done with them. */
class SurfaceCallback(private val surface: Surface, kind: Int, private val texture: SurfaceTexture) : Runnable {
    override fun run() {
        surface.release()
        texture.release()
    }
}
