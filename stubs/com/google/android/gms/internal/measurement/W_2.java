// Stands in for the outside reply receiver: handed in by the host.
package com.google.android.gms.internal.measurement;

public interface W_2 {
    void k(android.os.Bundle reply) throws android.os.RemoteException;
}
