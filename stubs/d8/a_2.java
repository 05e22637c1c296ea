// Stands in for the outside int progression: first to last by step.
package d8;

import java.util.Iterator;

public class a_2 implements Iterable<Integer> {
    private final int first;
    private final int last;
    private final int step;

    public a_2(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new b_2(first, last, step);
    }
}
