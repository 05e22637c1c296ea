// Stands in for the outside dispatch helpers of a coroutine dispatcher.
package n8;

import i8.T_2;

public final class b_2 {
    /** A dispatcher that runs blocks in place (the direct executor) needs no dispatch. */
    public static boolean l(T_2 dispatcher, Object context) {
        return dispatcher.executor != L4.k6_2.a();
    }

    public static void k(T_2 dispatcher, Object context, Runnable block) {
        dispatcher.executor.execute(block);
    }
}
