/*
 * Callbacks for stopping and for posting a surface update.
 */
package app.video;

public interface FrameListener {
    void onStop();

    void postSurfaceUpdate();
}
