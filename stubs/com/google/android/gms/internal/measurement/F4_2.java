// Stands in for the outside flag holder: Y.get() loads it.
package com.google.android.gms.internal.measurement;

public final class F4_2 {
    public static final java.util.function.Supplier<F4_2> Y = F4_2::new;
}
