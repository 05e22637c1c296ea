// Stands in for the outside empty coroutine context.
package M7;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class j_2 {
    public static final CoroutineContext X = EmptyCoroutineContext.INSTANCE;
}
