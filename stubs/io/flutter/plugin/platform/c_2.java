// Stands in for the outside array pool: hands out byte arrays and reuses the ones put back.
package io.flutter.plugin.platform;

import java.util.ArrayDeque;
import java.util.Iterator;

public final class c_2 {
    private final ArrayDeque<byte[]> free = new ArrayDeque<>();

    /** Only byte[] is pooled, so the class is not read. */
    public synchronized Object e(int size, Class cls) {
        for (Iterator<byte[]> it = free.iterator(); it.hasNext(); ) {
            byte[] array = it.next();
            if (array.length >= size) {
                it.remove();
                return array;
            }
        }
        return new byte[size];
    }

    public synchronized void i(Object array) {
        free.push((byte[]) array);
    }
}
