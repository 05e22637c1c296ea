/*
 * Exercises the DispatchRunnable kinds tied to views, activities, item animations and reference
 * queues under Robolectric, using the main looper to drive posted work. idle() advances the paused
 * main looper so that frame callbacks, animations and posted runnables run before the assertions.
 * StopActivity records onStop and can throw from it, so tests can see both a normal stop and a
 * failing one routed through ActivityThread. The last test runs the runnable on its own thread,
 * because the runnable keeps waiting until the tracked set is empty.
 */
package app.tasks;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityThread;
import android.view.View;
import com.google.android.material.behavior.SwipeDismissBehavior;
import java.lang.ref.ReferenceQueue;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import t2.P_2;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableViewsTest {
    public static class StopActivity extends Activity {
        /**
         * Set even when fail is true, since the flag is written before the throw.
         */
        boolean stopped;
        boolean fail;

        @Override
        protected void onStop() {
            super.onStop();
            stopped = true;
            if (fail) {
                throw new IllegalStateException("boom");
            }
        }
    }

    private static void idle() {
        // Advances the paused main looper by one second, so every frame callback and posted task
        // due in that span runs.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void settlesOnEachAnimationFrameWhileTheHelperSettles() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        View view = new View(activity);
        activity.setContentView(view);
        idle();
        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        behavior.a = new D0.e_2(view, 30, 3);
        // The first settle step runs inline and moves the view from 0 to 10; the remaining steps
        // up to 30 wait for later animation frames.
        new DispatchRunnable(behavior, view, true).run();
        assertEquals(10, view.getLeft());
        idle();
        assertEquals(30, view.getLeft());

        // A helper gone by the next frame ends the settling.
        behavior.a = new D0.e_2(view, 60, 3);
        new DispatchRunnable(behavior, view, true).run();
        behavior.a = null;
        idle();
        // 40 is the inline step from 30; the target of 60 is never reached.
        assertEquals(40, view.getLeft());
    }

    @Test
    public void stopsTheActivityThroughActivityThread() {
        StopActivity activity = Robolectric.setupActivity(StopActivity.class);
        // Kind 12 takes the activity thread and the activity's token and stops that activity
        // synchronously.
        new DispatchRunnable(ActivityThread.currentActivityThread(), 12, activity.getActivityToken()).run();
        assertTrue(activity.stopped);
    }

    @Test
    public void stopFailuresDoNotEscape() {
        StopActivity activity = Robolectric.setupActivity(StopActivity.class);
        activity.fail = true;
        // The framework's "Unable to stop" reaches the job wrapped by reflection, so it is logged.
        new DispatchRunnable(ActivityThread.currentActivityThread(), 12, activity.getActivityToken()).run();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ActivityRecreator");
        assertEquals(1, logs.size());
        // The logged throwable wraps the framework exception, so its cause carries the message.
        assertTrue(logs.get(0).throwable.getCause().getMessage().startsWith("Unable to stop"));
        // A RuntimeException subclass (no activity thread to invoke on) is swallowed unlogged.
        new DispatchRunnable(null, 12, activity.getActivityToken()).run();
        assertEquals(1, ShadowLog.getLogsForTag("ActivityRecreator").size());
    }

    @Test
    public void fadesInAddedItemsAndTracksThemUntilDone() {
        t2.g_2 animator = new t2.g_2();
        // Duration the animator gives each fade-in; it is checked below on the view's property
        // animator.
        animator.c = 300;
        View first = new View(RuntimeEnvironment.getApplication());
        View second = new View(RuntimeEnvironment.getApplication());
        first.setAlpha(0);
        second.setAlpha(0);
        ArrayList<P_2> additions = new ArrayList<>(List.of(new P_2(first), new P_2(second)));
        animator.l.add(additions);
        // Kind 18 takes the batch that the animator still lists in l. It starts a fade for each
        // item, tracks the items in o, and empties both the batch and l.
        new DispatchRunnable(additions, 18, animator).run();
        assertEquals(2, animator.o.size());
        assertEquals(300, first.animate().getDuration());
        assertTrue(additions.isEmpty());
        assertTrue(animator.l.isEmpty());
        idle();
        assertEquals(1f, first.getAlpha(), 0f);
        assertEquals(1f, second.getAlpha(), 0f);
        // Each item leaves o once its fade ends.
        assertTrue(animator.o.isEmpty());
    }

    @Test
    public void removesHandedOverReferencesUntilTheSetIsEmpty() throws Exception {
        ReferenceQueue<Object> queue = new ReferenceQueue<>();
        Set<Object> set = ConcurrentHashMap.newKeySet();
        v6.k first = new v6.k(new Object(), queue, set, this);
        v6.k second = new v6.k(new Object(), queue, set, this);
        // The runnable waits on the queue, so it needs its own thread, and the test bounds every
        // wait with a join timeout.
        Thread worker = new Thread(new DispatchRunnable(queue, 20, set));
        first.enqueue();
        worker.start();
        // The interrupt arrives while a tracked entry is still in the set, and the worker is
        // expected to keep going.
        worker.interrupt();
        worker.join(300);
        assertTrue(worker.isAlive());
        second.enqueue();
        worker.join(5000);
        assertFalse(worker.isAlive());
        // The worker ends only once the set is empty.
        assertTrue(set.isEmpty());
    }
}
