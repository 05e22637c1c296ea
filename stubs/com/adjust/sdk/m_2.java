// Stands in for the outside video event runnable: kind 4 tells the dispatcher's listener the first frame was rendered.
package com.adjust.sdk;

import android.view.Surface;

import app.consent.EventDispatcher;

public final class m_2 implements Runnable {
    private final EventDispatcher dispatcher;
    private final Surface surface;
    private final long time;
    private final int kind;

    public m_2(EventDispatcher dispatcher, Surface surface, long time, int kind) {
        this.dispatcher = dispatcher;
        this.surface = surface;
        this.time = time;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 4) {
            dispatcher.listener.onRenderedFirstFrame(surface, time);
        }
    }
}
