// Stands in for the data-transport factory, whose server side is not rebuilt: the host registers one.
package com.google.android.datatransport;

/**
 * Empty here, unlike the real TransportFactory, which hands out transports.
 */
public interface TransportFactory {
}
