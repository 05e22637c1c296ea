// Stands in for the outside async function: turns an input value into a future.
package M;

import com.google.common.util.concurrent.ListenableFuture;

public interface a_2 {
    ListenableFuture a(Object input) throws Exception;
}
