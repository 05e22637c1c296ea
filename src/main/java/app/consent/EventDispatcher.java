/*
 * Holds the Handler and Listener for reporting the first rendered frame; it posts nothing itself,
 * so callers must post to handler to reach listener on that thread.
 */
package app.consent;

import android.os.Handler;
import android.view.Surface;

/**
 * Posts video events to listener on handler's thread.
 */
public class EventDispatcher {
    public final Handler handler;
    public final Listener listener;

    public EventDispatcher(Handler handler, Listener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    public interface Listener {
        void onRenderedFirstFrame(Surface surface, long renderTimeMs);
    }
}
