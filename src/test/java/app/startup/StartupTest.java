/*
 * Tests startup code built around FirebaseApp instances, each with its own ComponentRuntime whose
 * providers map a qualified type to a supplier. ExecutorFactory kinds pick a qualified Executor
 * from a container and wrap it as a coroutine dispatcher. ForegroundTracker and ResetReceiver walk
 * every registered app and ask its HeartBeatController for a heartbeat. The app helper returns the
 * counter that each such heartbeat increments.
 */
package app.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import components.Qualified;
import components.ComponentRuntime;

import containers.RestrictedContainer;

import heartbeat.HeartBeatController;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import qualifiers.Background;
import qualifiers.Blocking;
import qualifiers.Lightweight;
import qualifiers.UiThread;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    @After
    public void forgetApps() {
        FirebaseApp.instances.clear();
    }

    @Test
    public void executorKindsPickTheirQualifiedExecutor() {
        ComponentRuntime runtime = new ComponentRuntime();
        Class<?>[] qualifiers = {Blocking.class, Lightweight.class, Background.class, UiThread.class};
        Executor[] executors = new Executor[4];
        for (int i = 0; i < 4; i++) {
            Executor executor = executors[i] = Runnable::run;
            runtime.providers.put(new Qualified((Class) qualifiers[i], Executor.class), () -> executor);
        }
        RestrictedContainer container = new RestrictedContainer(null, runtime);
        // Kinds 0 to 3 take the Blocking, Lightweight, Background and UiThread executors, kinds 4
        // to 7 repeat that order, and 8 and -1 both fall through to UiThread.
        int[] kinds = {0, 1, 2, 3, 4, 5, 6, 7, 8, -1};
        int[] expected = {0, 1, 2, 3, 0, 1, 2, 3, 3, 3};
        for (int i = 0; i < kinds.length; i++) {
            Object dispatcher = new ExecutorFactory(kinds[i]).create(container);
            assertSame("kind " + kinds[i], executors[expected[i]], ((ExecutorCoroutineDispatcher) dispatcher).getExecutor());
        }
        runtime.providers.clear();
        // With no provider left, looking up the blocking executor fails with a
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> ExecutorFactory.blockingExecutorFactory.create(container));
    }

    static AtomicInteger app(String name, boolean listenersEnabled) {
        AtomicInteger heartBeats = new AtomicInteger();
        ComponentRuntime runtime = new ComponentRuntime();
        HeartBeatController controller = heartBeats::incrementAndGet;
        runtime.providers.put(Qualified.unqualified(HeartBeatController.class), () -> controller);
        // The app is not kept here, because the registration in FirebaseApp.instances is what lets
        // the tracker and the receiver find it.
        new FirebaseApp(name, runtime).listenersEnabled.set(listenersEnabled);
        return heartBeats;
    }

    @Test
    public void comingToTheForegroundRegistersAHeartBeatForEachAppThatListens() {
        AtomicInteger first = app("first", true);
        AtomicInteger second = app("second", true);
        AtomicInteger quiet = app("quiet", false);
        ForegroundTracker tracker = new ForegroundTracker();

        // true means going to the background, which registers nothing, and the move back to the
        // foreground on the next call does register.
        tracker.notifyBackgroundState(true);
        assertEquals(0, first.get() + second.get() + quiet.get());
        tracker.notifyBackgroundState(false);
        assertEquals(1, first.get());
        assertEquals(1, second.get());
        assertEquals(0, quiet.get());
    }

    @Test
    public void theResetReceiverReinitialisesEveryAppOnceAndThenUnregisters() {
        AtomicInteger first = app("first", false);
        AtomicInteger second = app("second", true);
        Context context = RuntimeEnvironment.getApplication();
        // The receiver is given the context so that it can unregister itself after its first
        // delivery.
        context.registerReceiver(new ResetReceiver(context), new IntentFilter(Intent.ACTION_USER_UNLOCKED));

        context.sendBroadcast(new Intent(Intent.ACTION_USER_UNLOCKED));
        // Broadcasts are delivered through the main looper, so the looper is idled before the
        // counters are read.
        shadowOf(Looper.getMainLooper()).idle();
        // Both apps get a heartbeat, including the one with listeners disabled, because the reset
        // does not look at that flag.
        assertEquals(1, first.get());
        assertEquals(1, second.get());

        // A second unlock broadcast changes nothing, since the receiver is no longer registered.
        context.sendBroadcast(new Intent(Intent.ACTION_USER_UNLOCKED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, first.get());
        assertEquals(1, second.get());
    }
}
