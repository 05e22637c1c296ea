/*
 * Writes an object to a file with encoding options, reporting success.
 */
package app.encode;

import java.io.File;

public interface Encoder {
    /** Returns false when the data could not be written. */
    boolean writeStream(Object data, File file, Options options);
}
