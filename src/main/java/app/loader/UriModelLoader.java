/*
 * Accepts only Uri models whose scheme is one of three and hands them to the fetcher factory;
 * every other model gets null.
 */
package app.loader;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

import java.util.Set;

/**
 * Handles content, file and android.resource uris.
 */
public final class UriModelLoader implements ModelLoader {
    private static final Set<String> SCHEMES = Set.of("content", "file", "android.resource");
    private final UriFetcherFactory fetcherFactory;

    public UriModelLoader(UriFetcherFactory fetcherFactory) {
        this.fetcherFactory = fetcherFactory;
    }

    @Override
    public DataFetcher buildFetcher(Object model) {
        if (model instanceof Uri && SCHEMES.contains(((Uri) model).getScheme())) {
            return fetcherFactory.createUriFetcher((Uri) model);
        }
        return null;
    }
}
