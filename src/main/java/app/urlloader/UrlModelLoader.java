/*
 * Turns url models into fetchers, parsing each distinct model once through the shared ModelCache
 * held in cacheHolder.
 */
package app.urlloader;

import app.loader.ModelCache;
import app.loader.ModelLoader;
import app.versions.TaggedHolder;

import com.bumptech.glide.load.data.DataFetcher;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Loads url strings. cacheHolder holds the ModelCache, so each string is parsed once while cached.
 */
public final class UrlModelLoader implements ModelLoader {
    private final TaggedHolder cacheHolder;

    public UrlModelLoader(TaggedHolder cacheHolder) {
        this.cacheHolder = cacheHolder;
    }

    @Override
    public DataFetcher buildFetcher(Object model) {
        ModelCache cache = (ModelCache) cacheHolder.data;
        URL url;
        // Lookup and insert run under the cache's own lock, since an access-ordered get also
        // reorders the map; other code touching this cache must lock it the same way.
        synchronized (cache) {
            url = (URL) cache.get(model);
            if (url == null) {
                try {
                    url = new URL(String.valueOf(model));
                } catch (MalformedURLException e) {
                    // A malformed model is not cached, so it is parsed again on every call.
                    return null;
                }
                cache.put(model, url);
            }
        }
        // The stream opens only when the fetcher is called, not here.
        return url::openStream;
    }
}
