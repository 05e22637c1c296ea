// Stands in for the outside task executors: b is the direct one.
package W4;

import java.util.concurrent.Executor;

public final class k {
    public static final Executor b = L4.k6_2.a();
}
