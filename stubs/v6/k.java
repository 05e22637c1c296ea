// Stands in for a tracked weak reference: kept in a set until the queue hands it over, tied to an owner.
package v6;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Set;

public class k extends WeakReference<Object> {
    public final Set<Object> a;
    public final Object b;

    public k(Object referent, ReferenceQueue<Object> queue, Set<Object> a, Object b) {
        super(referent, queue);
        this.a = a;
        this.b = b;
        a.add(this);
    }
}
