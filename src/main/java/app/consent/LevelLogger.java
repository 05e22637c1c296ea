/*
 * Binds one log tag so callers ask whether a level is enabled without repeating it.
 */
package app.consent;

import android.util.Log;

/**
 * Answers from the platform log settings for one tag.
 */
public class LevelLogger {
    public final String tag;

    public LevelLogger(String tag) {
        this.tag = tag;
    }

    public boolean isLoggable(int level) {
        return Log.isLoggable(tag, level);
    }
}
