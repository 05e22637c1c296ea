/*
 * Holds one integer tag and one untyped data object, and each tag decides what data holds and
 * which interface methods make sense. Most methods cast data to the type that their tag expects,
 * so calling a method under the wrong tag fails with ClassCastException. Consent sources are kept
 * in an EnumMap that parse and toString turn into and back from a string with a leading '1' and
 * one code character per ConsentType. Other tags adapt image model loaders, stream encoding,
 * future completion, window-layout listeners and a state slot that updateState changes with a
 * compare-and-set loop.
 */
package app.versions;

import app.callbacks.LayoutCallback;

import app.checks.ClassReference;
import app.checks.Intrinsics;

import app.concurrent.Completer;
import app.concurrent.Resolver;

import app.consent.ConsentSource;
import app.consent.ConsentType;
import app.consent.EventDispatcher;
import app.consent.LevelLogger;
import app.consent.ServiceContext;

import app.encode.Encoder;
import app.encode.Options;

import app.errors.NoMatchingBranchException;

import app.flow.StateHolder;

import app.functions.ValueConsumer;

import app.futures.Logs;

import app.gif.HeaderParser;

import app.loader.AssetFetcherFactory;
import app.loader.AssetResourceLoader;
import app.loader.ModelCache;
import app.loader.ModelLoader;
import app.loader.ModelLoaderFactory;
import app.loader.MultiModelLoaderFactory;
import app.loader.UriFetcherFactory;
import app.loader.UriModelLoader;

import app.markers.NullMarkers;

import app.observe.Observer;

import app.preconditions.Preconditions;

import app.quirks.QuirkRegistry;

import app.requests.ManagerFragment;
import app.requests.TreeNode;

import app.state.FinalState;
import app.state.IdleState;
import app.state.InitialState;
import app.state.ProgressState;
import app.state.State;

import app.tasks.FutureChain;
import app.tasks.ListFuture;
import app.tasks.ResultCallback;

import app.urlloader.UrlModelLoader;

import app.video.FrameListener;
import app.video.VideoRenderer;

import app.window.ConsumerHandler;
import app.window.ConsumerSubscription;

import app.work.PendingTask;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.j_2;

import io.flutter.plugin.platform.c_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaggedHolder implements FrameListener, ModelLoaderFactory, AssetFetcherFactory, Encoder, UriFetcherFactory, ResultCallback, Observer, TreeNode, Resolver {
    public static volatile TaggedHolder instance;
    public final int type;
    /**
     * Mutable and shared with outside code: release, the consent setters and VersionSet.describe
     * act on the same object that a constructor put here.
     */
    public Object data;

    public TaggedHolder(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    /**
     * Accepts only strings that start with '1' and are longer than the number of ConsentType
     * values. The characters after the '1' are decoded in enum declaration order, so with three
     * consent types a four-character string yields three entries and any further characters are
     * ignored. Any other input gives an empty tag-27 map.
     */
    public static TaggedHolder parse(String str) {
        EnumMap enumMap = new EnumMap(ConsentType.class);
        if (str.length() > ConsentType.values().length && str.charAt(0) == '1') {
            String sub = str.substring(1);
            int i = 0;
            for (ConsentType consentType : ConsentType.values()) {
                enumMap.put(consentType, ConsentSource.fromCode(sub.charAt(i)));
                i++;
            }
            return new TaggedHolder(enumMap);
        }
        return new TaggedHolder(27);
    }

    /**
     * data must be a ClassLoader here. The Consumer interface is looked up through that loader so
     * that the proxy built in registerWindowLayoutListener matches the type the component's
     * methods expect. A lookup failure propagates as ClassNotFoundException.
     */
    public Class getConsumerClass() throws ClassNotFoundException {
        Class consumerClass = ((ClassLoader) data).loadClass("java.util.function.Consumer");
        Intrinsics.checkNotNullExpressionValue(consumerClass, "loader.loadClass(\"java.util.function.Consumer\")");
        return consumerClass;
    }

    @Override
    public void onStop() {
        VideoRenderer renderer = (VideoRenderer) this.data;
        // Nothing is counted while no display surface is attached.
        if (renderer.displaySurface != null) {
            renderer.updateDroppedFrameCounters(0, 1);
        }
    }

    @Override
    public DataFetcher createAssetFetcher(AssetManager assetManager, String str) {
        return new j_2(assetManager, str, 1);
    }

    /**
     * When a surface exists, the first frame is marked as rendered even if the dispatcher has no
     * handler. The event carries the surface and the time it was posted.
     */
    @Override
    public void postSurfaceUpdate() {
        VideoRenderer renderer = (VideoRenderer) this.data;
        Surface surface = renderer.displaySurface;
        if (surface != null) {
            EventDispatcher dispatcher = renderer.eventDispatcher;
            Handler handler = dispatcher.handler;
            if (handler != null) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                handler.post(new com.adjust.sdk.m_2(dispatcher, surface, elapsedRealtime, 4));
            }
            renderer.renderedFirstFrame = true;
        }
    }

    /**
     * The caller's map is copied into a fresh EnumMap, so later changes to either map do not
     * affect the other.
     */
    public TaggedHolder(EnumMap enumMap) {
        this.type = 27;
        EnumMap copy = new EnumMap(ConsentType.class);
        this.data = copy;
        copy.putAll(enumMap);
    }

    private final void ignoreError(Throwable th) {
    }

    @Override
    public void onError(Throwable th) {
        // Errors are only logged and never passed on, so the observable's failure ends here.
        Logs.error("ObserverToConsumerAdapter", "Unexpected error in Observable", th);
    }

    public State getCurrentState() {
        StateHolder holder = (StateHolder) this.data;
        Object current = StateHolder.STATE.get(holder);
        // The atomic slot stores a marker object in place of null, and that marker is turned back
        // into null here.
        return (State) (current == NullMarkers.NULL ? null : current);
    }

    /**
     * Tag 12 leaves data null, tag 13 wraps a new tag-7 holder, and every tag not listed gets an
     * empty HashSet, which is the set that VersionSet.describe locks and reads.
     */
    public TaggedHolder(int type) {
        this.type = type;
        switch (type) {
            case 2:
                this.data = QuirkRegistry.DEVICE.get(ExtraCroppingQuirk.class);
                break;

            case 7:
                this.data = new ModelCache(500L);
                break;

            case 12:
                // this.data remains null
                break;

            case 13:
                this.data = new TaggedHolder(7);
                break;

            case 16:
                this.data = new StateHolder(InitialState.INSTANCE);
                break;

            case 18:
                this.data = new ArrayDeque(0);
                break;

            case 27:
                this.data = new EnumMap(ConsentType.class);
                break;

            default:
                this.data = new HashSet();
                break;
        }
    }

    public TaggedHolder(boolean initialValue) {
        this.type = 17;
        this.data = new AtomicBoolean(initialValue);
    }

    /**
     * The parser's buffers are cleared before it is put back, so pooled parsers keep no old data.
     * The method is synchronized because ArrayDeque has no locking of its own.
     */
    public synchronized void release(HeaderParser parser) {
        parser.rawData = null;
        parser.header = null;
        ((ArrayDeque) this.data).offer(parser);
    }

    /**
     * Tag 24 expects a FutureChain and every other tag a ListFuture. A second call fails the state
     * check because the completer is already set, and the returned string is the completer's
     * label.
     */
    @Override
    public Object setResult(Completer completer) {
        switch (this.type) {
            case 24:
                FutureChain chain = (FutureChain) this.data;
                Preconditions.checkState("The result can only set once!", chain.completer == null);
                chain.completer = completer;
                return "FutureChain[" + chain + "]";
            default:
                ListFuture listFuture = (ListFuture) this.data;
                Preconditions.checkState("The result can only set once!", listFuture.completer == null);
                listFuture.completer = completer;
                return "ListFuture[" + listFuture + "]";
        }
    }

    @Override
    public void notifyFailure(Throwable th) {
        // Tag 14 ignores failures. For other tags, a TimeoutException fails the completer, and any
        // other error completes it with an empty list.
        switch (this.type) {
            case 14:
                break;
            default:
                Completer completer = (Completer) this.data;
                if (th instanceof TimeoutException) {
                    completer.setException(th);
                } else {
                    completer.set(Collections.emptyList());
                }
                break;
        }
    }

    @Override
    public ModelLoader createModelLoader(MultiModelLoaderFactory factory) {
        // Tags 6 and 10 pass this holder as the fetcher factory, using its createAssetFetcher or
        // createUriFetcher. Tag 8 first asks the factory for a Uri-to-ParcelFileDescriptor loader.
        // Any other tag expects data to be another TaggedHolder, as tag 13 sets up.
        switch (this.type) {
            case 6:
                AssetManager assetManager = (AssetManager) this.data;
                return new AssetResourceLoader(assetManager, 0, this);
            case 8:
                ModelLoader uriLoader = factory.build(Uri.class, ParcelFileDescriptor.class);
                Resources resources = (Resources) this.data;
                return new AssetResourceLoader(resources, uriLoader);
            case 10:
                return new UriModelLoader(this);
            default:
                return new UrlModelLoader((TaggedHolder) this.data);
        }
    }

    @Override
    public void onNewData(Object obj) {
        ((ValueConsumer) this.data).accept(obj);
    }

    /**
     * Values -20 and 0 both map to API, and any value not listed stays UNSET. For example, 30
     * gives INITIALIZATION and 5 gives UNSET.
     */
    public void setConsentValue(ConsentType consentType, int value) {
        ConsentSource source = ConsentSource.UNSET;
        if (value == -30) {
            source = ConsentSource.TCF;
        } else if (value == -20) {
            source = ConsentSource.API;
        } else if (value == -10) {
            source = ConsentSource.MANIFEST;
        } else if (value == 0) {
            source = ConsentSource.API;
        } else if (value == 30) {
            source = ConsentSource.INITIALIZATION;
        }
        ((EnumMap) this.data).put(consentType, source);
    }

    public void setConsentSource(ConsentType consentType, ConsentSource source) {
        ((EnumMap) this.data).put(consentType, source);
    }

    /**
     * Builds a dynamic proxy that implements Consumer and routes its calls to a ConsumerHandler.
     * It then registers the proxy on the component through reflection and returns a subscription
     * that holds the matching remove method and the same proxy for later unregistering. Every
     * Throwable, including checked reflection exceptions, is rethrown unchanged.
     */
    public ConsumerSubscription registerWindowLayoutListener(Object component, ClassReference consumerType, Activity activity, LayoutCallback consumer) {
        try {
            Object[] args = new Object[2];
            args[0] = activity;
            ConsumerHandler handler = new ConsumerHandler(consumerType, consumer);
            Class[] interfaces = {getConsumerClass()};
            Object proxy = Proxy.newProxyInstance((ClassLoader) this.data, interfaces, handler);
            args[1] = proxy;
            Intrinsics.checkNotNullExpressionValue(proxy, "newProxyInstance(loader,\u2026onsumerClass()), handler)");
            component.getClass().getMethod("addWindowLayoutInfoListener", Activity.class, getConsumerClass()).invoke(component, args);
            Method removeMethod = component.getClass().getMethod("removeWindowLayoutInfoListener", getConsumerClass());
            return new ConsumerSubscription(removeMethod, component, proxy);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public boolean isDebugLoggableWithoutId() {
        ServiceContext context = (ServiceContext) this.data;
        // True only when identifier is empty and the logger reports the debug level as loggable.
        if (TextUtils.isEmpty(context.identifier)) {
            LevelLogger logger = context.logger;
            ServiceContext.checkInitialized(logger);
            if (logger.isLoggable(Log.DEBUG)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void deliverResult(Object obj) {
        // Tag 14 runs its pending task and ignores the value. Other tags expect a List, and copy
        // it before completing so that later changes to the caller's list do not reach the result.
        switch (this.type) {
            case 14:
                ((PendingTask) this.data).run();
                return;
            default:
                ((Completer) this.data).set(new ArrayList<>((List) obj));
                return;
        }
    }

    @Override
    public DataFetcher createUriFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.m_2(1, uri, (ContentResolver) data);
    }

    @Override
    public String toString() {
        // Tag 27 writes the format that parse reads: '1' and then one code per ConsentType in
        // declaration order, with missing entries written as the UNSET code.
        switch (this.type) {
            case 22:
                return super.toString() + "{fragment=" + (ManagerFragment) data + "}";
            case 27:
                StringBuilder sb = new StringBuilder("1");
                for (ConsentType consentType : ConsentType.values()) {
                    ConsentSource source = (ConsentSource) ((EnumMap) this.data).get(consentType);
                    if (source == null) {
                        source = ConsentSource.UNSET;
                    }
                    sb.append(ConsentSource.toCode(source));
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * data is an array pool, and a 64 KiB buffer is borrowed from it and returned in the finally
     * block on every path. The input is copied until read returns -1, and the input stream is left
     * open. The result is true only if the copy and the first close both succeed, and an
     * IOException is logged at debug level and yields false.
     */
    @Override
    public boolean writeStream(Object obj, File file, Options options) {
        InputStream inputStream = (InputStream) obj;
        c_2 arrayPool = (c_2) this.data;
        byte[] buffer = (byte[]) arrayPool.e(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            // This closes again after success too, which does nothing on an already closed
            // FileOutputStream.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                }
            }
            arrayPool.i(buffer);
        }
        return success;
    }

    /**
     * Retries until the compare-and-set succeeds, so a concurrent writer makes the loop recompute
     * from the newer state. An idle or initial state is replaced by newState, and a progress state
     * is replaced only by a strictly higher level. A final state is kept, and any other state,
     * including an empty slot, throws NoMatchingBranchException. For example, with current
     * progress at level 2 and new level 1, level 2 is written back unchanged.
     */
    public void updateState(State newState) {
        Intrinsics.checkNotNullParameter(newState, "newState");
        StateHolder holder;
        Object nullMarker;
        Object current;
        do {
            holder = (StateHolder) this.data;
            nullMarker = NullMarkers.NULL;
            current = StateHolder.STATE.get(holder);
            if (current == nullMarker) {
                current = null;
            }
            State state = (State) current;
            if (state instanceof IdleState ? false : !Intrinsics.areEqual(state, InitialState.INSTANCE)) {
                if (!(state instanceof ProgressState)) {
                    if (!(state instanceof FinalState)) {
                        throw new NoMatchingBranchException();
                    }
                } else {
                    if (newState.level > state.level) {
                        state = newState;
                    }
                }
            } else {
                state = newState;
            }
            // Null is turned back into the marker, because the slot stores the marker and the
            // compare-and-set must match what is stored.
            if (current == null) {
                current = nullMarker;
            }
            if (state != null) {
                nullMarker = state;
            }
        } while (!holder.compareAndSetState(current, nullMarker));
    }

    /**
     * The cast to T is erased, so checked exceptions escape without being declared. The method
     * never returns normally, and its return type only lets callers write throw in front of the
     * call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
