// Stands in for the outside analytics service entry: h is its hub.
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {
    public S4.m0 h;
}
