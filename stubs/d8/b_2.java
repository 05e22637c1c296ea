// Stands in for the outside int progression iterator: Z tells whether a() has a next value.
package d8;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class b_2 implements Iterator<Integer> {
    public boolean Z;
    private final int last;
    private final int step;
    private int next;

    b_2(int first, int last, int step) {
        this.last = last;
        this.step = step;
        this.next = first;
        this.Z = step > 0 ? first <= last : first >= last;
    }

    public int a() {
        if (!Z) {
            throw new NoSuchElementException();
        }
        int value = next;
        next += step;
        Z = step > 0 ? next <= last : next >= last;
        return value;
    }

    @Override
    public boolean hasNext() {
        return Z;
    }

    @Override
    public Integer next() {
        return a();
    }
}
