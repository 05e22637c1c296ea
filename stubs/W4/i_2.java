// Stands in for the outside task: a result that comes later.
package W4;

import java.util.concurrent.Executor;

public abstract class i_2 {
    public abstract i_2 b(Executor executor, c_2 failureListener);

    /** A cancel listener: these tasks are never cancelled, so it never runs. */
    public abstract i_2 a(Executor executor, c_2 listener);

    public abstract Object d();
}
