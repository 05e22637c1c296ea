// Stands in for the image library's data fetcher: opens the data of one model.
package com.bumptech.glide.load.data;

import java.io.IOException;

/**
 * Returns the data directly, unlike Glide, whose loadData takes a priority and a callback.
 */
public interface DataFetcher {
    /** Opens the data; the caller closes what it gets. */
    Object loadData() throws IOException;
}
