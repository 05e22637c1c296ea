/*
 * Contract for turning a model object into a data fetcher.
 */
package app.loader;

import com.bumptech.glide.load.data.DataFetcher;

public interface ModelLoader {
    /** Returns null for a model this loader does not handle. */
    DataFetcher buildFetcher(Object model);
}
