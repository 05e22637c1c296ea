// Stands in for the outside key source with fields Y and Z.
package com.google.android.gms.internal.measurement;

public final class R1_2 {
    public Object Y;
    public Object Z;
}
