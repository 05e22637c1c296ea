// Stands in for the outside direct executor: runs each task at once on the calling thread.
package L4;

import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

public final class k6_2 {
    public static Executor a() {
        return MoreExecutors.directExecutor();
    }
}
