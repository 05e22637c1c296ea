/*
 * Checks the role-specific methods of TaggedHolder. The integer given to the constructor selects
 * the role, and the second argument supplies its data. The roles covered are asset and URI
 * fetchers, model loaders per source type, an observer adapter, a parser pool, future completers,
 * a stream encoder and a fragment description. Fetcher output is compared through read(), which
 * keeps only the first four bytes, so the files written by file() carry short texts. A shared
 * MultiModelLoaderFactory lets the resource loader find a Uri loader that is registered later in
 * the same test.
 */
package app.versions;

import static org.junit.Assert.*;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import app.encode.Options;
import app.gif.HeaderParser;
import app.loader.ModelLoader;
import app.loader.MultiModelLoaderFactory;
import app.requests.ManagerFragment;
import app.tasks.FutureChain;
import app.tasks.ListFuture;
import com.bumptech.glide.load.data.DataFetcher;
import io.flutter.plugin.platform.c_2;
import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TaggedHolderRolesTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Asset path opened through the AssetManager; the tests expect it to start with the PNG
     * signature.
     */
    private static final String ASSET = "images/android-logo-mask.png";

    private static byte[] read(DataFetcher fetcher) throws IOException {
        try (InputStream in = (InputStream) fetcher.loadData()) {
            // Keeps the first four bytes and pads with zeros when the stream is shorter, so
            // four-character texts compare whole.
            return Arrays.copyOf(in.readAllBytes(), 4);
        }
    }

    private File file(String text) throws IOException {
        File f = tmp.newFile();
        // Files.writeString encodes as UTF-8, so the ASCII texts below match their getBytes() in
        // the assertions.
        Files.writeString(f.toPath(), text);
        return f;
    }

    @Test
    public void fetchersOpenAssetsAndUris() throws Exception {
        byte[] png = {(byte) 0x89, 'P', 'N', 'G'};
        // For type 6 the second argument is unused here; the AssetManager is passed to the fetcher
        // call instead.
        assertArrayEquals(png, read(new TaggedHolder(6, null).createAssetFetcher(context.getAssets(), ASSET)));
        Uri uri = Uri.fromFile(file("data"));
        assertArrayEquals("data".getBytes(), read(new TaggedHolder(10, context.getContentResolver()).createUriFetcher(uri)));
    }

    @Test
    public void createModelLoaderPerType() throws Exception {
        MultiModelLoaderFactory registry = new MultiModelLoaderFactory();
        ModelLoader assets = new TaggedHolder(6, context.getAssets()).createModelLoader(registry);
        assertEquals((byte) 0x89, read(assets.buildFetcher(Uri.parse("file:///android_asset/" + ASSET)))[0]);
        assertNull(assets.buildFetcher(Uri.parse("file:///sdcard/a.png")));

        TaggedHolder resources = new TaggedHolder(8, context.getResources());
        // The resource loader can't be built until a Uri to ParcelFileDescriptor loader is
        // registered.
        assertThrows(IllegalArgumentException.class, () -> resources.createModelLoader(registry));
        List<Object> asked = new ArrayList<>();
        registry.append(Uri.class, ParcelFileDescriptor.class, f -> model -> { asked.add(model); return null; });
        resources.createModelLoader(registry).buildFetcher(android.R.drawable.star_on);
        // The resource id is turned into an android.resource URI of package, type and entry name
        // and handed to the registered loader.
        assertEquals(List.of(Uri.parse("android.resource://android/drawable/star_on")), asked);

        ModelLoader uris = new TaggedHolder(10, context.getContentResolver()).createModelLoader(registry);
        assertArrayEquals("uri!".getBytes(), read(uris.buildFetcher(Uri.fromFile(file("uri!")))));
        // Non-file schemes such as http get no fetcher from the content-resolver loader.
        assertNull(uris.buildFetcher(Uri.parse("http://example.com/a")));

        ModelLoader urls = new TaggedHolder(13).createModelLoader(registry);
        assertArrayEquals("url!".getBytes(), read(urls.buildFetcher(file("url!").toURI().toString())));
        // A string that doesn't parse as a URL yields null rather than an exception.
        assertNull(urls.buildFetcher("no url"));
    }

    @Test
    public void observerForwardsDataAndLogsErrors() {
        List<Object> seen = new ArrayList<>();
        TaggedHolder observer = new TaggedHolder(0, (app.functions.ValueConsumer) seen::add);
        observer.onNewData("x");
        assertEquals(List.of("x"), seen);
        Throwable failure = new IllegalStateException();
        observer.onError(failure);
        // Errors aren't forwarded to the consumer; they are only logged, with the throwable, under
        // this tag.
        assertSame(failure, ShadowLog.getLogsForTag("ObserverToConsumerAdapter").get(0).throwable);
    }

    @Test
    public void releaseClearsAndQueuesParser() {
        TaggedHolder pool = new TaggedHolder(18);
        HeaderParser parser = new HeaderParser();
        parser.rawData = new byte[1];
        parser.header = new Object();
        pool.release(parser);
        assertNull(parser.rawData);
        assertNull(parser.header);
        // The parser is cleared before it is queued, so a later user of the pool gets no stale
        // bytes or header.
        assertSame(parser, ((ArrayDeque) pool.data).poll());
    }

    @Test
    public void setResultOnlyOnce() throws Exception {
        FutureChain chain = new FutureChain();
        chain.completer.set("done");
        assertEquals("done", chain.future.get());
        // The completer has already been set, so a second setResult fails.
        assertThrows(IllegalStateException.class, () -> new TaggedHolder(24, chain).setResult(chain.completer));
        ListFuture list = new ListFuture();
        // The test expects the same failure for type 23 even with a fresh ListFuture.
        assertThrows(IllegalStateException.class, () -> new TaggedHolder(23, list).setResult(list.completer));
    }

    @Test
    public void resultCallbackCompletesListFuture() throws Exception {
        ListFuture delivered = new ListFuture();
        List<String> result = new ArrayList<>(List.of("a"));
        new TaggedHolder(0, delivered.completer).deliverResult(result);
        // The future holds a copy, so adding b after delivery doesn't change the result.
        result.add("b");
        assertEquals(List.of("a"), delivered.future.get());

        ListFuture timedOut = new ListFuture();
        new TaggedHolder(0, timedOut.completer).notifyFailure(new TimeoutException());
        ExecutionException e = assertThrows(ExecutionException.class, timedOut.future::get);
        // A timeout fails the future, while any other failure completes it with an empty list.
        assertTrue(e.getCause() instanceof TimeoutException);
        ListFuture failed = new ListFuture();
        new TaggedHolder(0, failed.completer).notifyFailure(new IOException());
        assertEquals(List.of(), failed.future.get());

        int[] runs = {0};
        TaggedHolder task = new TaggedHolder(14, (app.work.PendingTask) () -> runs[0]++);
        task.notifyFailure(new TimeoutException());
        task.deliverResult(null);
        // Across a timeout failure and a null result, the task runs exactly once.
        assertEquals(1, runs[0]);
    }

    @Test
    public void writeStreamCopiesAndReturnsBuffer() throws Exception {
        c_2 arrayPool = new c_2();
        byte[] buffer = new byte[65536];
        arrayPool.i(buffer);
        TaggedHolder encoder = new TaggedHolder(0, arrayPool);
        byte[] data = new byte[150000];
        new Random(1).nextBytes(data);
        File out = tmp.newFile();
        // 150000 bytes exceed the 65536-byte pooled buffer, so the copy has to pass through it
        // several times.
        assertTrue(encoder.writeStream(new ByteArrayInputStream(data), out, new Options()));
        assertArrayEquals(data, Files.readAllBytes(out.toPath()));
        // The same buffer is back in the pool after a successful copy.
        assertSame(buffer, arrayPool.e(65536, byte[].class));

        arrayPool.i(buffer);
        File missing = new File(tmp.getRoot(), "no/dir");
        // Opening a file in a missing directory fails, so writeStream returns false, and the
        // buffer is still returned to the pool.
        assertFalse(encoder.writeStream(new ByteArrayInputStream(data), missing, new Options()));
        assertSame(buffer, arrayPool.e(65536, byte[].class));
    }

    @Test
    public void toStringNamesFragment() {
        ManagerFragment fragment = new ManagerFragment();
        // The text ends with the fragment's own toString in braces.
        assertTrue(new TaggedHolder(22, fragment).toString().endsWith("{fragment=" + fragment + "}"));
    }
}
