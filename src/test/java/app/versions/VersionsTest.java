/*
 * Covers LibraryVersion and VersionSet, the consent encoding held by TaggedHolder, and further
 * TaggedHolder roles. These roles are a window-layout listener proxy, a video frame listener, a
 * level-ordered state flow, the data each typed constructor creates, and a debug-logging check.
 * VersionSet joins its fixed libraries with those in a holder's HashSet, which it reads live on
 * each describe() and under that set's lock. Consent strings start with a version character
 * followed by one source code per consent type, built here by codes(). Component records the
 * listeners it is given, so the test can call the registered proxy and see it removed.
 */
package app.versions;

import static app.consent.ConsentSource.*;
import static app.consent.ConsentType.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;

import app.checks.ClassReference;
import app.consent.*;
import app.errors.NoMatchingBranchException;
import app.flow.StateHolder;
import app.state.*;
import app.video.VideoRenderer;
import app.window.ConsumerSubscription;

import java.util.*;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class VersionsTest {
    @Test
    public void libraryVersionEqualsHashAndText() {
        LibraryVersion a = new LibraryVersion("a", "1");
        assertEquals(a, new LibraryVersion("a", "1"));
        // Equal objects give equal hash codes; both name and version take part in equality.
        assertEquals(a.hashCode(), new LibraryVersion("a", "1").hashCode());
        assertNotEquals(a, new LibraryVersion("a", "2"));
        assertNotEquals(a, new LibraryVersion("b", "1"));
        assertEquals("LibraryVersion{libraryName=a, version=1}", a.toString());
    }

    @Test
    public void versionSetAddsHolderLibraries() {
        TaggedHolder extra = new TaggedHolder(0);
        VersionSet set = new VersionSet(new LinkedHashSet<>(List.of(new LibraryVersion("a", "1"), new LibraryVersion("b", "2"))), extra);
        // Entries are joined as name/version with single spaces between them, in set order.
        assertEquals("a/1 b/2", set.describe());
        ((HashSet) extra.data).add(new LibraryVersion("c", "3"));
        // The holder's set is read on every describe(), so later additions show up.
        assertEquals("a/1 b/2 c/3", set.describe());
        assertEquals("", VersionSet.joinVersions(Set.of()));
    }

    @Test
    public void versionSetDescribeReadsHolderLibrariesUnderItsLock() throws Exception {
        TaggedHolder extra = new TaggedHolder(0);
        HashSet<LibraryVersion> libraries = (HashSet<LibraryVersion>) extra.data;
        VersionSet set = new VersionSet(Set.of(new LibraryVersion("a", "1")), extra);
        AtomicBoolean done = new AtomicBoolean();
        Thread writer = new Thread(() -> {
            for (int i = 0; !done.get(); i++) {
                // The writer changes the set only under the set's own lock; describe() must take
                // the same lock, or it could iterate while the set is changing.
                synchronized (libraries) {
                    libraries.add(new LibraryVersion("x", String.valueOf(i)));
                    if (libraries.size() > 3) {
                        libraries.clear();
                    }
                }
            }
        });
        writer.start();
        try {
            for (int i = 0; i < 20000; i++) {
                String text = set.describe();
                // A missing first entry or a trailing space would reveal a torn read; the text is
                // passed as the failure message.
                assertTrue(text, text.startsWith("a/1") && !text.endsWith(" "));
            }
        } finally {
            done.set(true);
            writer.join();
        }
    }

    private static String codes(ConsentSource... sources) {
        // Leading version character accepted by parse(). The assertions below trace the code order
        // as AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION.
        StringBuilder sb = new StringBuilder("1");
        for (ConsentSource source : sources) {
            sb.append(toCode(source));
        }
        return sb.toString();
    }

    @Test
    public void consentParsesWritesAndSets() {
        String code = codes(TCF, API, MANIFEST, INITIALIZATION);
        TaggedHolder consent = TaggedHolder.parse(code);
        // AD_USER_DATA is third, so it gets MANIFEST.
        assertEquals(MANIFEST, ((EnumMap) consent.data).get(AD_USER_DATA));
        assertEquals(code, consent.toString());
        consent.setConsentValue(AD_STORAGE, -20);
        consent.setConsentSource(ANALYTICS_STORAGE, TCF);
        consent.setConsentValue(AD_USER_DATA, 30);
        consent.setConsentValue(AD_PERSONALIZATION, 7);
        // Trace: -20 sets API, 30 sets INITIALIZATION, 7 leaves UNSET, and the direct source TCF
        // goes to ANALYTICS_STORAGE.
        assertEquals(codes(API, TCF, INITIALIZATION, UNSET), consent.toString());
        String unset = codes(UNSET, UNSET, UNSET, UNSET);
        // A leading 0, unknown characters, and a string one code short each give all four UNSET,
        // never a partial result.
        assertEquals(unset, TaggedHolder.parse("0" + code.substring(1)).toString());
        assertEquals(unset, TaggedHolder.parse("1????").toString());
        assertEquals(unset, TaggedHolder.parse(code.substring(0, 4)).toString());
    }

    public static class Component {
        public final List<Object> listeners = new ArrayList<>();

        public void addWindowLayoutInfoListener(Activity activity, Consumer consumer) {
            listeners.add(consumer);
        }

        public void removeWindowLayoutInfoListener(Consumer consumer) {
            listeners.remove(consumer);
        }
    }

    @Test
    public void windowLayoutListenerForwardsAndUnsubscribes() throws Exception {
        Component component = new Component();
        List<Object> got = new ArrayList<>();
        ConsumerSubscription subscription = new TaggedHolder(0, getClass().getClassLoader()).registerWindowLayoutListener(
                component, new ClassReference(String.class), Robolectric.buildActivity(Activity.class).get(), got::add);
        // The listener the holder registers is a proxy, not the test's own consumer.
        Consumer proxy = (Consumer) component.listeners.get(0);
        proxy.accept("layout");
        assertEquals(List.of("layout"), got);
        // Values that aren't of the referenced class String are rejected with a cast failure.
        assertThrows(ClassCastException.class, () -> proxy.accept(1));
        subscription.unsubscribe();
        assertTrue(component.listeners.isEmpty());
    }

    @Test
    public void framesCountedAndFirstFramePostedOnlyWithSurface() {
        List<Object> frames = new ArrayList<>();
        VideoRenderer renderer = new VideoRenderer(new EventDispatcher(new Handler(Looper.getMainLooper()), (surface, time) -> frames.add(surface)));
        TaggedHolder listener = new TaggedHolder(0, renderer);
        // Without a display surface, neither call counts a dropped frame or marks the first frame.
        listener.onStop();
        listener.postSurfaceUpdate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, renderer.droppedFrames);
        assertFalse(renderer.renderedFirstFrame);
        renderer.displaySurface = new Surface(new SurfaceTexture(0));
        listener.onStop();
        // With a surface set, one dropped frame is counted, and the first-frame event reaches the
        // dispatcher with that surface once the main looper runs.
        listener.postSurfaceUpdate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, renderer.droppedFrames);
        assertTrue(renderer.renderedFirstFrame);
        assertEquals(List.of(renderer.displaySurface), frames);
        // Releases the surface created for this test.
        renderer.displaySurface.release();
    }

    @Test
    public void updateStateFollowsLevelRules() {
        TaggedHolder flow = new TaggedHolder(16);
        assertSame(InitialState.INSTANCE, flow.getCurrentState());
        ProgressState two = new ProgressState(2);
        flow.updateState(two);
        // A state at the same level as the current one is ignored, so the first ProgressState(2)
        // stays.
        flow.updateState(new ProgressState(2));
        assertSame(two, flow.getCurrentState());
        FinalState done = new FinalState(3);
        flow.updateState(done);
        // After a FinalState no later state is taken, not even one of a higher level.
        flow.updateState(new ProgressState(9));
        assertSame(done, flow.getCurrentState());
        TaggedHolder idle = new TaggedHolder(0, new StateHolder(new IdleState(5)));
        // An IdleState at level 5 still gives way to a level-2 ProgressState.
        idle.updateState(two);
        assertSame(two, idle.getCurrentState());
        TaggedHolder other = new TaggedHolder(0, new StateHolder(new State(1) {}));
        // A State of no handled subclass matches no branch and throws.
        assertThrows(NoMatchingBranchException.class, () -> other.updateState(two));
    }

    @Test
    public void typedConstructorsPickTheirData() {
        assertNull(new TaggedHolder(2).data);
        assertNull(new TaggedHolder(12).data);
        // Type 13 holds a nested TaggedHolder of type 7.
        assertEquals(7, ((TaggedHolder) new TaggedHolder(13).data).type);
        assertTrue(((EnumMap) new TaggedHolder(27).data).isEmpty());
        assertTrue(new TaggedHolder(3).data instanceof HashSet);
        // The boolean constructor stores its value in an AtomicBoolean.
        assertTrue(((AtomicBoolean) new TaggedHolder(true).data).get());
    }

    @Test
    public void debugLoggableOnlyWithoutIdAndWhenLoggerAllows() {
        // Makes the Svc tag loggable at DEBUG; Quiet stays at Robolectric's default level.
        ShadowLog.setLoggable("Svc", Log.DEBUG);
        // An empty id counts as no id.
        assertTrue(new TaggedHolder(0, new ServiceContext("", new LevelLogger("Svc"))).isDebugLoggableWithoutId());
        assertFalse(new TaggedHolder(0, new ServiceContext("id", new LevelLogger("Svc"))).isDebugLoggableWithoutId());
        assertFalse(new TaggedHolder(0, new ServiceContext(null, new LevelLogger("Quiet"))).isDebugLoggableWithoutId());
        // A null logger makes the check fail with an IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new TaggedHolder(0, new ServiceContext(null, null)).isDebugLoggableWithoutId());
    }
}
