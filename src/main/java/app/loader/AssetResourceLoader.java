/*
 * Whichever constructor ran decides the mode, because buildFetcher checks only whether resources
 * is set. In asset mode the fetcher factory gets the AssetManager and the path after the prefix;
 * in resource mode the uri loader does all fetching.
 */
package app.loader;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

/**
 * Built with an AssetManager it loads "file:///android_asset/" uris; built with Resources it
 * turns a resource id into its android.resource uri and hands that to the uri loader.
 */
public final class AssetResourceLoader implements ModelLoader {
    private static final String ASSET_PREFIX = "file:///android_asset/";
    /**
     * Not final: each constructor fills only its own pair, leaving the other mode's fields null.
     */
    private AssetManager assetManager;
    private AssetFetcherFactory fetcherFactory;
    private Resources resources;
    private ModelLoader uriLoader;

    /** kind 0 is the only asset kind. */
    public AssetResourceLoader(AssetManager assetManager, int kind, AssetFetcherFactory fetcherFactory) {
        this.assetManager = assetManager;
        this.fetcherFactory = fetcherFactory;
    }

    public AssetResourceLoader(Resources resources, ModelLoader uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    @Override
    public DataFetcher buildFetcher(Object model) {
        if (resources != null) {
            if (!(model instanceof Integer)) {
                return null;
            }
            int id = (Integer) model;
            return uriLoader.buildFetcher(Uri.parse("android.resource://" + resources.getResourcePackageName(id) + '/'
                    + resources.getResourceTypeName(id) + '/' + resources.getResourceEntryName(id)));
        }
        String uri = String.valueOf(model);
        return uri.startsWith(ASSET_PREFIX) ? fetcherFactory.createAssetFetcher(assetManager, uri.substring(ASSET_PREFIX.length())) : null;
    }
}
