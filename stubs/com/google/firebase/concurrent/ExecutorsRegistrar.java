// Stands in for Firebase's shared executors: three distinct pools, each made once (daemon threads).
package com.google.firebase.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;
import java.util.function.Supplier;

/**
 * Unlike Firebase's, implements no ComponentRegistrar and hands out plain ForkJoinPools.
 */
public final class ExecutorsRegistrar {
    public static final Supplier<Executor> a = pool(Runtime.getRuntime().availableProcessors());
    public static final Supplier<Executor> b = pool(16);
    public static final Supplier<Executor> c = pool(1);

    private static Supplier<Executor> pool(int threads) {
        Executor executor = new ForkJoinPool(threads);
        return () -> executor;
    }
}
