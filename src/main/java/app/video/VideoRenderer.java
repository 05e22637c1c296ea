/*
 * Tracks a video output's surface, first-frame flag and dropped-frame counts, and keeps the
 * dispatcher for its events.
 */
package app.video;

import android.view.Surface;

import app.consent.EventDispatcher;

public class VideoRenderer {
    public final EventDispatcher eventDispatcher;
    public Surface displaySurface;
    public boolean renderedFirstFrame;
    public int droppedInputFrames;
    public int droppedFrames;

    public VideoRenderer(EventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }

    /**
     * Input frames were dropped before decoding, decoder frames after; both count as dropped.
     */
    public void updateDroppedFrameCounters(int droppedInput, int droppedDecoder) {
        droppedInputFrames += droppedInput;
        droppedFrames += droppedInput + droppedDecoder;
    }
}
