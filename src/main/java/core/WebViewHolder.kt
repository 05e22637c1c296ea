/*
 * Host-side handle for a View that accepts a Surface together with the executor and
 * SurfaceCallback used to free it.
 */
package core

import android.view.Surface
import android.view.View
import java.util.concurrent.Executor
import surfaces.SurfaceCallback

/** Handed in by the host: it draws the view into the surface and, once done with it, runs the callback on the executor. */
interface WebViewHolder {
    val view: View

    fun setSurface(surface: Surface, executor: Executor, callback: SurfaceCallback)
}
