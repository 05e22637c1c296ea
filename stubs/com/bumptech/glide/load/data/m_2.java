// Stands in for the image library's uri fetcher: opens a uri through a ContentResolver, kind 1 as a stream.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;
import java.io.IOException;

public final class m_2 implements DataFetcher {
    private final int kind;
    private final Uri uri;
    private final ContentResolver resolver;

    public m_2(int kind, Uri uri, ContentResolver resolver) {
        this.kind = kind;
        this.uri = uri;
        this.resolver = resolver;
    }

    @Override
    public Object loadData() throws IOException {
        return kind == 1 ? resolver.openInputStream(uri) : resolver.openFileDescriptor(uri, "r");
    }
}
