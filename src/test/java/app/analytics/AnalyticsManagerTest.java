/*
 * Checks that AnalyticsManager is a single shared instance and that its startSession, endSession
 * and flush calls reach a TrackListener in order. Calls made after removeListener no longer reach
 * it.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsManagerTest {
    @Test
    public void callsReachTheTrackersListeners() {
        final List<String> events = new ArrayList<String>();
        TrackListener listener = new TrackListener() {
            @Override
            public void onSessionStart() {
                events.add("start");
            }

            @Override
            public void onSessionEnd(long durationMillis) {
                events.add("end " + durationMillis);
            }

            @Override
            public void onFlush() {
                events.add("flush");
            }
        };
        AnalyticsManager manager = AnalyticsManager.getInstance(RuntimeEnvironment.getApplication());
        // Once the manager exists, getInstance returns it even when passed null.
        assertSame(manager, AnalyticsManager.getInstance(null));

        manager.addListener(listener);
        manager.startSession();
        manager.endSession();
        manager.flush();
        manager.removeListener(listener);
        // This start comes after removal, so the recorded list must still end with "flush".
        manager.startSession();

        // "end 0" expects a duration of zero for a session ended right after it started.
        assertEquals(Arrays.asList("start", "end 0", "flush"), events);
    }
}
