// Stands in for the image library's asset fetcher: opens an asset by path, kind 1 as a stream.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;
import java.io.IOException;

public final class j_2 implements DataFetcher {
    private final AssetManager assets;
    private final String path;
    private final int kind;

    public j_2(AssetManager assets, String path, int kind) {
        this.assets = assets;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public Object loadData() throws IOException {
        return kind == 1 ? assets.open(path) : assets.openFd(path);
    }
}
