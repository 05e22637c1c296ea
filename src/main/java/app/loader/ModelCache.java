/*
 * Bounded LRU map: access order plus the eviction hook keep only the size most recently used
 * entries.
 */
package app.loader;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps at most size entries, dropping the least recently used.
 */
public final class ModelCache extends LinkedHashMap<Object, Object> {
    private final long size;

    public ModelCache(long size) {
        // true turns on access order, so get moves an entry to the end and even reads change the
        // map.
        super(16, 0.75f, true);
        this.size = size;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        // Runs after each put; with size 2, putting a and b, reading a, then putting c drops b.
        return size() > size;
    }
}
